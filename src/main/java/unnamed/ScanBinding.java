/*
 * Gives the text scan screen's views to its caller as public fields set once in the constructor.
 * getRoot returns their ConstraintLayout root for setContentView. The result sheet arrives as its
 * own nested binding, so its views are reached through bottomSheet, while the remaining fields are
 * the image card, banner slot, back and close icons, preview image and the camera and library
 * labels.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of text_scan_act: the picked image, the source buttons, the result sheet and the banner.
 */
public final class ScanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvImageOcr;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgClose;
    public final ImageView imgPreview;
    /**
     * A nested binding for the included sheet's views, built separately and passed in.
     */
    public final BottomSheetBinding bottomSheet;
    /**
     * Label the user taps to choose the camera as the image source.
     */
    public final TextView tvCamera;
    /**
     * Label the user taps to choose the photo library as the image source.
     */
    public final TextView tvLibrary;

    public ScanBinding(ConstraintLayout rootView, CardView cvImageOcr, FrameLayout flBanner, ImageView imgBack, ImageView imgClose,
                       ImageView imgPreview, BottomSheetBinding bottomSheet, TextView tvCamera, TextView tvLibrary) {
        this.rootView = rootView;
        this.cvImageOcr = cvImageOcr;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgPreview = imgPreview;
        this.bottomSheet = bottomSheet;
        this.tvCamera = tvCamera;
        this.tvLibrary = tvLibrary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
