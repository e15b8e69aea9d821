// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package g1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial: shown once, it reports shown then dismissed. */
public class a_2 {

    private app.ids.j_2 callback;
    private boolean shown;

    /** Loads one and reports it on the main thread. */
    public static void b(Context context, String adUnitId, v0.f request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(app.ids.j_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.c(new v0.a_2());
            return;
        }
        shown = true;
        callback.e();
        callback.b();
    }
}
