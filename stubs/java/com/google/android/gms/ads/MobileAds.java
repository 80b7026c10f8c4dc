// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, an ad service not
// reachable here): starting the SDK completes at once, the listener hearing it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
