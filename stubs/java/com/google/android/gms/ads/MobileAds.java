// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises, then reports the initialisation status. */
    public static void a(Context context, b1.c_2 listener) {
        listener.a(new b1.b_2());
    }
}
