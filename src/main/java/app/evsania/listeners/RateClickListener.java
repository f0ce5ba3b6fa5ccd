package app.evsania.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.lovetest.StartActivity;

public class RateClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public RateClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.clearButtonAnimations();

    StartActivity.getRateButton(activity).startAnimation(activity.zoomAnimation);
    Intent goMarket = new Intent(Intent.ACTION_VIEW);
    // The market scheme needs an installed app that handles it; the chooser shows when none does.
    goMarket.setData(Uri.parse("market://details?id=com.example.detectorapp"));
     activity.startActivity(Intent.createChooser(goMarket, "Select"));
  }
}
