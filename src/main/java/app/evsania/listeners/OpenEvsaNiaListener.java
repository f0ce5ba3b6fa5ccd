/*
 * Start-screen button handler: clears the other button animations, zooms the start button and
 * opens EvsaniaActivity with an explicit intent, leaving the start screen open underneath.
 */
package app.evsania.listeners;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.EvsaniaActivity;
import com.example.lovetest.StartActivity;

public class OpenEvsaNiaListener implements View.OnClickListener {
  public final StartActivity activity;

  public OpenEvsaNiaListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();

    StartActivity.getStartButton(activity).startAnimation(activity.zoomAnimation);
    Intent in = new Intent(activity, EvsaniaActivity.class);
    activity.startActivity(in);
  }
}
