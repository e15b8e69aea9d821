// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

/** An ad error. */
public class AdError {
}
