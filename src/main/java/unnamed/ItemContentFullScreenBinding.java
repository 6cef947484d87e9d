/*
 * Keeps a full-screen page's root layout, its two cards and its image as final fields that the
 * constructor sets once.
 */
package unnamed;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A page of the full-screen viewer (item_content_full_screen).
 */
public final class ItemContentFullScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * cardView and cvImage are separate cards, each stored in its own field; neither one is the
     * root.
     */
    public final CardView cardView;
    public final CardView cvImage;
    public final ImageView imgContent;

    public ItemContentFullScreenBinding(ConstraintLayout root, CardView cardView, CardView cvImage, ImageView imgContent) {
        this.root = root;
        this.cardView = cardView;
        this.cvImage = cvImage;
        this.imgContent = imgContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
