// Part of the stand-in for the Google Mobile Ads SDK (an ad service not reachable here); not a
// class of the SDK itself. It holds the stand-in's rules shared by every ad format: a load
// succeeds with a blank ad for a non-empty ad unit id and fails for an empty one, and every
// callback is delivered on the main looper, as the SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    private StandIn() {}

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Null when the unit id fills, else the error its load reports. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError("Invalid request: empty ad unit id.");
        }
        return null;
    }

    /** What showing a full-screen ad a second time reports. */
    public static AdError alreadyShown() {
        return new AdError("The ad has already been shown.");
    }
}
