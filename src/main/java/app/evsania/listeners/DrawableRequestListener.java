/*
 * Glide request listener that observes image loads without changing them. Both callbacks return
 * false, so Glide still delivers the loaded drawable to its target as usual. The activity passed
 * to the constructor is not kept.
 */
package app.evsania.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.example.lovetest.EvsaniaActivity;

public class DrawableRequestListener implements RequestListener<Drawable> {
  public DrawableRequestListener(EvsaniaActivity activity) {}

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
      DataSource dataSource, boolean isFirstResource) {
    return false;
  }

  /** False lets the image loader handle the failure as it would without a listener. */
  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
      boolean isFirstResource) {
    return false;
  }
}
