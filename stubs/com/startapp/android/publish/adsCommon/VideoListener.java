package com.startapp.android.publish.adsCommon;

/** Stand-in for the ad network's rewarded-video callback. */
public interface VideoListener {
    void onVideoCompleted();
}
