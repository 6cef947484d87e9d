// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

import android.content.Context;

/** The SDK entry point. Nothing is initialized: this stand-in never contacts an ad network. */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
