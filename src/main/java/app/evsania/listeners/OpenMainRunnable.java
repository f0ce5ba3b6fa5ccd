/*
 * Opens StartActivity from the splash activity, then finishes the splash, so Back from the start
 * screen does not return to it.
 */
package app.evsania.listeners;

import android.content.Intent;

import com.example.lovetest.SplashActivity;
import com.example.lovetest.StartActivity;

public class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent in = new Intent(activity.getBaseContext(), StartActivity.class);
        activity.startActivity(in);
        activity.finish();
    }
}
