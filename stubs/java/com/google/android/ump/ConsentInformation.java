// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package com.google.android.ump;

import android.app.Activity;

/** The consent information: refreshed, it allows ad requests and requires privacy options. */
public class ConsentInformation {

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED
    }

    /** Hears a successful refresh. */
    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    /** Hears a failed refresh. */
    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }

    private boolean updated;

    /** Refreshes the consent information. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Always REQUIRED once refreshed here; the SDK answers by the user's region.
        return updated ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        return updated;
    }
}
