/*
 * Holds a template cell's root, thumbnail and loading indicator as final fields set by the
 * constructor; getRoot returns the cell's root layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_template: a template card cell (thumbnail and progress).
 */
public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgImage;
    public final ProgressBar progressLoading;

    /**
     * The three views are stored as passed, with no lookup or check.
     */
    public ImageItemBinding(ConstraintLayout rootView, ImageView imgImage, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.progressLoading = progressLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
