// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

/** Receives the events of a banner or native ad; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
