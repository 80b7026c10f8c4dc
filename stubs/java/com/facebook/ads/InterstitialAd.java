// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network SDK, an ad service not
// reachable here): a load gives a blank interstitial for a non-empty placement id (onAdLoaded)
// and an error for an empty one (onError); show reports displayed then dismissed at once. A load
// without a config reuses the listener of the last config. Callbacks run on the main looper.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        final AdError error = StandIn.loadError(placementId);
        StandIn.post(() -> {
            adLoaded = error == null;
            if (adListener == null) {
                return;
            }
            if (error != null) {
                adListener.onError(this, error);
            } else {
                adListener.onAdLoaded(this);
            }
        });
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.adListener = config.adListener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /** The blank ads never expire. */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        StandIn.post(() -> {
            if (adListener != null) {
                adListener.onInterstitialDisplayed(this);
                adListener.onLoggingImpression(this);
                adListener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        private InterstitialAdLoadConfigBuilder() {}

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener adListener;

        private InterstitialLoadAdConfig(InterstitialAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
