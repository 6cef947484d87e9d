/*
 * Holds a document row's card, border, icon, thumbnail card, info column and four texts as final
 * fields set once by the constructor. getRoot returns the row's card.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A document row of the list layout (item_document).
 */
public final class ItemDocumentBinding implements ViewBinding {
    public final CardView root;
    public final FrameLayout flBorder;
    public final ImageView imgEx;
    /**
     * Typed as a CardView, so callers get the card that frames the thumbnail, not an ImageView.
     */
    public final CardView imgThumb;
    public final LinearLayout llInfo;
    /**
     * Access date and creation date each have their own text, so each one can be set separately.
     */
    public final TextView tvDateAccess;
    public final TextView tvDateCreate;
    public final TextView tvSize;
    public final TextView tvTitle;

    public ItemDocumentBinding(CardView root, FrameLayout flBorder, ImageView imgEx, CardView imgThumb, LinearLayout llInfo, TextView tvDateAccess, TextView tvDateCreate, TextView tvSize, TextView tvTitle) {
        this.root = root;
        this.flBorder = flBorder;
        this.imgEx = imgEx;
        this.imgThumb = imgThumb;
        this.llInfo = llInfo;
        this.tvDateAccess = tvDateAccess;
        this.tvDateCreate = tvDateCreate;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
