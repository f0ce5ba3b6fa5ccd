/*
 * Returns the scan views to idle: shows the constant image, hides the active one and stops any
 * vibration the touch started.
 */
package app.evsania.listeners;

import android.view.View;

public class ResetViewsRunnable implements Runnable {
    public final LongPressListener owner;

    public ResetViewsRunnable(LongPressListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.scanConstImage.setVisibility(View.VISIBLE);
        owner.activity.scanImage.setVisibility(View.GONE);
        owner.activity.vibrator.cancel();
    }
}
