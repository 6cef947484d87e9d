/*
 * Holds a page cell's card, border frame, thumbnail and index text as final fields set once by the
 * constructor. getRoot returns the card itself.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A page cell of a document (item_content).
 */
public final class ItemContentBinding implements ViewBinding {
    public final CardView root;
    public final FrameLayout flBorder;
    public final ImageView imgThumb;
    public final TextView tvIndex;

    public ItemContentBinding(CardView root, FrameLayout flBorder, ImageView imgThumb, TextView tvIndex) {
        this.root = root;
        this.flBorder = flBorder;
        this.imgThumb = imgThumb;
        this.tvIndex = tvIndex;
    }

    /**
     * The override narrows the return type to CardView, so callers get the card without a cast.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
