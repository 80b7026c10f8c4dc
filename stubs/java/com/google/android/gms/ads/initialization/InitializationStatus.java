// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, an ad service not reachable here): what MobileAds.initialize reports; nothing is read of it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
