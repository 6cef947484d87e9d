/*
 * Gathers the effect screen's views into final fields that the constructor fills once. The tools
 * panel is not flattened into this class: it is held as a nested ImageEditorBinding, so its
 * sliders are reached as imageEditor.sbBright and imageEditor.sbContrast. getRoot returns the
 * screen's root layout.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_image_effect: the preview, the filter row, the tools panel, the file name,
 * Back, Edit, Save and the banner slot.
 */
public final class ImageEffectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText edtFileName;
    public final FrameLayout flBanner;
    public final LinearLayout flDocumentName;
    /**
     * The nested panel binding; its own getRoot is the panel's layout inside this screen, not this
     * screen's root.
     */
    public final ImageEditorBinding imageEditor;
    public final ImageView imgBack;
    /**
     * ImageFilterView is ConstraintLayout's image view that offers brightness, contrast and
     * saturation setters, so the preview can be adjusted in place.
     */
    public final ImageFilterView imgPreview;
    public final RecyclerView rvFilter;
    public final TextView tvEdit;
    public final TextView tvSave;

    /**
     * All ten references are stored as given; nothing is inflated or checked here.
     */
    public ImageEffectBinding(ConstraintLayout rootView, EditText edtFileName, FrameLayout flBanner, LinearLayout flDocumentName,
                              ImageEditorBinding imageEditor, ImageView imgBack, ImageFilterView imgPreview, RecyclerView rvFilter,
                              TextView tvEdit, TextView tvSave) {
        this.rootView = rootView;
        this.edtFileName = edtFileName;
        this.flBanner = flBanner;
        this.flDocumentName = flDocumentName;
        this.imageEditor = imageEditor;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.rvFilter = rvFilter;
        this.tvEdit = tvEdit;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
