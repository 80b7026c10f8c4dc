// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, an ad service not
// reachable here): the request every load takes; the stand-in's blank ads need nothing from it.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        /**
         * The extras are dropped here; the SDK sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
