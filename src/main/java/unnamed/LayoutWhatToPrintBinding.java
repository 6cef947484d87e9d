/*
 * Holds the four print tiles of the main screen (photos, document, web page, template) as final
 * layout fields set once by the constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the main screen's print section: photos, document, web page and template.
 */
public final class LayoutWhatToPrintBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout cslDocument;
    public final ConstraintLayout cslPhotos;
    public final ConstraintLayout cslTemplate;
    public final ConstraintLayout cslWebPage;

    public LayoutWhatToPrintBinding(ConstraintLayout rootView, ConstraintLayout cslDocument, ConstraintLayout cslPhotos, ConstraintLayout cslTemplate, ConstraintLayout cslWebPage) {
        this.rootView = rootView;
        this.cslDocument = cslDocument;
        this.cslPhotos = cslPhotos;
        this.cslTemplate = cslTemplate;
        this.cslWebPage = cslWebPage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
