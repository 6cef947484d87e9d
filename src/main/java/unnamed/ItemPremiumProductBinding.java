/*
 * Holds a premium product row's views as final fields set once by the constructor: a dot icon, a
 * linear layout, and name, description and price texts.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of an item_premium_product row; productLayout is the root itself. */
public final class ItemPremiumProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout productLayout;
    public final ImageView imgDot;
    public final LinearLayout linearLayout;
    public final TextView tvProductDes;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    /**
     * The constructor stores whatever it is given. Nothing here forces rootView and productLayout
     * to be the same object; the caller has to pass it twice.
     */
    public ItemPremiumProductBinding(ConstraintLayout rootView, ConstraintLayout productLayout, ImageView imgDot,
                                     LinearLayout linearLayout, TextView tvProductDes, TextView tvProductName,
                                     TextView tvProductPrice) {
        this.rootView = rootView;
        this.productLayout = productLayout;
        this.imgDot = imgDot;
        this.linearLayout = linearLayout;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
