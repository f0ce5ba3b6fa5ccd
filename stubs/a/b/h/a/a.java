package a.b.h.a;

import android.app.ActionBar;

/** Stand-in for the support library's action bar: hands each call on to the framework's bar. */
public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void c(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
