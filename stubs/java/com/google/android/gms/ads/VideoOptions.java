// Stand-in for com.google.android.gms.ads.VideoOptions (Google Mobile Ads SDK, an ad service not
// reachable here): video settings of a native request; the blank ads have no video to apply them to.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
