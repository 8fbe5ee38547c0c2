/*
 * Drives MainActivity under Robolectric, using the stub toolbar, drawer, grid and image loader.
 * The tests cover the startup toasts and toolbar set-up, grid cells that load images and open the
 * viewer, the exit dialog, the search action that restarts the activity, and a drawer opened by
 * the navigation button and closed by back. A lost network is simulated by clearing the shadow
 * ConnectivityManager's active network before a start or a search.
 */
package com.lordebex.xmastree.santaclausphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.File;

import gallery.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start, post-create, resume and visible, so the views and menu are ready
     * when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void withoutNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, later checks see no connection; Robolectric resets the
        // application between tests, so the effect lasts only to the end of the test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static GridView grid(MainActivity activity) {
        // The layout's recyclerview is the stub RecyclerView, which is a GridView, so this lookup
        // can return it as one.
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void startSetsUpToolbarToggleAndAdsAndToastsTheNetwork() {
        MainActivity activity = start();
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.startAppId), StartAppSDK.appId);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertTrue(toolbar.getNavigationIcon() instanceof ActionBarDrawerToggle.Indicator);
        assertEquals(activity.getString(R.string.drawer_open), toolbar.getNavigationContentDescription());
        // An empty log for this tag means the toggle wrote no warning during set-up.
        assertTrue(ShadowLog.getLogsForTag("ActionBarDrawerToggle").isEmpty());

        withoutNetwork();
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridCellsShowTheirImagesAndOpenTheViewer() throws Exception {
        MainActivity activity = start();
        GridView grid = grid(activity);
        // 66 items at start, laid out in the two columns set by the stub GridLayoutManager.
        assertEquals(66, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        File png = ViewActivityTest.writePng(30, 20);
        // Swaps item 0 for a local PNG file URL so the loader can decode it without a network. The
        // adapter reads this same list, so getView binds the new URL.
        activity.images.set(0, new ImageItem(png.toURI().toString()));
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        // 30 is the PNG's width, so this shows that the decoded file, not some other image,
        // reached the cell.
        assertEquals(30, ViewActivityTest.awaitBitmap(cell).getBitmap().getWidth());

        // With a null convertView, getView builds and binds a fresh cell. Clicking it records the
        // started intent in the shadow rather than launching the activity.
        grid.getAdapter().getView(5, null, grid).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((ImageItem) activity.images.get(5)).url, started.getStringExtra("images"));
    }

    @Test
    public void exitAsksFirst() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog; idle lets the dismissal run before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchRestartsAndResetsTheGrid() {
        MainActivity activity = start();
        ListAdapter before = grid(activity).getAdapter();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // Search finishes the activity and starts an intent equal to its own, which is a restart.
        // The old instance's grid also gets a new adapter.
        assertTrue(activity.getIntent().filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertNotSame(before, grid(activity).getAdapter());

        withoutNetwork();
        activity = start();
        before = grid(activity).getAdapter();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // Without a network, search only shows a toast and keeps the same adapter.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        assertSame(before, grid(activity).getAdapter());
    }

    @Test
    public void navigationButtonOpensDrawerAndBackClosesItThenLeaves() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View drawer = activity.findViewById(R.id.nav_view);
        ActionBarDrawerToggle.Indicator indicator = (ActionBarDrawerToggle.Indicator) toolbar.getNavigationIcon();
        // Clicks every ImageButton child, which includes the toolbar's navigation button; its
        // listener opens the start drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        // Position 1 and the drawer_close description show that the toggle, as a drawer listener,
        // was told of the opening.
        assertEquals(1.0f, indicator.position, 0);
        assertEquals(activity.getString(R.string.drawer_close), toolbar.getNavigationContentDescription());

        // The first back closes the open drawer instead of leaving; the second, with no drawer
        // open, finishes the activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(0.0f, indicator.position, 0);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
