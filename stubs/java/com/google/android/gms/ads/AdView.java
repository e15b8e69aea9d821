// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;

/** The banner view. */
public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
