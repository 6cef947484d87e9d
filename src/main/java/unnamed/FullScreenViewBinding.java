/*
 * Holds the views of the full-screen page viewer as fields, so the viewer reads them directly
 * instead of looking them up by id.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of full_screen_view_act that the full-screen page viewer reads.
 */
public final class FullScreenViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgDel;
    public final ImageView imgEdit;
    public final ImageView imgOcr;
    public final RecyclerView rvImage;
    public final TextView tvFileName;
    public final TextView tvIndex;

    /**
     * Each argument is stored as given, with no null check and no inflation; views of the same
     * type, such as the four ImageViews, can be passed in the wrong order without a compile error.
     */
    public FullScreenViewBinding(ConstraintLayout root, FrameLayout flBanner, ImageView imgBack, ImageView imgDel, ImageView imgEdit, ImageView imgOcr, RecyclerView rvImage, TextView tvFileName, TextView tvIndex) {
        this.root = root;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgDel = imgDel;
        this.imgEdit = imgEdit;
        this.imgOcr = imgOcr;
        this.rvImage = rvImage;
        this.tvFileName = tvFileName;
        this.tvIndex = tvIndex;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
