/*
 * Closes the activity's dialog, then shows the ad instance held in the activity's ad field.
 */
package app.evsania.listeners;

import android.view.View;

import com.example.lovetest.EvsaniaActivity;

public class DismissAdClickListener implements View.OnClickListener {
	public final EvsaniaActivity activity;

	public DismissAdClickListener(EvsaniaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		activity.ad.showAd();
	}
}
