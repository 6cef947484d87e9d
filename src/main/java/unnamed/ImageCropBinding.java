/*
 * Holds the views of the image crop screen as fields, so the screen reads them directly instead of
 * looking them up; the constructor stores each argument as given and getRoot returns the top
 * layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Binding of fragment_image_crop: the preview, the crop view, the rotate/full/next controls, Back
 * and the banner slot.
 */
public final class ImageCropBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageFilterView imgPreview;
    public final CropImageView imgSmartCrop;
    public final TextView tvFull;
    public final TextView tvNext;
    public final TextView tvRotateLeft;
    public final TextView tvRotateRight;

    /**
     * The four TextViews share a type, so passing them in another order still compiles but wires
     * each control to the wrong view; keep the parameter order.
     */
    public ImageCropBinding(ConstraintLayout rootView, FrameLayout flBanner, ImageView imgBack, ImageFilterView imgPreview,
                            CropImageView imgSmartCrop, TextView tvFull, TextView tvNext, TextView tvRotateLeft, TextView tvRotateRight) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.imgSmartCrop = imgSmartCrop;
        this.tvFull = tvFull;
        this.tvNext = tvNext;
        this.tvRotateLeft = tvRotateLeft;
        this.tvRotateRight = tvRotateRight;
    }

    /**
     * The return type is ConstraintLayout, narrower than ViewBinding's View, so callers get the
     * layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
