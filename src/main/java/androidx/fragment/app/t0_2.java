package androidx.fragment.app;

import java.util.ArrayList;

import gallery.ImageItem;

public final class t0_2 {
    /**
     * Adds the image at this URL to the home grid's list.
     */
    public static void l(String url, ArrayList list) {
        list.add(new ImageItem(url));
    }
}
