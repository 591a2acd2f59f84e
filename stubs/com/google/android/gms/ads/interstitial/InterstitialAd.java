// Stand-in for the Google Mobile Ads interstitial ad. Every load succeeds and reaches the callback
// later on the main thread; showing one only logs, as there is no ad to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /** Loads the interstitial of adUnitId and hands it to callback. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows the interstitial over activity. */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "Shown over " + activity.getLocalClassName());
    }
}
