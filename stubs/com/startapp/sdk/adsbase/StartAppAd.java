// Stand-in for the ad service's ad settings: keeps them and shows no ads.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    public static boolean splashDisabled;
    public static boolean autoInterstitialEnabled;
    public static AutoInterstitialPreferences autoInterstitialPreferences;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void enableAutoInterstitial() {
        autoInterstitialEnabled = true;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }
}
