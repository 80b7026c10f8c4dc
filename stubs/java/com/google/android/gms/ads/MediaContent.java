// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, an ad service not
// reachable here): the media of a native ad; the stand-in's blank ads have no video.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
