// Stand-in for AndroidX's ActionBarDrawerToggle: the toolbar's button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordebex.xmastree.santaclausphoto.R;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate activityImpl;
    public final DrawerLayout drawerLayout;
    public final Indicator slider = new Indicator();
    public final int openDrawerContentDescRes = R.string.drawer_open;
    public final int closeDrawerContentDescRes = R.string.drawer_close;
    public boolean warnedForDisplayHomeAsUp;

    /**
     * Takes no content description ids, unlike AndroidX's toolbar constructor, which takes them as
     * arguments; this stub fixes them at drawer_open and drawer_close.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activityImpl = new Delegate(toolbar);
        this.drawerLayout = drawerLayout;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                    drawerLayout.closeDrawers();
                } else if (drawer != null) {
                    drawerLayout.openDrawer(drawer);
                }
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void setPosition(float position) {
        this.slider.position = position;
        // Fades a grey square, from alpha 255 at 0 to 127 at 1, where AndroidX turns the hamburger
        // icon into an arrow.
        this.slider.setAlpha(255 - Math.round(position * 128));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0f);
        this.activityImpl.setActionBarUpIndicator(this.slider, this.closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0f);
        this.activityImpl.setActionBarUpIndicator(this.slider, this.openDrawerContentDescRes);
    }

    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return this.toolbar.getNavigationIcon() != null;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            this.toolbar.setNavigationIcon(icon);
            this.toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    /** A dark square that fades to half as the drawer opens. */
    public static final class Indicator extends ColorDrawable {
        public float position;

        Indicator() {
            super(Color.DKGRAY);
        }
    }
}
