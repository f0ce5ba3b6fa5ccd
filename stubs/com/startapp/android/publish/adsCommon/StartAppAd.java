package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the ad network's ad object: it shows no ad and never reports a finished video by
 * itself; it only keeps what the app asked of it.
 */
public class StartAppAd {

    public enum AdMode { REWARDED_VIDEO }

    /** How many ads the app asked for through the static showAd. */
    public static int requested;

    public AdMode loaded;
    public VideoListener videoListener;
    /** How many times the app asked this object to show its ad. */
    public int shown;

    public StartAppAd(Context context) {}

    public void loadAd(AdMode mode) {
        loaded = mode;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * Only counts calls, whereas the real SDK's showAd displays the loaded ad.
     */
    public void showAd() {
        shown++;
    }

    public static void showAd(Context context) {
        requested++;
    }

    public static void onBackPressed(Context context) {}

    public static void disableSplash() {}
}
