// Stand-in for com.facebook.ads.MediaView (Meta Audience Network SDK, an ad service not reachable
// here): a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
