package unnamed;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;

/**
 * The reader's first-render callback; the reader needs nothing done when the pages first show.
 */
public final class PdfRenderListener implements OnRenderListener {
    public final PDFReaderActivity activity;

    public PdfRenderListener(PDFReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitiallyRendered(int nbPages) {
    }
}
