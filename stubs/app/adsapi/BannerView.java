// Stand-in for the mobile ads library: the banner ad view (no network; it keeps its last request).
package app.adsapi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public String adUnitId;
    public AdRequestParams request;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String adUnitId, AdRequestParams request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }
}
