// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform,
// the consent service of the ad SDK, not reachable here): the parameters of a consent request.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
