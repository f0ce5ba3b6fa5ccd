/*
 * Handles the cancel button: shows the press image and plays the cancel sound at once, and one
 * second later resets the scanner through a ResetRunnable posted to a Handler.
 */
package app.evsania.listeners;

import android.os.Handler;
import android.view.View;

import com.example.lovetest.EvsaniaActivity;

public class CancelClickListener implements View.OnClickListener {
    public final EvsaniaActivity activity;

    public CancelClickListener(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        new Handler().postDelayed(new ResetRunnable(this), 1000);

        activity.loadImage("press", activity.analyzeImage);
        activity.playAsset("cancel.mp3");
    }

}
