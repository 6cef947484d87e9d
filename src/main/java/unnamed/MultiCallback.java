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
     * kind selects the body run by execute, accept and apply. The types held in first and second
     * depend on kind and on the method called.
     */
    public final int kind;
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
        // Kind 3 expects an Iterable. Every other kind is cast to a Map, so a mismatched pairing
        // fails at the cast.
        case 3:
            return Uploader.addFailedEvents((Uploader) this.first, (Iterable) this.second);
        default:
            return Uploader.addDroppedCounts((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        // This method, then and the acknowledge listener ignore kind.
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.first, (CrashlyticsReportWithSessionId) this.second, exception);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager.Companion companion = BillingManager.Companion;
        Intrinsics.checkNotNullParameter((BillingManager) this.first, "this$0");
        Intrinsics.checkNotNullParameter((Purchase) this.second, "$purchase");
        Intrinsics.checkNotNullParameter(result, "it");
        // On 0 the premium flag is set. On any other value the same purchase is acknowledged
        // again.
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
        switch (kind) {
        case 7:
            String str = (String) this.first;
            AllDocsActivity allDocsActivity = (AllDocsActivity) this.second;
            List list = (List) obj;
            int stability = AllDocsActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(str, "$query");
            Intrinsics.checkNotNullParameter(allDocsActivity, "this$0");
            // A null or empty list, or an empty query, leaves the adapter's list unchanged.
            if (list != null && (!list.isEmpty()) && str.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    // Filters on the document name before sorting, so only matches are sorted.
                    if (StringsKt.contains(((DocumentEntity) next).getDocumentName(), str, true)) {
                        arrayList.add(next);
                    }
                }
                List sortedDocs = CollectionsKt.sortedWith(arrayList, DocumentAdapter.sortComparator(allDocsActivity.getSortOrder()));
                DocumentAdapter documentAdapter = allDocsActivity.getAdapter();
                // Merges the settings items into the sorted list using the activity's step. The
                // other screens below use fixed steps of 4 and 7.
                List interleaved = ViewExtensions.interleave(sortedDocs, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), allDocsActivity.getInterleaveStep());
                documentAdapter.diffHelper.submitList(interleaved);
                return;
            }
            return;
        case 9:
            ViewDocumentViewModel viewModel = (ViewDocumentViewModel) this.first;
            ViewDocumentActivity viewDocumentActivity = (ViewDocumentActivity) this.second;
            Option option = (Option) obj;
            ViewDocumentActivity.Companion companion = ViewDocumentActivity.Companion;
            Intrinsics.checkNotNullParameter(viewModel, "$this_run");
            Intrinsics.checkNotNullParameter(viewDocumentActivity, "this$0");
            // Blank shows loading, Some shows the list, and Empty shows an error toast. Any other
            // Option leaves the screen as it is.
            if ((option instanceof Option.Blank)) {
                viewModel.loading.setValue(Boolean.TRUE);
                return;
            } else if ((option instanceof Option.Some)) {
                ViewDocumentBinding viewDocumentBinding = (ViewDocumentBinding) viewDocumentActivity.getBinding();
                SwipeRefreshLayout swipeRefreshLayout = viewDocumentBinding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List list2 = (List) ((Option.Some) option).value;
                View llEmpty = viewDocumentBinding.llEmpty;
                Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the empty view and the
                // list is shown.
                llEmpty.setVisibility(list2.isEmpty() ? 0 : 8);
                View rvDocuments = viewDocumentBinding.rvDocuments;
                Intrinsics.checkNotNullExpressionValue(rvDocuments, "rvDocuments");
                rvDocuments.setVisibility(list2.isEmpty() ? 8 : 0);
                FileListAdapter fileListAdapter = viewDocumentActivity.getAdapter();
                List interleaved2 = ViewExtensions.interleave(list2, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 4);
                fileListAdapter.differ.submitList(interleaved2);
                // Loading is cleared only after the new list is submitted.
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            } else if ((option instanceof Option.Empty)) {
                viewModel.loading.setValue(Boolean.FALSE);
                String string = viewDocumentActivity.getString(R.string.loading_file_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loading_file_error)");
                ViewExtensions.showToast(viewDocumentActivity, string);
                return;
            } else {
                return;
            }
        case 10:
            String str2 = (String) this.first;
            ViewDocumentActivity viewDocumentActivity2 = (ViewDocumentActivity) this.second;
            Option option2 = (Option) obj;
            ViewDocumentActivity.Companion companion2 = ViewDocumentActivity.Companion;
            Intrinsics.checkNotNullParameter(str2, "$query");
            Intrinsics.checkNotNullParameter(viewDocumentActivity2, "this$0");
            // Unlike kind 7, matches are not sorted. An empty query leaves the adapter unchanged.
            if ((option2 instanceof Option.Some) && str2.length() > 0) {
                FileListAdapter fileListAdapter2 = viewDocumentActivity2.getAdapter();
                Iterable iterable = (Iterable) ((Option.Some) option2).value;
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : iterable) {
                    if (StringsKt.contains(((PdfFile) next2).getFilename(), str2, true)) {
                        arrayList2.add(next2);
                    }
                }
                List interleaved3 = ViewExtensions.interleave(arrayList2, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 4);
                fileListAdapter2.differ.submitList(interleaved3);
                return;
            }
            return;
        case 12:
            FullScreenViewBinding fullScreenBinding = (FullScreenViewBinding) this.first;
            FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity) this.second;
            DocumentWithContents documentWithContents = (DocumentWithContents) obj;
            int defaultFlag = FullScreenViewActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(fullScreenBinding, "$this_run");
            Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
            // A null document leaves the screen unchanged.
            if (documentWithContents != null) {
                fullScreenBinding.tvFileName.setText(StringsKt.capitalize(documentWithContents.getDocument().getDocumentName()));
                fullScreenViewActivity.document = documentWithContents.getDocument();
                // contentList is refilled in place before it is handed to the adapter.
                fullScreenViewActivity.contentList.clear();
                fullScreenViewActivity.contentList.addAll(documentWithContents.getContents());
                fullScreenViewActivity.getAdapter().submitList(fullScreenViewActivity.contentList);
                Iterator it = fullScreenViewActivity.contentList.iterator();
                Object found = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next3 = it.next();
                        // Finds the first content whose path equals filePath. If none matches,
                        // nothing is selected or scrolled.
                        if (Intrinsics.areEqual(((ContentEntity) next3).getContentPath(), fullScreenViewActivity.filePath)) {
                            found = next3;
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
                    int indexOf = currentList.indexOf(entity);
                    fullScreenViewActivity.selectedEntity = currentList.get(indexOf);
                    fullScreenBinding.rvImage.scrollToPosition(indexOf);
                    return;
                }
                return;
            }
            return;
        default:
            // Any kind other than 7, 9, 10 and 12 is handled as the template screen.
            DetailViewModel templateViewModel = (DetailViewModel) this.first;
            DetailTemplateActivity detailTemplateActivity = (DetailTemplateActivity) this.second;
            Option option3 = (Option) obj;
            DetailTemplateActivity.Companion companion3 = DetailTemplateActivity.Companion;
            Intrinsics.checkNotNullParameter(templateViewModel, "$this_run");
            Intrinsics.checkNotNullParameter(detailTemplateActivity, "this$0");
            if ((option3 instanceof Option.Blank)) {
                templateViewModel.loading.setValue(Boolean.TRUE);
                return;
            } else if ((option3 instanceof Option.Empty)) {
                templateViewModel.loading.setValue(Boolean.FALSE);
                String string2 = detailTemplateActivity.getString(R.string.error_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_message)");
                ViewExtensions.showToast(detailTemplateActivity, string2);
                return;
            } else if ((option3 instanceof Option.Some)) {
                // Loading is cleared before the list is submitted.
                templateViewModel.loading.setValue(Boolean.FALSE);
                TemplateAdapter templateAdapter = detailTemplateActivity.getAdapter();
                List list4 = (List) ((Option.Some) option3).value;
                List interleaved4 = ViewExtensions.interleave(list4, AdsManager.getInstance().nativeAdsManager.getNativeAdList(), 7);
                templateAdapter.differ.submitList(interleaved4);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
        // Kind 0 runs the SQL with bound arguments and returns null.
        case 0:
            String str = (String) this.first;
            Object[] objArr = (Object[]) this.second;
            SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
            sqliteDatabase.execSQL(str, objArr);
            return null;
        default:
            DatabaseHelper.PendingStatement statement = (DatabaseHelper.PendingStatement) this.first;
            SqliteDatabase sqliteDatabase2 = (SqliteDatabase) obj;
            statement.getClass();
            sqliteDatabase2.compileStatement((String) null);
            statement.getClass();
            throw null;
        }
    }
}
