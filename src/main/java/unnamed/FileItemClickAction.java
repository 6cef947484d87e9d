package unnamed;

import android.view.View;

import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a saved file row: hands the file to the adapter's click handler. */
public final class FileItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final FileListAdapter adapter;
    public final PdfFile file;

    public FileItemClickAction(FileListAdapter adapter, PdfFile file) {
        super(1);
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public Unit invoke(View view) {
        adapter.clickHandler.invoke(file);
        return Unit.INSTANCE;
    }
}
