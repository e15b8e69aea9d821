// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package u2;

import android.app.Activity;

/** The consent information: refreshed, it allows ad requests and requires privacy options. */
public class c_2 {

    public enum c_3 {
        UNKNOWN, REQUIRED
    }

    /** Hears a successful refresh. */
    public interface b_3 {

        void a();
    }

    private boolean updated;

    /** Refreshes the consent information. */
    public void a(Activity activity, d_2 params, b_3 onSuccess, b_2 onFailure) {
        updated = true;
        onSuccess.a();
    }

    public c_3 b() {
        return updated ? c_3.REQUIRED : c_3.UNKNOWN;
    }

    /** Whether ads may be requested. */
    public boolean c() {
        return updated;
    }
}
