// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {

    /** The consent information. */
    public static ConsentInformation getConsentInformation(Context context) {
        // A new object on each call in this stub, unlike the SDK's shared instance.
        return new ConsentInformation();
    }

    /** Loads and shows the consent form if one is required; it closes at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Shows the privacy options form; it closes at once. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
