/*
 * Holds the views of the document detail layout, each handed in already found. The constructor
 * only stores them, and getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of document_detail_act that the document detail screen reads.
 */
public final class DocumentDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fabAdd;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgDelete;
    public final ImageView imgPdf;
    /**
     * The pull-to-refresh container that wraps the page list.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvContent;
    public final TextView tvFileName;
    public final TextView tvTotal;

    /**
     * Three arguments are ImageView (imgBack, imgDelete, imgPdf) and two are TextView (tvFileName,
     * tvTotal), so only argument order decides which view lands in which field. A swap still
     * compiles and wires a click or a label to the wrong view.
     */
    public DocumentDetailBinding(ConstraintLayout root, FloatingActionButton fabAdd, FrameLayout flBanner, ImageView imgBack, ImageView imgDelete, ImageView imgPdf, SwipeRefreshLayout refreshLayout, RecyclerView rvContent, TextView tvFileName, TextView tvTotal) {
        this.root = root;
        this.fabAdd = fabAdd;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgPdf = imgPdf;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.tvFileName = tvFileName;
        this.tvTotal = tvTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
