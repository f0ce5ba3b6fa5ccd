/*
 * Clears the other button animations and zooms the more-apps button. It then opens the developer's
 * store page in whichever app handles the view intent, with no chooser in between.
 */
package app.evsania.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.lovetest.StartActivity;

public class DeveloperClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public DeveloperClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();
    StartActivity.getMoreAppButton(activity).startAnimation(activity.zoomAnimation);

    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
    Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
    activity.startActivity(goMarket);
  }
}
