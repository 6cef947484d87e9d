/*
 * A Kotlin no-argument lambda that, when invoked, opens the held file in PDFReaderActivity from
 * the given ViewDocumentActivity and returns Unit.
 */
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

public final class PdfOpenAction extends Lambda implements Function0 {
    public final Object file;
    public final ViewDocumentActivity activity;

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }

    public final void open() {
        // A file that is not a PdfFile is silently ignored; a PdfFile's real path becomes a file
        // URI.
        if (this.file instanceof PdfFile) {
            String realPath = ((PdfFile) this.file).getRealPath();
            Uri uri = Uri.fromFile(new File(realPath));
            PDFReaderActivity.Companion launcher = PDFReaderActivity.Companion;
            Intrinsics.checkNotNullParameter(uri, "uri");
            launcher.start(this.activity, uri);
        }
    }

    public PdfOpenAction(Object file, ViewDocumentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.file = file;
        this.activity = activity;
    }
}
