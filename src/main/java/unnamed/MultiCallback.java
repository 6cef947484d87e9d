/*
 * Keeps two captured objects, first and second, whose types depend on kind and on which interface
 * method is called. execute, onSchedule and then only forward to a static helper. The other
 * methods hold the logic: acknowledging a purchase and repeating the request on failure, filtering
 * documents or files by a query and merging native ads into the list, rendering loading, success
 * and error states, opening a document's page in a full-screen viewer, and running SQL on a
 * database. The caller must pair each kind with the method whose casts match the captured objects,
 * or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.base.billing.BillingPref;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentWithContents;
import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// One class serving several callbacks; kind selects which body runs.
public final class MultiCallback
        implements androidx.arch.core.util.Function,
        AcknowledgePurchaseResponseListener, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Continuation, ResultCallback {
    /**
     * Picks the branch inside execute, accept and apply; onSchedule, then and
     * onAcknowledgePurchaseResponse ignore it.
     */
    public final int kind;
    /**
     * Their types are fixed by kind. For kind 7, for example, first is the query string and second
     * is the documents activity.
     */
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        switch (kind) {
        case 3:
            return Uploader.addFailedEvents((Uploader) this.first, (Iterable) this.second);
        default:
            return Uploader.addDroppedCounts((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        DataTransportCrashlyticsReportSender.onSendComplete((TaskCompletionSource) this.first, (CrashlyticsReportWithSessionId) this.second, exception);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.recordFetchResult((ConfigFetchHandler) this.first, (Date) this.second, task);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager.Companion companion = BillingManager.Companion;
        Intrinsics.checkNotNullParameter((BillingManager) this.first, "this$0");
        Intrinsics.checkNotNullParameter((Purchase) this.second, "$purchase");
        Intrinsics.checkNotNullParameter(result, "it");
        // A response code of 0, the billing OK code, marks the user premium and refreshes app
        // state. Any other code calls acknowledgePurchase again with the same purchase, so a
        // failed acknowledgement is requested again.
        if ((result.getResponseCode() == 0)) {
            BillingPref.INSTANCE.setPremium(true);
            AppState.refresh();
            return;
        }
        BillingManager billingHelper = (BillingManager) this.first;
        Purchase purchase = (Purchase) this.second;
        billingHelper.acknowledgePurchase(purchase);
    }

    @Override
    public void accept(Object obj) {
        // Each branch casts first, second and the argument differently. Kinds 7, 9, 10 and 12 are
        // handled explicitly, and the default branch takes every other kind.
        switch (kind) {
        case 7:
            String docQuery = (String) this.first;
            AllDocsActivity allDocsActivity = (AllDocsActivity) this.second;
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(docQuery, "$query");
            Intrinsics.checkNotNullParameter(allDocsActivity, "this$0");
            // A null or empty result, or an empty query, leaves the adapter's list unchanged.
            // Matching is a case-insensitive substring test on the document name.
            if (list != null && (!list.isEmpty()) && docQuery.length() > 0) {
                ArrayList matchingDocs = new ArrayList();
                for (Object next : list) {
                    if (StringsKt.contains(((DocumentEntity) next).getDocumentName(), docQuery, true)) {
                        matchingDocs.add(next);
                    }
                }
                // Matches are sorted by the activity's current sort order before native ads are
                // interleaved, using the activity's own step.
                List sortedDocs = CollectionsKt.sortedWith(matchingDocs, DocumentAdapter.sortComparator(allDocsActivity.getSortOrder()));
                DocumentAdapter documentAdapter = allDocsActivity.getAdapter();
                List docsWithAds = ViewExtensions.interleave(sortedDocs, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), allDocsActivity.getInterleaveStep());
                documentAdapter.diffHelper.submitList(docsWithAds);
                return;
            }
            return;
        case 9:
            ViewDocumentViewModel viewModel = (ViewDocumentViewModel) this.first;
            ViewDocumentActivity viewDocumentActivity = (ViewDocumentActivity) this.second;
            UiState option = (UiState) obj;
            Intrinsics.checkNotNullParameter(viewModel, "$this_run");
            Intrinsics.checkNotNullParameter(viewDocumentActivity, "this$0");
            // Loading shows loading, Success shows the list, and Error shows an error toast. Any other
            // UiState leaves the screen as it is.
            if ((option instanceof UiState.Loading)) {
                viewModel.loading.setValue(Boolean.TRUE);
                return;
            } else if ((option instanceof UiState.Success)) {
                // A successful load stops any pull-to-refresh spinner before the results are
                // shown.
                ViewDocumentBinding viewDocumentBinding = (ViewDocumentBinding) viewDocumentActivity.getBinding();
                SwipeRefreshLayout swipeRefreshLayout = viewDocumentBinding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List pdfFiles = (List) ((UiState.Success) option).value;
                View llEmpty = viewDocumentBinding.llEmpty;
                Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
                // Exactly one of the empty view and the list is shown.
                llEmpty.setVisibility(pdfFiles.isEmpty() ? View.VISIBLE : View.GONE);
                View rvDocuments = viewDocumentBinding.rvDocuments;
                Intrinsics.checkNotNullExpressionValue(rvDocuments, "rvDocuments");
                rvDocuments.setVisibility(pdfFiles.isEmpty() ? View.GONE : View.VISIBLE);
                FileListAdapter fileListAdapter = viewDocumentActivity.getAdapter();
                // Ads are interleaved with a step of 4, the same as in the search branch of kind
                // 10.
                List pdfFilesWithAds = ViewExtensions.interleave(pdfFiles, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 4);
                fileListAdapter.differ.submitList(pdfFilesWithAds);
                // The loading flag is cleared only after the list has been submitted.
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            } else if ((option instanceof UiState.Error)) {
                viewModel.loading.setValue(Boolean.FALSE);
                String errorMessage = viewDocumentActivity.getString(R.string.loading_file_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.loading_file_error)");
                ViewExtensions.showToast(viewDocumentActivity, errorMessage);
                return;
            } else {
                return;
            }
        case 10:
            String fileQuery = (String) this.first;
            ViewDocumentActivity searchActivity = (ViewDocumentActivity) this.second;
            UiState searchResult = (UiState) obj;
            Intrinsics.checkNotNullParameter(fileQuery, "$query");
            Intrinsics.checkNotNullParameter(searchActivity, "this$0");
            // Only a Success with a non-empty query filters the list; other states leave it as it
            // is. Matching is a case-insensitive substring test on the file name, and matches keep
            // their source order without sorting.
            if ((searchResult instanceof UiState.Success) && fileQuery.length() > 0) {
                FileListAdapter searchAdapter = searchActivity.getAdapter();
                Iterable iterable = (Iterable) ((UiState.Success) searchResult).value;
                ArrayList matchingFiles = new ArrayList();
                for (Object file : iterable) {
                    if (StringsKt.contains(((PdfFile) file).getFilename(), fileQuery, true)) {
                        matchingFiles.add(file);
                    }
                }
                List matchingFilesWithAds = ViewExtensions.interleave(matchingFiles, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 4);
                searchAdapter.differ.submitList(matchingFilesWithAds);
                return;
            }
            return;
        case 12:
            FullScreenViewBinding fullScreenBinding = (FullScreenViewBinding) this.first;
            FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity) this.second;
            DocumentWithContents documentWithContents = (DocumentWithContents) obj;
            Intrinsics.checkNotNullParameter(fullScreenBinding, "$this_run");
            Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
            // A null value leaves the screen unchanged.
            if (documentWithContents != null) {
                fullScreenBinding.tvFileName.setText(StringsKt.capitalize(documentWithContents.getDocument().getDocumentName()));
                fullScreenViewActivity.document = documentWithContents.getDocument();
                // contentList is cleared and refilled in place, so the adapter receives the
                // activity's own list object.
                fullScreenViewActivity.contentList.clear();
                fullScreenViewActivity.contentList.addAll(documentWithContents.getContents());
                fullScreenViewActivity.getAdapter().submitList(fullScreenViewActivity.contentList);
                // A linear search for the page whose path equals the activity's filePath. The
                // first match wins, and if nothing matches, the selection and scroll position stay
                // as they were.
                Iterator it = fullScreenViewActivity.contentList.iterator();
                Object found = null;
                while (true) {
                    if (it.hasNext()) {
                        Object content = it.next();
                        if (Intrinsics.areEqual(((ContentEntity) content).getContentPath(), fullScreenViewActivity.filePath)) {
                            found = content;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                ContentEntity entity = (ContentEntity) found;
                if (entity != null) {
                    // The differ applies the list later, so the position comes from contentList,
                    // which holds the same pages in the same order.
                    List<ContentEntity> currentList = fullScreenViewActivity.contentList;
                    // Never -1, because entity was taken from contentList itself.
                    int indexOf = currentList.indexOf(entity);
                    fullScreenViewActivity.selectedEntity = currentList.get(indexOf);
                    fullScreenBinding.rvImage.scrollToPosition(indexOf);
                    return;
                }
                return;
            }
            return;
        default:
            // The default branch handles template results for every kind not listed above. Unlike
            // kind 9, it has no refresh spinner or empty view, and it interleaves ads with a step
            // of 7.
            DetailViewModel templateViewModel = (DetailViewModel) this.first;
            DetailTemplateActivity detailTemplateActivity = (DetailTemplateActivity) this.second;
            UiState templatesResult = (UiState) obj;
            Intrinsics.checkNotNullParameter(templateViewModel, "$this_run");
            Intrinsics.checkNotNullParameter(detailTemplateActivity, "this$0");
            // Loading sets the loading flag. Error clears it and shows a toast, and Success clears
            // it and submits the templates. Any other state does nothing.
            if ((templatesResult instanceof UiState.Loading)) {
                templateViewModel.loading.setValue(Boolean.TRUE);
                return;
            } else if ((templatesResult instanceof UiState.Error)) {
                templateViewModel.loading.setValue(Boolean.FALSE);
                String templateErrorMessage = detailTemplateActivity.getString(R.string.error_message);
                Intrinsics.checkNotNullExpressionValue(templateErrorMessage, "getString(R.string.error_message)");
                ViewExtensions.showToast(detailTemplateActivity, templateErrorMessage);
                return;
            } else if ((templatesResult instanceof UiState.Success)) {
                templateViewModel.loading.setValue(Boolean.FALSE);
                TemplateAdapter templateAdapter = detailTemplateActivity.getAdapter();
                List templates = (List) ((UiState.Success) templatesResult).value;
                List templatesWithAds = ViewExtensions.interleave(templates, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 7);
                templateAdapter.differ.submitList(templatesWithAds);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
        case 0:
            // Kind 0 runs the captured SQL with the captured bind arguments on the database it is
            // passed, and returns null because the statement has no result.
            String sql = (String) this.first;
            Object[] bindArgs = (Object[]) this.second;
            SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
            sqliteDatabase.execSQL(sql, bindArgs);
            return null;
        default:
            DatabaseHelper.PendingStatement statement = (DatabaseHelper.PendingStatement) this.first;
            SqliteDatabase statementDatabase = (SqliteDatabase) obj;
            statement.getClass();
            statementDatabase.compileStatement((String) null);
            statement.getClass();
            throw null;
        }
    }
}
