/*
 * Click handler for a two-button dialog fragment: it runs the owner's confirm or cancel callback,
 * chosen by which, then dismisses the owner's dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 selects the confirm callback, any other value the cancel callback.
    public final int which;
    public final TwoButtonDialogFragment owner;

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0: {
                // The callback runs before dismissal, so it still sees the dialog open.
                owner.onConfirm.invoke();

                Dialog dialog = owner.getDialog();
                // checkNotNull throws when the fragment has no dialog, so the callback has already
                // run but nothing is dismissed.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            default: {
                owner.onCancel.invoke();

                Dialog dialog = owner.getDialog();
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogButtonListener(TwoButtonDialogFragment owner, int which) {
        this.which = which;
        this.owner = owner;
    }

}
