/*
 * Keeps the scanning section of the main screen: two tiles (document scanning and saved
 * documents), each a layout with an icon, plus a heading and a vertical guideline. All are final
 * fields set once by the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the main screen's scanning section: document scanning and the saved documents.
 */
public final class LayoutScanningBinding implements ViewBinding {
    /**
     * Kept private, so callers go through getRoot to reach the section's root.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout cslDocumentScanning;
    public final ConstraintLayout cslDocumentView;
    public final Guideline guidelineVertical;
    public final ImageView imgDocumentScanning;
    public final ImageView imgDocumentView;
    public final TextView tvScanning;

    /**
     * Each view is stored exactly as passed; nothing is looked up here.
     */
    public LayoutScanningBinding(ConstraintLayout rootView, ConstraintLayout cslDocumentScanning, ConstraintLayout cslDocumentView, Guideline guidelineVertical, ImageView imgDocumentScanning, ImageView imgDocumentView, TextView tvScanning) {
        this.rootView = rootView;
        this.cslDocumentScanning = cslDocumentScanning;
        this.cslDocumentView = cslDocumentView;
        this.guidelineVertical = guidelineVertical;
        this.imgDocumentScanning = imgDocumentScanning;
        this.imgDocumentView = imgDocumentView;
        this.tvScanning = tvScanning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
