// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package com.google.android.ump;

public interface ConsentForm {

    /** Hears that a form closed: null when all went well, else its error. */
    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
