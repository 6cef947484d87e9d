// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served by the registry).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner ad view. It loads nothing from any network: a load shows a plain "Ad" placeholder of the banner's size. */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    // The getters are here for the app's Kotlin, whose property assignments (adSize = …) need them to compile.
    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows, later on the main thread, the placeholder in place of an ad and reports it loaded. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getChildCount() == 0) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(0xFF424242);
                placeholder.setBackgroundColor(0xFFE0E0E0);
                int height = adSize == null ? AdSize.BANNER.height : adSize.height;
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (height * getResources().getDisplayMetrics().density)));
            }
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
