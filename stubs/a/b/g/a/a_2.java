package a.b.g.a;

import android.app.Activity;

/** Stand-in for the support library's activity helper. */
public final class a_2 {
    /** Finishes the activity and every activity below it in the same task. */
    public static void a(Activity activity) {
        activity.finishAffinity();
    }
}
