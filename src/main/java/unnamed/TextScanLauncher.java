/*
 * Kotlin zero-argument callback that opens TextScanActivity for the content selected in a
 * FullScreenViewActivity. It reads the activity's selectedEntity when invoked and passes that
 * entity's content path as the "OCR" extra. It starts the new activity from the same
 * FullScreenViewActivity, and does nothing when no entity is selected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity;

public final class TextScanLauncher extends Lambda implements Function0 {
    public final FullScreenViewActivity fullScreenActivity;

    public TextScanLauncher(FullScreenViewActivity fullScreenViewActivity) {
        super(0);
        this.fullScreenActivity = fullScreenViewActivity;
    }

    @Override
    public Object invoke() {
        launchTextScan();
        return Unit.INSTANCE;
    }

    public final void launchTextScan() {
        FullScreenViewActivity fullScreenViewActivity = this.fullScreenActivity;
        // The selection is read at invocation time, not at construction, so the latest selection
        // is used.
        ContentEntity contentEntity = fullScreenViewActivity.selectedEntity;
        if (contentEntity != null) {
            String filePath = contentEntity.getContentPath();
            Intrinsics.checkNotNullParameter(fullScreenViewActivity, "context");
            // A null content path throws here before any Intent is built.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intent intent = new Intent(this.fullScreenActivity, TextScanActivity.class);
            // The file path travels to TextScanActivity under the "OCR" key.
            intent.putExtra("OCR", filePath);
            fullScreenViewActivity.startActivity(intent);
        }
    }
}
