// Stand-in for the renamed AndroidX base activity, built on android.app.Activity.
package d;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class i_2 extends Activity {
    /** The delegate: x(Toolbar) makes the toolbar this activity's action bar. */
    public final Delegate r() {
        return new Delegate();
    }

    /** The action bar's display options. */
    public final Bar s() {
        return new Bar(getActionBar());
    }

    public final class Delegate {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Home as up: the toolbar's navigation button. */
        public void n(boolean enabled) {
            this.actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        /** Home button enabled. */
        public void p() {
            this.actionBar.setHomeButtonEnabled(true);
        }

        /** Show home. */
        public void o() {
            this.actionBar.setDisplayShowHomeEnabled(true);
        }

        /** Show title. */
        public void l() {
            this.actionBar.setDisplayShowTitleEnabled(true);
        }
    }
}
