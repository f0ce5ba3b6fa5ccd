package app.evsania.listeners;

import android.view.View;

import com.example.lovetest.StartActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdDialogDismissListener implements View.OnClickListener {
  public final StartActivity activity;

  public AdDialogDismissListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    StartActivity.getCloseButton(activity).startAnimation(activity.zoomAnimation);

    // The dialog closes before the ad; unlike the other buttons, clearButtonAnimations is not called.
    activity.dialog.dismiss();

    StartAppAd.showAd(activity);
  }
}
