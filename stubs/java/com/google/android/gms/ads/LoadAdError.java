// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, an ad service not
// reachable here): the error a load reports; the stand-in gives it for an empty ad unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
