// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** The targeting of an ad request; this stand-in carries none. */
public class AdRequest {
    /** The code of every failed load: no ad filled the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
