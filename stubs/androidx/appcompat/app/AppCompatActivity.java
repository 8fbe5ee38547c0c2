// Stand-in for AndroidX's AppCompatActivity, built on android.app.Activity.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public final AppCompatActivity getDelegate() {
        return this;
    }

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never returns null, unlike AndroidX, which returns null without an action bar; this wrapper
     * then throws on use.
     */
    public final Bar getSupportActionBar() {
        return new Bar(getActionBar());
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setDisplayHomeAsUpEnabled(boolean enabled) {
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
