// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose children with layout_gravity start or
// end are drawers, hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** The drawer listeners; each hears every open and close. */
    public List<DrawerListener> t;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private int edge(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int edge = edge(((LayoutParams) child.getLayoutParams()).gravity);
        return edge == Gravity.LEFT || edge == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    /** The drawer at this edge, or null. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && edge(((LayoutParams) child.getLayoutParams()).gravity) == edge(gravity)) {
                return child;
            }
        }
        return null;
    }

    /** Whether this drawer is open. */
    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        setDrawer(drawer, true);
    }

    /** Closes the open drawers. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && n(child)) {
                setDrawer(child, false);
            }
        }
    }

    private void setDrawer(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (this.t != null) {
            for (DrawerListener listener : this.t) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
