/*
 * Starts the app as a launcher would. It resolves the package's launch intent and builds and sets
 * up that activity under Robolectric. It then drains the main looper so posted work runs, and
 * prints the latest toast, the action bar title and the grid's cell count. Nothing is asserted: a
 * problem shows only as an exception, such as a null launch intent or a view with id recyclerview
 * that is not a GridView.
 */
package com.lordebex.xmastree.santaclausphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: opens the manifest's launcher activity and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs posted main-thread work, such as toasts and drawable updates, before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started: " + launcher.getName());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Toolbar title: " + activity.getActionBar().getTitle());
        System.out.println("Grid cells: " + ((GridView) activity.findViewById(R.id.recyclerview)).getAdapter().getCount());
    }
}
