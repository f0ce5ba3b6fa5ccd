package c.b.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import c.b.a.c.a_2;
import c.b.a.g.a.h;
import c.b.a.g.b_2;

import java.util.List;

/**
 * Stand-in for the image loader's request: loads the drawable that an
 * android.resource://package/type/name URI names, at once, on the calling thread.
 */
public class j {
    private final Context context;
    private final String model;
    private float sizeMultiplier = 1f;
    /** Offered each loaded drawable first; when it answers true the view is left to it. */
    public b_2<Drawable> i_3;

    j(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    /** Loads the image at this fraction of its width and height. */
    public j a(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public void a(ImageView view) {
        Uri uri = Uri.parse(model);
        List<String> typeAndName = uri.getPathSegments();
        Resources resources = context.getResources();
        int id = resources.getIdentifier(typeAndName.get(1), typeAndName.get(0), uri.getAuthority());
        Bitmap full = BitmapFactory.decodeResource(resources, id);
        Bitmap scaled = Bitmap.createScaledBitmap(full,
                Math.max(1, Math.round(full.getWidth() * sizeMultiplier)),
                Math.max(1, Math.round(full.getHeight() * sizeMultiplier)), true);
        Drawable drawable = new BitmapDrawable(resources, scaled);
        if (i_3 == null || !i_3.a(drawable, model, new h(view), a_2.LOCAL, true)) {
            view.setImageDrawable(drawable);
        }
    }
}
