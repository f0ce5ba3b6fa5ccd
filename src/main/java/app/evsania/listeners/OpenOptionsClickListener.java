/*
 * Clears the start screen's button animations, zooms the feedback button and asks the activity to
 * show its feedback dialog.
 */
package app.evsania.listeners;

import android.view.View;

import com.example.lovetest.StartActivity;

public class OpenOptionsClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public OpenOptionsClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();
    StartActivity.getFeedbackButton(activity).startAnimation(activity.zoomAnimation);

    activity.showFeedbackDialog();
  }
}
