package gallery;

import java.util.ArrayList;

/** One image of the home grid. */
public class ImageItem {
    public final String url;

    public ImageItem(String url) {
        this.url = url;
    }

    /** Adds the image at this URL to the home grid's list. */
    public static void add(String url, ArrayList list) {
        list.add(new ImageItem(url));
    }
}
