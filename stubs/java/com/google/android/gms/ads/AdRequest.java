// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
