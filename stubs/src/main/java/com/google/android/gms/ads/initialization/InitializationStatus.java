// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads.initialization;

/** The outcome of MobileAds.initialize. */
public interface InitializationStatus {
}
