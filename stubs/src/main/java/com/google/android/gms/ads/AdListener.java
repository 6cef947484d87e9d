// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** Receives the load events of a banner or native ad; each method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
