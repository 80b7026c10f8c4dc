// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK, an ad service not
// reachable here): the outcome of an app-open or interstitial load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
