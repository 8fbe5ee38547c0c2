// Stand-in for the ad service's interstitial preferences.
package com.startapp.sdk.adsbase;

public final class AutoInterstitialPreferences {
    public int activitiesBetweenAds;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int count) {
        this.activitiesBetweenAds = count;
        return this;
    }
}
