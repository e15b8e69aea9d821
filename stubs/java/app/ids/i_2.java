// Stand-in for the Google Mobile Ads SDK (see README): no network and no real ad.
package app.ids;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner view: it takes its unit id and size, and shows a plain grey strip once requested. */
public abstract class i_2 extends View {

    private String adUnitId;
    private g_2 adSize;

    protected i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads the banner for the request. */
    public void b(v0.f request) {
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
