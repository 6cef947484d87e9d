// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** The main image or video of a native ad. */
public interface MediaContent {
}
