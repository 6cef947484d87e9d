/*
 * Keeps the subscription screen's views in final fields. The constructor stores them as given, and
 * getRoot returns the root. Because getRoot's return type is NestedScrollView, callers can use the
 * root as one without a cast.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of subscription_act that the subscription screen uses. */
public final class SubscriptionBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView imgClose;
    /**
     * The list of product rows; the code that uses this binding sets its adapter.
     */
    public final RecyclerView rvProductItems;
    public final TextView tvContinue;
    public final TextView tvPrivacy;
    public final TextView tvTermOfUse;

    public SubscriptionBinding(NestedScrollView rootView, ImageView imgClose, RecyclerView rvProductItems,
                               TextView tvContinue, TextView tvPrivacy, TextView tvTermOfUse) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvProductItems = rvProductItems;
        this.tvContinue = tvContinue;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
