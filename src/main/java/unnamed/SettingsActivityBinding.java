/*
 * Holds direct references to the views of the settings screen's layout, so callers reach them
 * without lookups. The constructor only stores what it is given, and getRoot hands back the root
 * layout as ViewBinding requires. The binding does no inflation or checking of its own, so whoever
 * builds it decides whether any field may be null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of settings_act that the settings screen uses. */
public final class SettingsActivityBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot, so this is the view a caller attaches to its window or
     * parent.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout cslPolicy;
    public final ConstraintLayout cslPremium;
    public final ConstraintLayout cslRate;
    public final ConstraintLayout cslShare;
    public final ConstraintLayout cslTerm;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final View linePolicy;
    public final View lineRate;
    public final View lineShare;

    public SettingsActivityBinding(ConstraintLayout rootView, ConstraintLayout cslPolicy, ConstraintLayout cslPremium,
                                   ConstraintLayout cslRate, ConstraintLayout cslShare, ConstraintLayout cslTerm,
                                   FrameLayout flBanner, ImageView imgBack, View linePolicy, View lineRate, View lineShare) {
        this.rootView = rootView;
        this.cslPolicy = cslPolicy;
        this.cslPremium = cslPremium;
        this.cslRate = cslRate;
        this.cslShare = cslShare;
        this.cslTerm = cslTerm;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.linePolicy = linePolicy;
        this.lineRate = lineRate;
        this.lineShare = lineShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
