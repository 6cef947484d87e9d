// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Shows a native ad's main image or video, in the layouts; no ad is ever loaded, so it shows nothing. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows nothing: no native ad, so no content, ever exists. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
