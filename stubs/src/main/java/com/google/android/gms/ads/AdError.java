// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** An error with a code (AdRequest.ERROR_CODE_*). */
public class AdError {
    private final int code;

    AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
