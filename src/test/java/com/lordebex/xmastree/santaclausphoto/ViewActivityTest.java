/*
 * Tests ViewActivity with images written as local PNG files, so the stub loader decodes them from
 * file URLs with no network. One test waits for the bitmap to show, then taps the wallpaper button
 * and checks that the shadow WallpaperManager holds a bitmap of the same width. The other test
 * taps the button before any image can arrive and expects the not-loaded toast.
 */
package com.lordebex.xmastree.santaclausphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    static File writePng(int width, int height) throws Exception {
        File file = File.createTempFile("image", ".png");
        // A TYPE_INT_RGB image left at its initial black pixels; the tests check only its size.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Runs the main looper until the loader has shown its bitmap, for five seconds at most. */
    static BitmapDrawable awaitBitmap(ImageView view) throws InterruptedException {
        // 250 rounds of 20 ms is the five seconds. Each round sleeps so the background decode can
        // finish, then idles the looper to run the posted drawable update. If no bitmap comes,
        // this gives null, or a ClassCastException if some other drawable is shown.
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (BitmapDrawable) view.getDrawable();
    }

    private static ViewActivity view(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class).putExtra("images", url);
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheImageAndSetsItAsWallpaper() throws Exception {
        ViewActivity activity = view(writePng(30, 20).toURI().toString());
        BitmapDrawable shown = awaitBitmap(activity.imageView);
        // 20 is the file's height; its width of 30 is checked on the wallpaper below.
        assertEquals(20, shown.getBitmap().getHeight());

        activity.wallpaperButton.performClick();
        assertEquals("Set Wallpaper Successfully ", ShadowToast.getTextOfLatestToast());
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        assertEquals(30, shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void tapBeforeTheImageArrivesToastsNotLoaded() {
        // A path the test expects not to exist, so the background load fails and the button is
        // tapped with no image shown.
        ViewActivity activity = view(new File("target/missing.png").toURI().toString());
        activity.wallpaperButton.performClick();
        assertEquals("Wallpaper not load yet!", ShadowToast.getTextOfLatestToast());
    }
}
