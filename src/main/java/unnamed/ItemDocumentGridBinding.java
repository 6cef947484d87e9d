/*
 * Keeps a grid cell's card, border, icon and size text as final fields set by the constructor.
 * This is a subset of the list row's views: the grid cell has no title, no dates and no info
 * column.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A document cell of the grid layouts (item_document_grid).
 */
public final class ItemDocumentGridBinding implements ViewBinding {
    public final CardView root;
    public final FrameLayout flBorder;
    public final ImageView imgEx;
    public final TextView tvSize;

    public ItemDocumentGridBinding(CardView root, FrameLayout flBorder, ImageView imgEx, TextView tvSize) {
        this.root = root;
        this.flBorder = flBorder;
        this.imgEx = imgEx;
        this.tvSize = tvSize;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
