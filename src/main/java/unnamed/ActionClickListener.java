/*
 * Handles the clicks on a document detail screen, with one listener instance per action code
 * chosen at construction. onClick switches on that code: 0 opens an image source dialog offering
 * camera and gallery actions, 1 gathers the selected contents and asks the user to confirm
 * deleting them, and 2 runs export through the feature launcher on the main dispatcher. Any other
 * code finishes the activity. Each branch reads only the stored activity, so the listener holds no
 * state of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.selection.SelectionTracker;
import android.app.Activity;
import android.view.View;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0, 1 and 2 falls through to finishing the
     * activity.
     */
    public final int action;
    public final DocumentDetailActivity activity;

    public ActionClickListener(DocumentDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DocumentDetailActivity detailActivity = this.activity;
                // This Kotlin null check on the captured activity throws if the listener was built
                // with a null activity, and each branch repeats it.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                CameraSourceAction cameraAction = new CameraSourceAction(detailActivity);
                GallerySourceAction galleryAction = new GallerySourceAction(detailActivity);
                ImageSourceDialogFragment.show(detailActivity, cameraAction, galleryAction);
                return;
            }

            case 1: {
                DocumentDetailActivity detailActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Keeps the adapter's current list order and copies only the items whose content
                // ID is in the tracker's selection.
                Iterable items = detailActivity.getAdapter().getCurrentList();
                Collection<ContentEntity> result = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object elem = iterator.next();
                        ContentEntity it = (ContentEntity) elem;
                        // The tracker is read once per item, so an uninitialized tracker throws
                        // only when the list has at least one item; with an empty list the dialog
                        // opens for zero items.
                        SelectionTracker<String> contentTracker = detailActivity.contentTracker;
                        if (contentTracker != null) {
                            if (contentTracker.getSelection().contains(it.getContentID()))
                                result.add(it);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contentTracker");
                            throw null;
                        }
                    } else break;
                }
                // The selected items are stored on the activity before the message is built, and
                // the count is read back from them: with 5 items and 2 selected IDs, both the
                // plural form and the inserted number are 2.
                detailActivity.setItems(new ArrayList<Object>(result));
                String quantityText = detailActivity.getResources().getQuantityString(
                        R.plurals.item_delete_documents,
                        detailActivity.getItems().size(),
                        Integer.valueOf(detailActivity.getItems().size())
                );
                Intrinsics.checkNotNullExpressionValue(quantityText, "resources.getQuantityStr…ed.size\n                )");
                String title = detailActivity.getString(R.string.exit);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.exit)");
                String positiveText = detailActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.yes)");
                String negativeText = detailActivity.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.no)");
                DeleteConfirmAction confirmAction = new DeleteConfirmAction(detailActivity);
                DeleteCancelAction cancelAction = DeleteCancelAction.INSTANCE;
                // The confirm action receives the activity, while the cancel action is a shared
                // singleton.
                DialogHelper.showConfirmDialog(detailActivity, title, quantityText, positiveText, negativeText, confirmAction, cancelAction);
                return;
            }

            case 2: {
                DocumentDetailActivity detailActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // The export dialog (ExportDialogAction) opens through the feature launcher.
                FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(detailActivity, new ExportDialogAction(detailActivity));
                return;
            }

            default: {
                Activity detailActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.finish();
                return;
            }
        }
    }
}
