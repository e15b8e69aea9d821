// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package com.google.android.ump;

/** A form error: its code and message. */
public class FormError {

    private final int code;
    private final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
