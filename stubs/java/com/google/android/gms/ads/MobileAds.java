// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Initialises, then reports the initialisation status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports at once here; the SDK reports once initialisation finishes.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
