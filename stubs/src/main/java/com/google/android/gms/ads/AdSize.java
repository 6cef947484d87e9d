// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** The size of a banner ad; AdView's placeholder takes its height (in density-independent pixels). */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
