/*
 * One binding type serves both dialog layouts. Each constructor stores the views its layout has
 * and sets the other layout's field to null, so code that reads edtRename or tvMessage must know
 * which constructor built the binding.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two small dialogs: dialog_text_input (TextInputDialog: title, name field) and
 * confirm_dialog (TwoButtonDialogFragment: title, message). textView and tvTitle are the same title
 * view; the views a layout lacks stay null.
 */
public final class DialogTextInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnApply;
    public final Button btnCancel;
    public final EditText edtRename;
    public final ImageView imgWarning;
    public final TextView textView;
    public final TextView tvTitle;
    public final TextView tvMessage;

    public DialogTextInputBinding(ConstraintLayout root, Button btnApply, Button btnCancel, EditText edtRename,
            ImageView imgWarning, TextView tvTitle) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.edtRename = edtRename;
        this.imgWarning = imgWarning;
        // textView and tvTitle take the same argument, so both names reach the one title view.
        this.textView = tvTitle;
        this.tvTitle = tvTitle;
        this.tvMessage = null;
    }

    /**
     * In the message layout tvMessage comes before tvTitle, and both are TextView, so swapped
     * arguments still compile but put the message in the title view.
     */
    public DialogTextInputBinding(ConstraintLayout root, Button btnApply, Button btnCancel, ImageView imgWarning,
            TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.edtRename = null;
        this.imgWarning = imgWarning;
        this.textView = tvTitle;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
