package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's interstitial, which no registry here serves: loading hands the
 * callback an interstitial, and showing it shows nothing.
 */
public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Loading always succeeds at once here; the SDK loads over the network and can fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
