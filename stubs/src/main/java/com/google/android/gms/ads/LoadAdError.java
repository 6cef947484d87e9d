// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** The error a failed ad load reports. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
