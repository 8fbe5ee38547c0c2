package gallery;

/** One image of the home grid. */
public class ImageItem {
    public final String url;

    public ImageItem(String url) {
        this.url = url;
    }
}
