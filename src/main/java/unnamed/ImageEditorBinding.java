/*
 * Keeps the tools panel's views as final fields that the constructor sets once, so callers reach
 * the two sliders, the Reset text and the three guidelines without looking them up. getRoot
 * returns the panel's root layout, which is the view a host attaches.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_image_editor (the effect screen's tools panel): brightness and contrast sliders
 * and Reset.
 */
public final class ImageEditorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline gl20;
    public final Guideline gl25;
    public final Guideline gl60;
    public final SeekBar sbBright;
    public final SeekBar sbContrast;
    public final TextView tvReset;

    /**
     * Each view is stored exactly as passed, with no lookup or null check here.
     */
    public ImageEditorBinding(ConstraintLayout rootView, Guideline gl20, Guideline gl25, Guideline gl60, SeekBar sbBright,
                              SeekBar sbContrast, TextView tvReset) {
        this.rootView = rootView;
        this.gl20 = gl20;
        this.gl25 = gl25;
        this.gl60 = gl60;
        this.sbBright = sbBright;
        this.sbContrast = sbContrast;
        this.tvReset = tvReset;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
