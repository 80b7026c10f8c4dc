// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK, an ad service not
// reachable here): the blank ads play no video, so no event ever reaches the callbacks.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
