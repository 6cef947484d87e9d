/*
 * Holds eight views of the view_document_act layout as public final fields, each set once by the
 * constructor and then read directly by the screen; getRoot returns the ConstraintLayout given as
 * root.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of view_document_act that the saved-files screen reads.
 */
public final class ViewDocumentBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers can reach the root either way.
     */
    public final ConstraintLayout root;
    public final EditText edtSearch;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgCancel;
    public final LinearLayout llEmpty;
    public final RecyclerView rvDocuments;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The arguments are matched to fields by position only, so both ImageViews (imgBack,
     * imgCancel) must be passed in this order or they swap silently.
     */
    public ViewDocumentBinding(ConstraintLayout root, EditText edtSearch, FrameLayout flBanner, ImageView imgBack, ImageView imgCancel, LinearLayout llEmpty, RecyclerView rvDocuments, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgCancel = imgCancel;
        this.llEmpty = llEmpty;
        this.rvDocuments = rvDocuments;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, never a new view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
