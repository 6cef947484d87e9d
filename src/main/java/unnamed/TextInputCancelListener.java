/*
 * Handles the cancel button. onCancel runs before the dismiss, so the callback fires even when
 * getDialog returns null; in that case only the dismiss is skipped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** The cancel button of TextInputDialog: runs onCancel, then closes the dialog. */
public final class TextInputCancelListener implements View.OnClickListener {
    public final TextInputDialog dialog;
    public final int kind;

    public TextInputCancelListener(TextInputDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.onCancel.invoke();
        Dialog shown = dialog.getDialog();
        if (shown != null) {
            shown.dismiss();
        }
    }
}
