// Stand-in for the Google Mobile Ads load error. The stand-in ads always load, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
