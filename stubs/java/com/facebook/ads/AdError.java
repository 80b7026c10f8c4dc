// Stand-in for com.facebook.ads.AdError (Meta Audience Network SDK, an ad service not reachable
// here): the error a load reports; the stand-in gives it for an empty placement id.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
