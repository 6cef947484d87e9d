/*
 * Holds the nine views of the list/grid sheet as public final fields: five text views, three line
 * views and the root. getRoot returns the root ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_scan_doc_layout, the list/grid bottom sheet.
 */
public final class DialogScanDocLayoutBinding implements ViewBinding {
    /**
     * The root is a public field named root, and getRoot returns that same field.
     */
    public final ConstraintLayout root;
    public final View lineGridThree;
    public final View lineGridTow;
    public final View lineLinear;
    public final TextView tvCancel;
    public final TextView tvGridThree;
    public final TextView tvGridTow;
    public final TextView tvLayout;
    public final TextView tvLinear;

    /**
     * Only stores the views. The caller finds them in the inflated layout, and none of them is
     * null-checked.
     */
    public DialogScanDocLayoutBinding(ConstraintLayout root, View lineGridThree, View lineGridTow, View lineLinear, TextView tvCancel, TextView tvGridThree, TextView tvGridTow, TextView tvLayout, TextView tvLinear) {
        this.root = root;
        this.lineGridThree = lineGridThree;
        this.lineGridTow = lineGridTow;
        this.lineLinear = lineLinear;
        this.tvCancel = tvCancel;
        this.tvGridThree = tvGridThree;
        this.tvGridTow = tvGridTow;
        this.tvLayout = tvLayout;
        this.tvLinear = tvLinear;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
