// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads.initialization;

/** The initialisation status. */
public class InitializationStatus {
}
