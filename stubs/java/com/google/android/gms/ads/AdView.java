// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, an ad service not
// reachable here): a banner is a plain FrameLayout; a load with a non-empty unit id gives a blank
// banner of the set size, one with an empty unit id shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * A load with no unit id set only leaves this view blank, unlike the SDK, which throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        final boolean fills = StandIn.loadError(adUnitId) == null;
        StandIn.post(() -> {
            if (fills && adSize != null) {
                setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
            }
        });
    }
}
