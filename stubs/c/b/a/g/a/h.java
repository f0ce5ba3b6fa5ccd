package c.b.a.g.a;

import android.widget.ImageView;

/** Stand-in for the image loader's target: the view a request loads into. */
public class h {
    public final ImageView view;

    public h(ImageView view) {
        this.view = view;
    }
}
