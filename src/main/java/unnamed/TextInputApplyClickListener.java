package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lantabex.epsonprinter.canonprinter.R;

/**
 * The apply button of TextInputDialog: an empty name shows a toast and keeps the dialog open;
 * otherwise the typed name goes to onApply and the dialog closes.
 */
public final class TextInputApplyClickListener implements View.OnClickListener {
    public final TextInputDialog dialog;
    public final DialogTextInputBinding binding;
    public final int kind;

    public TextInputApplyClickListener(TextInputDialog dialog, DialogTextInputBinding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String name = binding.edtRename.getText().toString().trim();
        if (name.isEmpty()) {
            ViewExtensions.showToast(view.getContext(), view.getContext().getString(R.string.file_name_is_empty));
            return;
        }
        dialog.onApply.invoke(name);
        Dialog shown = dialog.getDialog();
        if (shown != null) {
            shown.dismiss();
        }
    }
}
