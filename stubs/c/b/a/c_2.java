package c.b.a;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the image loader's entry point: hands out requests bound to a context. */
public final class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 c(Context context) {
        return new c_2(context.getApplicationContext());
    }

    /** Requests made through the result load with the activity's resources. */
    public c_2 a(Activity activity) {
        return new c_2(activity);
    }

    /** A request for the image at an android.resource://package/type/name URI. */
    public j a(String uri) {
        return new j(context, uri);
    }
}
