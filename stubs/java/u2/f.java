// Stand-in for the consent (user messaging) SDK (see README): no network and no real form.
package u2;

import android.app.Activity;
import android.content.Context;

public class f {

    /** The consent information. */
    public static c_2 a(Context context) {
        return new c_2();
    }

    /** Loads and shows the consent form if one is required; it closes at once. */
    public static void b(Activity activity, b_2 listener) {
        listener.a(null);
    }

    /** Shows the privacy options form; it closes at once. */
    public static void c(Activity activity, b_2 listener) {
        listener.a(null);
    }
}
