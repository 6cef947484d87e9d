package unnamed;

import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;

/**
 * On a load failure, shows a fixed message through the held activity. onLoaded does nothing.
 */
public final class PdfOpenCallback implements  PdfErrorListener ,PdfEventListener{
    @Override
    public final void onError(){
        ViewExtensions.showMessage(activity, "File cannot open. Please try again!");
    }
    @Override
    public final void onLoaded(){

    }

    public final PDFReaderActivity activity;
    public PdfOpenCallback(PDFReaderActivity activity) {
        super();
        this.activity = activity;
    }
}
