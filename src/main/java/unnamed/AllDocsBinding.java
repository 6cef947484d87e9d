/*
 * Groups the root layout and fourteen child views into one ViewBinding; getRoot returns the
 * constructor's first argument. The constructor only stores what it gets, so whatever builds this
 * object must look up the views by id and reject nulls, as PdfViewerActivity.inflateBinding does
 * for its own binding.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of all_docs_act that the all-documents screen reads.
 */
public final class AllDocsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cslDelete;
    public final ConstraintLayout cslSearch;
    public final ConstraintLayout cslTools;
    public final EditText edtSearch;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgDelete;
    public final ImageView imgGrid;
    public final ImageView imgPlus;
    public final ImageView imgSearch;
    public final ImageView imgSort;
    public final RecyclerView rvDocuments;
    public final TextView tvCancel;
    public final TextView tvItemSelected;

    /**
     * Arguments are positional in field order; swapping two of the same type, such as imgDelete
     * and imgGrid, still compiles but wires the wrong view to each field.
     */
    public AllDocsBinding(ConstraintLayout root, ConstraintLayout cslDelete, ConstraintLayout cslSearch, ConstraintLayout cslTools, EditText edtSearch, FrameLayout flBanner, ImageView imgBack, ImageView imgDelete, ImageView imgGrid, ImageView imgPlus, ImageView imgSearch, ImageView imgSort, RecyclerView rvDocuments, TextView tvCancel, TextView tvItemSelected) {
        this.root = root;
        this.cslDelete = cslDelete;
        this.cslSearch = cslSearch;
        this.cslTools = cslTools;
        this.edtSearch = edtSearch;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgGrid = imgGrid;
        this.imgPlus = imgPlus;
        this.imgSearch = imgSearch;
        this.imgSort = imgSort;
        this.rvDocuments = rvDocuments;
        this.tvCancel = tvCancel;
        this.tvItemSelected = tvItemSelected;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
