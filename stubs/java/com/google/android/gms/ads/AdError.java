// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, an ad service not
// reachable here): the error a full-screen ad reports when it cannot be shown.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
