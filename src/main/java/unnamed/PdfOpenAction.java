package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;

import java.io.File;

/**
 * Deferred action that opens the given file in the PDF reader; any object other than a PdfFile
 * makes it do nothing.
 */
public final class PdfOpenAction extends Lambda implements Function0 {
    public final Object file;
    public final ViewDocumentActivity activity;

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }

    public final void open() {
        boolean exists = this.file instanceof PdfFile;
        if (exists) {
            Object file = this.file;
            String realPath = ((PdfFile)file).getRealPath();
            Uri uri = Uri.fromFile(new File(realPath));
            PDFReaderActivity.Companion launcher = PDFReaderActivity.Companion;
            ViewDocumentActivity activity = this.activity;
            Uri uri2 = uri;
            Intrinsics.checkNotNullParameter(uri2, "uri");
            launcher.getClass();
            launcher.start(activity, uri2);
        }
    }

    public PdfOpenAction(Object file, ViewDocumentActivity activity) {
        super(0);
        this.file = file;
        this.activity = activity;
    }
}
