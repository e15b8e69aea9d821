// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package app.ids;

import android.content.Context;

/** A banner size in dp. */
public class g_2 {

    final int width, height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
