// Stand-in for the Google Mobile Ads interstitial ad. Every load succeeds and reaches the callback
// later on the main thread; showing one only logs, as there is no ad to show.
package e3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import u2.AdRequest;

public class a_2 {
    /** Loads the interstitial of adUnitId and hands it to callback. */
    public static void b(Context context, String adUnitId, AdRequest adRequest, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new a_2()));
    }

    /** Shows the interstitial over activity. */
    public void e(Activity activity) {
        Log.i("InterstitialAd", "Shown over " + activity.getLocalClassName());
    }
}
