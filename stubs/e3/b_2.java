// Stand-in for the Google Mobile Ads interstitial load callback.
package e3;

import u2.LoadAdError;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
