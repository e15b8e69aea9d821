// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package com.google.android.ump;

/** The consent request parameters. */
public class ConsentRequestParameters {

    public static class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
