package app.evsania.listeners;

import android.graphics.drawable.Drawable;

import c.b.a.c.a_2;
import c.b.a.g.a.h;
import c.b.a.g.b_2;

import com.example.lovetest.EvsaniaActivity;

public class DrawableRequestListener implements b_2<Drawable> {
  /**
   * The activity argument is not kept.
   */
  public DrawableRequestListener(EvsaniaActivity activity) {}

  public boolean a(Drawable resource, Object model, h target, a_2 dataSource,
      boolean isFirstResource) {
    // Always false, whatever the arguments.
    return false;
  }
}
