/*
 * Handles three click actions on the all-documents screen, and the action field picks which one
 * runs. Action 0 swaps the tools bar for the search bar and opens the keyboard on the search
 * field. Action 1 reverses that, clears the search text and reloads the documents with the
 * activity's current sort order. Any other value gathers the selected documents and asks the user
 * to confirm deleting them. The listener keeps the binding and activity it was built with and
 * reads their state at click time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;

public final class AllDocsClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener instance always runs the same branch: 0 opens search,
     * 1 closes it, anything else starts the delete confirmation.
     */
    public final int action;
    public final AllDocsBinding binding;
    public final AllDocsActivity activity;

    public AllDocsClickListener(AllDocsBinding allDocsBinding, AllDocsActivity allDocsActivity, int action) {
        this.action = action;
        this.binding = allDocsBinding;
        this.activity = allDocsActivity;
    }

    @Override
    public final void onClick(View view) {
        AllDocsActivity searchActivity;
        AllDocsBinding searchBinding;
        switch (this.action) {
            case 0:
                searchBinding = this.binding;
                searchActivity = this.activity;
                Intrinsics.checkNotNullParameter(searchBinding, "$this_run");
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                View toolsToHide = searchBinding.cslTools;
                Intrinsics.checkNotNullExpressionValue(toolsToHide, "cslTools");
                toolsToHide.setVisibility(View.GONE);
                View searchToShow = searchBinding.cslSearch;
                Intrinsics.checkNotNullExpressionValue(searchToShow, "cslSearch");
                searchToShow.setVisibility(View.VISIBLE);
                // The field takes focus first so the keyboard opens on it.
                searchBinding.edtSearch.requestFocus();
                // The activity's input method manager is a late-initialised property, so null here
                // means it was never set.
                InputMethodManager inputMethodManager = searchActivity.getInputMethodManager();
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(searchBinding.edtSearch, InputMethodManager.SHOW_IMPLICIT);
                    // The cursor is shown only after the keyboard has been asked for; the early
                    // return skips the throw below.
                    searchBinding.edtSearch.setCursorVisible(true);
                    return;
                }
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("imm");
                throw null;
            case 1:
                searchBinding = this.binding;
                searchActivity = this.activity;
                Intrinsics.checkNotNullParameter(searchBinding, "$this_run");
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                View toolsToShow = searchBinding.cslTools;
                Intrinsics.checkNotNullExpressionValue(toolsToShow, "cslTools");
                toolsToShow.setVisibility(View.VISIBLE);
                View searchToHide = searchBinding.cslSearch;
                Intrinsics.checkNotNullExpressionValue(searchToHide, "cslSearch");
                searchToHide.setVisibility(View.GONE);
                // Leaves search mode and empties the field, then fetches all documents again and
                // reloads the list with the activity's current sort order.
                searchActivity.setSearching(false);
                searchBinding.edtSearch.setText(null);
                searchActivity.getViewModel().getAllDocuments();
                searchActivity.loadDocuments(searchActivity.getSortOrder());
                return;
            default:
                AllDocsActivity docsActivity = this.activity;
                AllDocsBinding docsBinding = this.binding;
                Intrinsics.checkNotNullParameter(docsActivity, "this$0");
                Intrinsics.checkNotNullParameter(docsBinding, "$this_run");
                DocumentAdapter adapter = docsActivity.getAdapter();
                // Keeps only DocumentEntity items that the tracker marks selected by document ID,
                // and skips any other item type in the adapter.
                ArrayList selectedDocs = new ArrayList();
                for (Object obj : adapter.getCurrentItems()) {
                    if (obj instanceof DocumentEntity) {
                        SelectionTracker<String> documentTracker = docsActivity.documentTracker;
                        // The tracker is also late-initialised; if it is unset, the first document
                        // item throws here.
                        if (documentTracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("documentTracker");
                            throw null;
                        }
                        if (documentTracker.isSelected(((DocumentEntity) obj).getDocumentID())) {
                            selectedDocs.add(obj);
                        }
                    }
                }
                // Replaces the activity's previous selection with this new list. Its size picks
                // the plural form and fills the number, so 3 selected items give the plural text
                // for 3 with "3" in it.
                docsActivity.selectedDocuments = selectedDocs;
                String quantityString = docsActivity.getResources().getQuantityString(R.plurals.item_delete_documents, docsActivity.selectedDocuments.size(), Integer.valueOf(docsActivity.selectedDocuments.size()));
                Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026lected.size\n            )");
                String title = docsActivity.getString(R.string.exit);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.exit)");
                String positiveText = docsActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.yes)");
                String negativeText = docsActivity.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.no)");
                // The title uses the exit string. Yes runs a DeleteConfirmCallback holding this
                // activity and binding, and No runs the shared DeleteCancelCallback instance.
                DialogHelper.showConfirmDialog(docsActivity, title, quantityString, positiveText, negativeText, new DeleteConfirmCallback(docsActivity, docsBinding), DeleteCancelCallback.INSTANCE);
                return;
        }
    }

    /**
     * Always uses action 2, so this constructor can only build a listener for the delete branch;
     * it takes its parameters in the opposite order.
     */
    public AllDocsClickListener(AllDocsActivity allDocsActivity, AllDocsBinding allDocsBinding) {
        this.action = 2;
        this.activity = allDocsActivity;
        this.binding = allDocsBinding;
    }
}
