/*
 * Holds the print preview screen's views as public fields set once in the constructor; getRoot
 * returns their ConstraintLayout parent, which callers hand to setContentView, and the remaining
 * fields give the banner slot, back icon, preview image and print label.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.preview_print_act that the screen reads. */
public final class PrintPreviewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    /**
     * The image shown for printing.
     */
    public final ImageView imgPreview;
    public final TextView tvPrint;

    public PrintPreviewBinding(ConstraintLayout rootView, FrameLayout flBanner, ImageView imgBack, ImageView imgPreview, TextView tvPrint) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.tvPrint = tvPrint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
