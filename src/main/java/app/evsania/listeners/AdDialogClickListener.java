/*
 * Closes the activity's dialog on a click, then shows an ad through the ad library's static call,
 * passing the activity as context.
 */
package app.evsania.listeners;

import android.view.View;

import com.example.lovetest.EvsaniaActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdDialogClickListener implements View.OnClickListener {
    public final EvsaniaActivity activity;

    public AdDialogClickListener(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        StartAppAd.showAd(activity);
    }
}
