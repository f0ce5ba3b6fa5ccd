/*
 * Clears the other button animations, zooms the share button and offers a plain-text
 * recommendation through a chooser, where the user picks the sharing app.
 */
package app.evsania.listeners;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.StartActivity;

public class ShareClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public ShareClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();
    StartActivity.getShareButton(activity).startAnimation(activity.zoomAnimation);
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
    // The text is a newline, the recommendation line, a blank line, then the store link.
    sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=com.example.detectorapp&hl=en");
    activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
  }
}
