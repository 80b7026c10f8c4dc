// Part of the stand-in for the Meta Audience Network SDK (an ad service not reachable here); not a
// class of the SDK itself: a load succeeds with a blank ad for a non-empty placement id and fails
// for an empty one, and every callback runs on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    private StandIn() {}

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Null when the placement fills, else the error its load reports. */
    static AdError loadError(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("No fill: empty placement id.");
        }
        return null;
    }
}
