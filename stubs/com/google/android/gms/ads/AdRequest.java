// Stand-in for the Google Mobile Ads request and its builder; the stand-in ads need no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
