/*
 * Holds the image source picker's views: camera and gallery images with their text labels, a
 * cancel text, the tvSelectImage text, the linePolicy view and an inner layoutRoot. getRoot
 * returns the outer rootView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_select_image_from: the camera or gallery choice.
 */
public final class DialogSelectImageFromBinding implements ViewBinding {
    /**
     * rootView, which getRoot returns, and layoutRoot are stored separately, so they may be
     * different views.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout layoutRoot;
    public final ImageView imgCamera;
    public final ImageView imgGallery;
    public final View linePolicy;
    public final TextView tvCamera;
    public final TextView tvCancel;
    public final TextView tvGallery;
    public final TextView tvSelectImage;

    /**
     * Stores the views as passed, with no lookup and no null check.
     */
    public DialogSelectImageFromBinding(ConstraintLayout rootView, ConstraintLayout layoutRoot, ImageView imgCamera, ImageView imgGallery, View linePolicy, TextView tvCamera, TextView tvCancel, TextView tvGallery, TextView tvSelectImage) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.linePolicy = linePolicy;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvGallery = tvGallery;
        this.tvSelectImage = tvSelectImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
