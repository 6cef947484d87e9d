/*
 * Gives a template preview sheet's views to its caller as public fields, each assigned once in the
 * constructor. getRoot returns the RelativeLayout that contains them all, and llDetailAndAction is
 * the layout that holds the template's name and the two action buttons.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of preview_template_bottom_sheet: a template card's thumbnail and name, Close and Preview.
 */
public final class PreviewTemplateBinding implements ViewBinding {
    /**
     * Public here, unlike the private roots of the other bindings, but getRoot still returns this
     * same object.
     */
    public final RelativeLayout root;
    public final Button btnClose;
    public final Button btnPreview;
    /**
     * Shows the chosen template's thumbnail image.
     */
    public final ImageView imgThumbnail;
    public final LinearLayout llDetailAndAction;
    /**
     * Shows the chosen template's name.
     */
    public final TextView tvTemplateName;

    public PreviewTemplateBinding(RelativeLayout root, Button btnClose, Button btnPreview, ImageView imgThumbnail,
                                  LinearLayout llDetailAndAction, TextView tvTemplateName) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnPreview = btnPreview;
        this.imgThumbnail = imgThumbnail;
        this.llDetailAndAction = llDetailAndAction;
        this.tvTemplateName = tvTemplateName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
