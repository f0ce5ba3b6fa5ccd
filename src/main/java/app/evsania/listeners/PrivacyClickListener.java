/*
 * Clears the other button animations and zooms the privacy button. It then opens PrivacyActivity
 * with an explicit intent, and the start screen stays open underneath.
 */
package app.evsania.listeners;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.PrivacyActivity;
import com.example.lovetest.StartActivity;

public class PrivacyClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public PrivacyClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();

    StartActivity.getPrivacyButton(activity).startAnimation(activity.zoomAnimation);
    Intent in = new Intent(activity, PrivacyActivity.class);
    activity.startActivity(in);
  }
}
