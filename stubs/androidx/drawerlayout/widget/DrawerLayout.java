// Stand-in for AndroidX's DrawerLayout: its start and end children are drawers, hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /**
     * Null until assigned directly; AndroidX instead keeps listeners registered through
     * addDrawerListener.
     */
    public List<DrawerListener> listeners;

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

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(((LayoutParams) child.getLayoutParams()).gravity) == edge(gravity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Static and based on visibility alone, unlike AndroidX's instance method, which reads the
     * drawer's open state.
     */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Opens at once by making the drawer visible, without the slide that AndroidX animates.
     */
    public void openDrawer(View drawer) {
        setDrawer(drawer, true);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerOpen(child)) {
                setDrawer(child, false);
            }
        }
    }

    private void setDrawer(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (this.listeners != null) {
            for (DrawerListener listener : this.listeners) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
