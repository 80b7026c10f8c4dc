// Part of the stand-in for the Google Mobile Ads SDK (an ad service not reachable here); not a
// class of the SDK itself: what app-open and interstitial ads share. A load gives a blank ad for a
// non-empty unit id and fails for an empty one; show reports shown, impression and dismissed at
// once, a second show of the same ad reports failed-to-show. Every callback runs on the main
// looper, and the callback read is the one set at that moment, as with the SDK.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd() {}

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            StandIn.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(StandIn.alreadyShown());
                }
            });
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdImpression();
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Delivers a load's outcome on the main looper. */
    protected static <AdT extends FullScreenAd> void deliver(
            String adUnitId, AdLoadCallback<AdT> callback, AdT blankAd) {
        final LoadAdError error = StandIn.loadError(adUnitId);
        StandIn.post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(blankAd);
            }
        });
    }
}
