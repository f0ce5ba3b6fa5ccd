/*
 * On a long press, marks the activity as touched. Two seconds later ResetViewsRunnable restores
 * the idle scan image, hides the active one and stops vibration; returning true consumes the
 * press.
 */
package app.evsania.listeners;

import android.os.Handler;
import android.view.View;

import com.example.lovetest.EvsaniaActivity;

public class LongPressListener implements View.OnLongClickListener {
    public final EvsaniaActivity activity;

    public LongPressListener(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        EvsaniaActivity.setTouched(activity, true);
        new Handler().postDelayed(
                new ResetViewsRunnable(this), 2000);
        return true;
    }
}
