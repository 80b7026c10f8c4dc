// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (the AdMob adapter of the Google Mobile
// Ads SDK, an ad service not reachable here): only its class is used, to key the network extras
// of a request (the collapsible-banner extra).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
