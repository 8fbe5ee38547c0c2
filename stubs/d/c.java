// Stand-in for AndroidX's ActionBarDrawerToggle: the toolbar's navigation button opens and closes
// the start drawer, and its indicator follows the drawer.
package d;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordebex.xmastree.santaclausphoto.R;

public class c implements DrawerLayout.DrawerListener {
    /** The toolbar side. */
    public final ToolbarSide a;
    public final DrawerLayout b;
    /** The indicator. */
    public final Indicator c_3 = new Indicator();
    /** The "open drawer" description. */
    public final int d_4 = R.string.drawer_open;
    /** The "close drawer" description. */
    public final int e = R.string.drawer_close;
    /** Set once the missing navigation icon has been warned about. */
    public boolean f;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new ToolbarSide(toolbar);
        this.b = drawerLayout;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View drawer = b.e(8388611);
                if (drawer != null && DrawerLayout.n(drawer)) {
                    b.c();
                } else if (drawer != null) {
                    b.openDrawer(drawer);
                }
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void e(float position) {
        this.c_3.position = position;
        this.c_3.setAlpha(255 - Math.round(position * 128));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0f);
        this.a.b(this.c_3, this.e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0f);
        this.a.b(this.c_3, this.d_4);
    }

    public static final class ToolbarSide {
        private final Toolbar toolbar;

        ToolbarSide(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows its navigation icon. */
        public boolean a() {
            return this.toolbar.getNavigationIcon() != null;
        }

        /** Sets the navigation icon and its description. */
        public void b(Drawable icon, int descriptionRes) {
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
