// Stand-in for com.facebook.ads.NativeAdListener (Meta Audience Network SDK, an ad service not
// reachable here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
