/*
 * Builds the main screen: the toolbar, an ad SDK with automatic interstitials, a one-time network
 * check, a navigation drawer, and a grid RecyclerView of remote image URLs. onCreate fills the
 * images list and then builds an ImageAdapter from it. The list and the networkInfo snapshot stay
 * on the activity as shared state that the options menu reads later. The drawer toggle is attached
 * and set up step by step through its fields once the drawer layout is found. Back presses close
 * the drawer first, and the menu offers an exit confirmation and a reload that restarts the
 * activity.
 */
package com.lordebex.xmastree.santaclausphoto;

import static gallery.ImageItem.add;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

import gallery.ImageAdapter;
import gallery.ImageItem;

/**
 * Registers itself as the navigation item listener of nav_view as the last step of onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Raw list of image entries, built in onCreate and handed to every ImageAdapter this activity
     * creates.
     */
    public ArrayList images;
    /**
     * Network state is captured once in onCreate and never refreshed, so the reload menu item
     * checks this earlier snapshot, not the current connection.
     */
    public NetworkInfo networkInfo;
    /**
     * Grid that shows the images; it is set up in onCreate and given a fresh adapter on reload.
     */
    public RecyclerView recyclerView;

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer branch handles back only when the start drawer exists and is open; otherwise
        // default back handling runs.
        View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            // closeDrawers closes every open drawer, not only the start one, and the back press is
            // consumed without reaching the superclass.
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setContentView must run before any findViewById call below, or those lookups would find
        // no views.
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Test ads are turned off and the SDK splash is disabled before the SDK is initialised
        // further down.
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing FLAG_FULLSCREEN keeps the status bar visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The toolbar becomes the support action bar here; the getSupportActionBar() calls that
        // follow depend on this running first.
        getDelegate().setSupportActionBar(toolbar);
        // The toggle warning near the end of onCreate is logged when the navigation icon is not
        // visible, and this setting is the one that warning message asks for.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().p();
        getSupportActionBar().o();
        getSupportActionBar().l();
        // The app id is read from the startAppId string resource; the auto interstitial settings
        // that follow are applied only after this init call.
        StartAppSDK.init(this, getApplication().getString(R.string.startAppId), false);
        StartAppAd.enableAutoInterstitial();
        // Interstitials are configured with one activity between ads.
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(1));
        new ProgressDialog(this);
        // getActiveNetworkInfo returns null when no network is active.
        this.networkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The toast only reports the state; the grid below is filled whether or not a network is
        // active.
        if (this.networkInfo != null) {
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        // Fixed size tells RecyclerView that adapter content changes do not change the view's own
        // size, so it can skip re-measuring itself.
        this.recyclerView = findViewById(R.id.recyclerview);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager());
        // The list is filled before the adapter is built from it. The last entry is added as an
        // ImageItem directly instead of through ImageItem.add.
        this.images = new ArrayList();
        // Each URL is passed, together with the images list, to ImageItem.add; the adapter later
        // receives the list in this order.
        add("https://i.pinimg.com/564x/37/cd/cb/37cdcb028eea9aac68eac9f39cd7e57f.jpg", this.images);
        add("https://i.pinimg.com/564x/51/9b/55/519b55dce4152c9ca1aa4c5a492ad615.jpg", this.images);
        add("https://i.pinimg.com/564x/ba/fd/e2/bafde23597255d70cc8b521161164037.jpg", this.images);
        add("https://i.pinimg.com/564x/ac/6d/0f/ac6d0fb8d3b346d6455532b26d4c6f16.jpg", this.images);
        add("https://i.pinimg.com/564x/5c/72/2e/5c722e3a6f7b7830cc485b499aa13f05.jpg", this.images);
        add("https://i.pinimg.com/564x/a4/62/24/a4622481c3cc91750d2166e18b2e6f66.jpg", this.images);
        add("https://i.pinimg.com/564x/3b/bf/d8/3bbfd81506b1b62107f2c840d57b55e6.jpg", this.images);
        add("https://i.pinimg.com/564x/0e/64/0d/0e640d338e4ae5441a10abf70d4457a3.jpg", this.images);
        add("https://i.pinimg.com/564x/17/84/5c/17845cbab0da289cfe3a660d54bc9c1b.jpg", this.images);
        add("https://i.pinimg.com/564x/bd/d4/ab/bdd4ab614e797871340982f71cb0c2a2.jpg", this.images);
        add("https://i.pinimg.com/564x/29/f9/b4/29f9b446932a436bf3acd1235b07af60.jpg", this.images);
        add("https://i.pinimg.com/564x/0b/d9/89/0bd9894e56c0a41198d471039bd0a85f.jpg", this.images);
        add("https://i.pinimg.com/564x/4e/91/35/4e91357bf7f0b7df96fe2a160a292bb5.jpg", this.images);
        add("https://i.pinimg.com/564x/cb/93/2f/cb932f125e1747879a8763d070a9bc27.jpg", this.images);
        add("https://i.pinimg.com/564x/fd/69/4b/fd694bde47fb08666711cbc33f783580.jpg", this.images);
        add("https://i.pinimg.com/564x/f4/1d/e9/f41de9993429de4dea7beea205fe60f0.jpg", this.images);
        add("https://i.pinimg.com/564x/9e/ef/dd/9eefddadeb5e0d3539ff15f28272697b.jpg", this.images);
        add("https://i.pinimg.com/564x/df/78/19/df78191dcb4456b1d97fb6d7f410473e.jpg", this.images);
        add("https://i.pinimg.com/564x/64/c1/e0/64c1e0a4d3574c1f3e3ac96f00397e65.jpg", this.images);
        add("https://i.pinimg.com/564x/99/eb/ab/99ebabae3bbd58fa6f13228aed5562ab.jpg", this.images);
        add("https://i.pinimg.com/564x/9d/8f/42/9d8f422b6b2c373f3da8f06a01258e0c.jpg", this.images);
        add("https://i.pinimg.com/564x/f3/81/dd/f381dd4e0f701fa1391ac9a976a69f25.jpg", this.images);
        add("https://i.pinimg.com/564x/00/34/f1/0034f10b6df2c7ef8f0ec72024b6abb1.jpg", this.images);
        add("https://i.pinimg.com/564x/eb/71/c2/eb71c2fa488fc98a057d15f586aad23e.jpg", this.images);
        add("https://i.pinimg.com/564x/c2/5b/51/c25b51dada0cb176dddc2c542214a9a5.jpg", this.images);
        add("https://i.pinimg.com/564x/58/9c/35/589c35127d81b2158a3020fc08f52e98.jpg", this.images);
        add("https://i.pinimg.com/564x/8e/31/d6/8e31d6800f1c8724961828e32dc7677d.jpg", this.images);
        add("https://i.pinimg.com/564x/fd/9b/6f/fd9b6f48705d529e70e1852608c4202f.jpg", this.images);
        add("https://i.pinimg.com/564x/42/d8/f4/42d8f40d75ab8f5c4b9ba291e3f2cbc6.jpg", this.images);
        add("https://i.pinimg.com/564x/5d/e7/3a/5de73a5b36bab7666735e0fd04b6310d.jpg", this.images);
        add("https://i.pinimg.com/564x/ae/1f/1a/ae1f1afd2ec7fc06101cbd53f9a394ea.jpg", this.images);
        add("https://i.pinimg.com/564x/9b/90/39/9b9039a71b40dc2ae10891252e084e50.jpg", this.images);
        add("https://i.pinimg.com/564x/ef/a7/07/efa707602d80a8e5dac0963e0981ef75.jpg", this.images);
        add("https://i.pinimg.com/564x/9c/dd/e4/9cdde4759d0f0cad16510cffa8070b8f.jpg", this.images);
        add("https://i.pinimg.com/564x/08/e0/4d/08e04d2a99f3cfd9834c5d6a383b55be.jpg", this.images);
        add("https://i.pinimg.com/564x/6e/5e/d4/6e5ed4c24b657cd3215401dd98bbb715.jpg", this.images);
        add("https://i.pinimg.com/564x/43/45/ae/4345aea4124801ce3e164637fe586dc7.jpg", this.images);
        add("https://i.pinimg.com/564x/9d/6c/ce/9d6cce39f4a5f164d9020991ac225f5e.jpg", this.images);
        add("https://i.pinimg.com/564x/23/c7/73/23c7739b1ff0e6c449b336a77766b647.jpg", this.images);
        add("https://i.pinimg.com/564x/5e/1a/ad/5e1aadbb32c923a6304779b5d4e7d113.jpg", this.images);
        add("https://i.pinimg.com/564x/17/bf/37/17bf37c3a50d9c04b79a364f77e2892f.jpg", this.images);
        add("https://i.pinimg.com/564x/f3/6b/3e/f36b3e53f536ef702a62848a17d0e774.jpg", this.images);
        add("https://i.pinimg.com/564x/9a/0c/5b/9a0c5b082e24868f2837ef21a5681850.jpg", this.images);
        add("https://i.pinimg.com/564x/b8/92/ee/b892eecb20719ead15776330907bcffc.jpg", this.images);
        add("https://i.pinimg.com/564x/f6/36/0f/f6360f2c0c8f4df59954f9a7ee52d169.jpg", this.images);
        add("https://i.pinimg.com/564x/7d/eb/ff/7debffba4c993988268cc84b6af6efa5.jpg", this.images);
        add("https://i.pinimg.com/564x/a1/1b/f8/a11bf86d743f5f1a11dc0429d2baf2e0.jpg", this.images);
        add("https://i.pinimg.com/564x/67/80/6c/67806cad3fe394e43e50f9773ac50ab8.jpg", this.images);
        add("https://i.pinimg.com/564x/d2/ab/27/d2ab27763af0422253af549c724791ee.jpg", this.images);
        add("https://i.pinimg.com/564x/2d/c3/3b/2dc33be7efdc2b1538d9de2c0e873c6a.jpg", this.images);
        add("https://i.pinimg.com/564x/35/e8/f8/35e8f8144412f000bc8721187b72ef85.jpg", this.images);
        add("https://i.pinimg.com/564x/4e/64/e9/4e64e994bee97c47dbce8fe846ec3e8f.jpg", this.images);
        add("https://i.pinimg.com/564x/a3/73/7a/a3737a395d00b6d8dc37871e63fefe3e.jpg", this.images);
        add("https://i.pinimg.com/564x/1c/0a/89/1c0a89de796336edc3b1edbb023e4645.jpg", this.images);
        add("https://i.pinimg.com/564x/76/01/91/760191793784d885fd73f1072757c364.jpg", this.images);
        add("https://i.pinimg.com/564x/19/3d/2e/193d2e1e503ccbf0673b498a974cf845.jpg", this.images);
        add("https://i.pinimg.com/564x/a1/c0/1f/a1c01f2db5c58146c2cb37456f4e9ab3.jpg", this.images);
        add("https://i.pinimg.com/564x/02/d1/da/02d1da7ae04f468b9e21c65bedc7ac16.jpg", this.images);
        add("https://i.pinimg.com/564x/42/03/d2/4203d245d62fbaa7afad43ce9873e417.jpg", this.images);
        add("https://i.pinimg.com/564x/78/9f/1e/789f1e785c43aec2a616a5439af814f1.jpg", this.images);
        add("https://i.pinimg.com/564x/e7/39/1e/e7391e1372c7d1e3a162a7c3d0bbfaa2.jpg", this.images);
        add("https://i.pinimg.com/564x/20/1d/a3/201da31ed1b83e328547eada80f73352.jpg", this.images);
        add("https://i.pinimg.com/564x/e5/3a/7b/e53a7bb8250e5e48993846b415d10489.jpg", this.images);
        add("https://i.pinimg.com/564x/28/75/2e/28752e5985369ea274a61598a047a036.jpg", this.images);
        add("https://i.pinimg.com/564x/1d/16/1d/1d161dd858eeb66e4419a3691f79f18a.jpg", this.images);
        this.images.add(new ImageItem("https://i.pinimg.com/564x/ce/f0/a5/cef0a589343938a146d1559ea3589d83.jpg"));
        // The adapter is built only after the list is complete, and the reload branch reuses the
        // same list object.
        ImageAdapter imageAdapter = new ImageAdapter(this.images, this);
        this.recyclerView.setAdapter(imageAdapter);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Built with the toolbar; the steps below add it to the layout's listeners, set its slider
        // position and then set the up indicator, in that order.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // The listener list may not exist yet, so it is created before the toggle is added.
        if (drawerLayout.listeners == null) {
            drawerLayout.listeners = new ArrayList();
        }
        drawerLayout.listeners.add(drawerToggle);
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // 1.0f is passed when the start drawer exists and is open, otherwise 0.0f.
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0.0f);
        }
        View currentDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // The same check picks the "close" description when it holds, else the "open" one.
        int descriptionRes = currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer) ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        // The flag is set once the warning is logged, so it appears at most once for this toggle.
        if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // The indicator is the toggle's slider drawable, with the content description chosen just
        // above; for example, an open start drawer gives closeDrawerContentDescRes.
        drawerToggle.activityImpl.setActionBarUpIndicator(drawerToggle.slider, descriptionRes);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The two checks are separate ifs rather than else-if, and both fall through to the
        // superclass call at the end, whose result this method returns.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_exit) {
            // "yes" finishes the activity and "No" only cancels the dialog; show() does not block,
            // so this method returns before the user chooses.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    MainActivity.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.cancel();
                }
            });
            builder.create().show();
        }
        if (itemId == R.id.action_search) {
            // finish() followed by startActivity(getIntent()) relaunches this screen with the same
            // intent, and the new instance's onCreate rebuilds the list and repeats the network
            // check.
            finish();
            startActivity(getIntent());
            // This branch still runs on the finishing instance and uses the networkInfo snapshot
            // taken in that instance's own onCreate.
            if (this.networkInfo != null) {
                this.recyclerView.setAdapter(new ImageAdapter(this.images, this));
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
