/*
 * Gathers the sort sheet's views into final fields so the dialog code can reach each option
 * directly. Each sort order has a TextView and a line View with the same suffix, plus one cancel
 * text. The constructor stores its fourteen arguments as given, and getRoot returns the root
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_scan_doc_sort, the sort bottom sheet.
 */
public final class SortDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View lineCreateNewest;
    public final View lineCreateOldest;
    public final View lineNameAtoZ;
    public final View lineNameZtoA;
    public final View lineUpdateNewest;
    public final View lineUpdateOldest;
    public final TextView tvCancel;
    public final TextView tvCreateNewest;
    public final TextView tvCreateOldest;
    public final TextView tvNameAtoZ;
    public final TextView tvNameZtoA;
    public final TextView tvUpdateNewest;
    public final TextView tvUpdateOldest;

    /**
     * Arguments are positional and many share a type, so swapping two View or two TextView
     * arguments still compiles but wires the wrong views; keep the order in step with the
     * parameter names.
     */
    public SortDialogBinding(ConstraintLayout root, View lineCreateNewest, View lineCreateOldest, View lineNameAtoZ, View lineNameZtoA, View lineUpdateNewest, View lineUpdateOldest, TextView tvCancel, TextView tvCreateNewest, TextView tvCreateOldest, TextView tvNameAtoZ, TextView tvNameZtoA, TextView tvUpdateNewest, TextView tvUpdateOldest) {
        this.root = root;
        this.lineCreateNewest = lineCreateNewest;
        this.lineCreateOldest = lineCreateOldest;
        this.lineNameAtoZ = lineNameAtoZ;
        this.lineNameZtoA = lineNameZtoA;
        this.lineUpdateNewest = lineUpdateNewest;
        this.lineUpdateOldest = lineUpdateOldest;
        this.tvCancel = tvCancel;
        this.tvCreateNewest = tvCreateNewest;
        this.tvCreateOldest = tvCreateOldest;
        this.tvNameAtoZ = tvNameAtoZ;
        this.tvNameZtoA = tvNameZtoA;
        this.tvUpdateNewest = tvUpdateNewest;
        this.tvUpdateOldest = tvUpdateOldest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
