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
        // Every touch event, moves included, shows the pressed view.
        activity.idleView.setVisibility(View.GONE);
        activity.pressedView.setVisibility(View.VISIBLE);
        // Hands the event to the view itself so its click and long-click detection still run.
        view.onTouchEvent(motionEvent);
        activity.touched=true;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.playAnimation("blink", activity.signalImage);
            // Vibrate with a repeating pattern until the finger is lifted
            activity.vibrator.vibrate(new long[]{0, 200, 0}, 0);
            EvsaniaActivity.isLongPressed(activity);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP | motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.idleView.setVisibility(View.VISIBLE);
            activity.pressedView.setVisibility(View.GONE);
            activity.vibrator.cancel();

            // A scan finishes only when the touch ends after a long press; the flag is then
            // cleared for the next try.
            if (EvsaniaActivity.isLongPressed(activity)) {
                activity.finishScan();
                EvsaniaActivity.setLongPressed(activity, false);
            }
        }
        return false;
    }
}
