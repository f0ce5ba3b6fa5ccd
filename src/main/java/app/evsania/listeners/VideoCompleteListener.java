/*
 * Ad video callback that opens PrankActivity once the video completes, using the activity as the
 * context and leaving it open underneath.
 */
package app.evsania.listeners;

import android.content.Intent;

import com.example.lovetest.EvsaniaActivity;
import com.example.lovetest.PrankActivity;
import com.startapp.android.publish.adsCommon.VideoListener;

public class VideoCompleteListener implements VideoListener {
    public final EvsaniaActivity activity;

    public VideoCompleteListener(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoCompleted() {
        Intent intent = new   Intent(activity,  PrankActivity.class) ;
        activity.startActivity(intent);

    }
}
