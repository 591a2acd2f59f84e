// Stand-in for the StartApp ad SDK, which no registry here serves: showing an ad only logs.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "Shown over " + context.getClass().getSimpleName());
    }
}
