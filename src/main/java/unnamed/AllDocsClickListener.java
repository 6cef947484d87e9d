package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;

/**
 * Click handler for AllDocsActivity. Action 0 opens search, 1 closes it, and any other value asks
 * to delete the selected documents.
 */
public final class AllDocsClickListener implements View.OnClickListener {

    public final int action;
    public final AllDocsBinding binding;
    public final AllDocsActivity activity;

    public AllDocsClickListener(AllDocsBinding allDocsBinding, AllDocsActivity allDocsActivity, int i) {
        this.action = i;
        this.binding = allDocsBinding;
        this.activity = allDocsActivity;
    }

    @Override
    public final void onClick(View view) {
        AllDocsActivity this$0;
        AllDocsBinding this_run;
        switch (this.action) {
            case 0:
                this_run = this.binding;
                this$0 = this.activity;
                int i = AllDocsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View cslTools = this_run.cslTools;
                Intrinsics.checkNotNullExpressionValue(cslTools, "cslTools");
                cslTools.setVisibility(8);
                View cslSearch = this_run.cslSearch;
                Intrinsics.checkNotNullExpressionValue(cslSearch, "cslSearch");
                cslSearch.setVisibility(0);
                // The field takes focus first so the keyboard opens on it. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                this_run.edtSearch.requestFocus();
                InputMethodManager inputMethodManager = this$0.getInputMethodManager();
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(this_run.edtSearch, 1);
                    this_run.edtSearch.setCursorVisible(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imm");
                throw null;
            case 1:
                this_run = this.binding;
                this$0 = this.activity;
                int i2 = AllDocsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View cslTools2 = this_run.cslTools;
                Intrinsics.checkNotNullExpressionValue(cslTools2, "cslTools");
                cslTools2.setVisibility(0);
                View cslSearch2 = this_run.cslSearch;
                Intrinsics.checkNotNullExpressionValue(cslSearch2, "cslSearch");
                cslSearch2.setVisibility(8);
                // The search flag and query are cleared before the view model reloads and the
                // stored document list is shown again.
                this$0.setSearching(false);
                this_run.edtSearch.setText((CharSequence) null);
                this$0.getViewModel().getAllDocuments();
                this$0.loadDocuments(this$0.getSortOrder());
                return;
            default:
                AllDocsActivity this$02 = this.activity;
                AllDocsBinding this_run2 = this.binding;
                int i3 = AllDocsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_run2, "$this_run");
                DocumentAdapter adapter = this$02.getAdapter();
                // Collects only DocumentEntity items whose ID is in the tracker's selected set.
                // Other adapter items are skipped.
                ArrayList selectedDocs = new ArrayList();
                for (Object obj : adapter.getCurrentItems()) {
                    if (obj instanceof DocumentEntity) {
                        SelectionTracker<String> documentTracker = this$02.documentTracker;
                        if (documentTracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("documentTracker");
                            throw null;
                        }
                        if (documentTracker.isSelected(((DocumentEntity) obj).getDocumentID())) {
                            selectedDocs.add(obj);
                        }
                    }
                }
                // The selection is stored on the activity before the dialog opens, and the message
                // count is taken from this stored list.
                this$02.selectedDocuments = selectedDocs;
                // The same size both picks the plural form and fills the number. For example, one
                // selected document gives the singular form with 1.
                String quantityString = this$02.getResources().getQuantityString(R.plurals.item_delete_documents, this$02.selectedDocuments.size(), Integer.valueOf(this$02.selectedDocuments.size()));
                Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026lected.size\n            )");
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                String string = this$02.getString(R.string.exit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exit)");
                String string2 = this$02.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.yes)");
                String string3 = this$02.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                dialogHelper.getClass();
                // The confirm callback receives both the activity and the binding. Cancelling runs
                // DeleteCancelCallback.
                DialogHelper.showConfirmDialog(this$02, string, quantityString, string2, string3, new DeleteConfirmCallback(this$02, this_run2), DeleteCancelCallback.INSTANCE);
                return;
        }
    }

    /**
     * This constructor always uses action 2, the delete-confirmation branch.
     */
    public AllDocsClickListener(AllDocsActivity allDocsActivity, AllDocsBinding allDocsBinding) {
        this.action = 2;
        this.activity = allDocsActivity;
        this.binding = allDocsBinding;
    }
}
