// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads.nativead;

/** Options of a native ad request; this stand-in carries none. */
public final class NativeAdOptions {
    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
