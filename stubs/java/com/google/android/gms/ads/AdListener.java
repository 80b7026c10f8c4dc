// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, an ad service not
// reachable here): the load events an AdLoader reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdLoaded() {}
}
