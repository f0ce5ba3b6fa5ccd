package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the ad network's set-up calls: there is no network to set up. */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {}

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean accepted) {}
}
