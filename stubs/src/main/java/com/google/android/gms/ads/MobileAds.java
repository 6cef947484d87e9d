// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The SDK entry point. Nothing is initialized: this stand-in never contacts an ad network. */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Tells the listener, on the main thread, that initialization finished (with no adapters). */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
