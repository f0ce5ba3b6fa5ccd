/*
 * Drives the press-and-hold scan. A press shows the active scan image, blinks the bulb and starts
 * looping vibration. Lifting or cancelling restores the idle views and stops vibration, then runs
 * the scan only if the long-press flag was set and clears that flag.
 */
package app.evsania.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.example.lovetest.EvsaniaActivity;

public class TouchRecordListener implements View.OnTouchListener {
    public final EvsaniaActivity activity;

    public TouchRecordListener(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.scanConstImage.setVisibility(View.GONE);
        activity.scanImage.setVisibility(View.VISIBLE);
        // Forwarding the event to the view keeps its own handling, such as long-click detection,
        // working even though this listener returns true.
        view.onTouchEvent(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.loadImage("blink", activity.bulbImage);
            // Vibrate with a repeating pattern until the finger is lifted
            activity.vibrator.vibrate(new long[]{0, 200, 0}, 0);
            EvsaniaActivity.isTouched(activity);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP | motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.scanConstImage.setVisibility(View.VISIBLE);
            activity.scanImage.setVisibility(View.GONE);
            activity.vibrator.cancel();

            if (EvsaniaActivity.isTouched(activity)) {
                activity.handleScan();
                EvsaniaActivity.setTouched(activity, false);
            }
        }
        return true;
    }
}
