package a.b.h.a;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity: a framework Activity whose i() hands out
 * the screen's action bar.
 */
public class m extends Activity {

    public a i() {
        return new a(getActionBar());
    }
}
