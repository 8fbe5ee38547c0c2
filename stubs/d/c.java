// Stand-in for AndroidX's ActionBarDrawerToggle: the toolbar's navigation button opens and closes
// the start drawer, and its indicator follows the drawer.
package d;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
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
        this.c_3.invalidateSelf();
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

    /** A dark bar that shortens to half its width as the drawer opens. */
    public static final class Indicator extends Drawable {
        public float position;
        private final Paint paint = new Paint();

        Indicator() {
            this.paint.setColor(Color.DKGRAY);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float width = bounds.width() * (1.0f - this.position / 2);
            canvas.drawRect(bounds.left, bounds.centerY() - 2, bounds.left + width, bounds.centerY() + 2, this.paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
