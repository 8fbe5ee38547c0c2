// Stand-in for AndroidX's GridLayoutManager: lays the grid out in two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int spanCount = 2;
}
