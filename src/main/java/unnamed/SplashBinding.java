/*
 * Holds the splash layout's root and its banner container. The constructor stores both, and
 * getRoot returns the root for the caller to attach while flBannerAd stays reachable.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of splash_act: the root and the banner slot.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flBannerAd;

    public SplashBinding(ConstraintLayout rootView, FrameLayout flBannerAd) {
        this.rootView = rootView;
        this.flBannerAd = flBannerAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
