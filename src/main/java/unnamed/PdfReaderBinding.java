/*
 * Holds the PDF reader screen's views as public fields, each set once in the constructor and never
 * changed afterwards; getRoot returns the ConstraintLayout holding them, which callers pass to
 * setContentView. The other fields give direct access to the print button, banner slot, back icon,
 * PDF view and file name label.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.github.barteksc.pdfviewer.PDFView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.pdf_reader_act that the screen reads. */
public final class PdfReaderBinding implements ViewBinding {
    /**
     * Private and read only through getRoot, as the ViewBinding contract expects.
     */
    private final ConstraintLayout rootView;
    public final TextView btnPrint;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    /**
     * The PDF viewer from the barteksc library that renders the document's pages.
     */
    public final PDFView pdfView;
    public final TextView tvFileName;

    public PdfReaderBinding(ConstraintLayout rootView, TextView btnPrint, FrameLayout flBanner, ImageView imgBack, PDFView pdfView, TextView tvFileName) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.pdfView = pdfView;
        this.tvFileName = tvFileName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
