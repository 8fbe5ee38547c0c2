// Stand-in for the ad service's SDK: keeps its settings and shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static boolean testAdsEnabled;
    public static String appId;

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
