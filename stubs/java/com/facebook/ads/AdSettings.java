// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network SDK, an ad service not reachable
// here): the test-mode switch; the stand-in's ads are blank either way.
package com.facebook.ads;

public final class AdSettings {
    private static boolean testMode;

    private AdSettings() {}

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }
}
