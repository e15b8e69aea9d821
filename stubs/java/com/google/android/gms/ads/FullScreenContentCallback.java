// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

/** Hears a full-screen ad: shown, dismissed, or not shown. */
public abstract class FullScreenContentCallback {

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}
