// Stand-in for com.facebook.ads.NativeAd (Meta Audience Network SDK, an ad service not reachable
// here): a load gives a blank native ad (no advertiser name, body or call to action) for a
// non-empty placement id (onAdLoaded) and an error for an empty one (onError), on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener adListener = config.adListener;
        final AdError error = StandIn.loadError(placementId);
        StandIn.post(() -> {
            if (adListener == null) {
                return;
            }
            if (error != null) {
                adListener.onError(this, error);
            } else {
                adListener.onAdLoaded(this);
                adListener.onMediaDownloaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /** The blank ads track no clicks or impressions, so nothing is kept. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView) {
    }

    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener adListener;

        private NativeAdLoadConfigBuilder() {}

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(adListener);
        }
    }

    public static final class NativeLoadAdConfig {
        private final NativeAdListener adListener;

        private NativeLoadAdConfig(NativeAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
