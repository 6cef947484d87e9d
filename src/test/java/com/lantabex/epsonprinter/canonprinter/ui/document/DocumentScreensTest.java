/*
 * Robolectric tests open the document screens with Koin started by the test itself on a plain
 * Application, then read the results through each activity's view binding. Setup stores document
 * "d1" with two 20 x 30 JPEG pages, c0 and c1, whose paths are kept in pages. Each test builds its
 * activity, calls settle so Room and the list differ can post their results, and checks texts and
 * item counts. The PDF-list tests put files straight into the PDF folder, and the screen lists
 * them, filters them by search, and reloads them on pull-to-refresh.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity;
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;
import unnamed.DocumentDao;
import unnamed.DocumentViewModel;
import unnamed.DocumentDetailBinding;
import unnamed.FullScreenViewBinding;
import unnamed.KoinAppDeclaration;
import unnamed.StorageConfig;
import unnamed.ViewDocumentBinding;

/**
 * The documents screens: a document's pages, the full-screen page index, the saved-PDF list and its
 * search (writing a PDF: DocumentPagesFlowTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentScreensTest {
    private DocumentDao dao;
    /**
     * Paths of the two page files; index i belongs to content id "c" + i.
     */
    private final String[] pages = new String[2];

    /** Lets Room's and the differ's background work post back to the main thread. */
    private static void settle() {
        // A fixed 40 rounds of about 10 ms each, with no condition and no assertion; each test
        // asserts afterwards.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the view a fixed 480 x 800 size and lays it out, since a RecyclerView that was never
     * laid out has no child views for a scroll listener to read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Before
    public void startKoinAndStoreADocument() throws Exception {
        // Kotpref needs the application context before any preference is read.
        com.chibatching.kotpref.Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        Koin koin = DefaultContextExtKt.startKoin(new KoinAppDeclaration(RuntimeEnvironment.getApplication())).getKoin();
        DocumentViewModel vm = koin.get(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, null);
        dao = vm.getRepository().getLocalDataSource().getDatabase().documentDao();
        // No thumbnail path, and two pages to match the two content rows below.
        dao.insertDocument(new DocumentEntity("d1", 100L, "receipt", "", 2, 100L));
        for (int i = 0; i < 2; i++) {
            // Files d1_0.jpg and d1_1.jpg in the app's storage directory.
            File file = new File(StorageConfig.INSTANCE.getDirectory(), "d1_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            pages[i] = file.getPath();
            dao.insertContent(new ContentEntity("c" + i, "d1", file.getPath(), file.getPath(), 10L + i, false));
        }
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void detailShowsTheDocumentsPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentDetailActivity.class)
                .putExtra("DocumentID", "d1").putExtra("Document name", "receipt");
        DocumentDetailActivity activity = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        settle();
        DocumentDetailBinding binding = (DocumentDetailBinding) activity.getBinding();
        // Stored as "receipt", the name is shown with its first letter upper-cased.
        assertEquals("Receipt", binding.tvFileName.getText().toString());
        assertEquals(2, binding.rvContent.getAdapter().getItemCount());
    }

    @Test
    public void fullScreenViewerShowsThePageIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenViewActivity.class)
                .putExtra("DocumentID", "d1").putExtra("FilePath", pages[1]);
        FullScreenViewActivity activity = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        settle();
        FullScreenViewBinding binding = (FullScreenViewBinding) activity.getBinding();
        layout(binding.rvImage);
        // No real scroll happens, so the test sends the idle scroll state itself to make the
        // viewer update its index and selected page.
        new FullScreenViewActivity.ScrollListener(binding, activity).onScrollStateChanged(binding.rvImage, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("Receipt", binding.tvFileName.getText().toString());
        // "2/2": the viewer opened on the page whose path was passed, second of two.
        assertEquals("2/2", binding.tvIndex.getText().toString());
        assertEquals(pages[1], activity.selectedEntity.getContentPath());
    }

    @Test
    public void exportedPdfsAreListedSearchedAndCleared() throws Exception {
        // Empty files are enough for the list, which counts the PDFs in the folder.
        new File(StorageConfig.INSTANCE.getDocumentFolderPath(), "invoice.pdf").createNewFile();
        new File(StorageConfig.INSTANCE.getDocumentFolderPath(), "letter.pdf").createNewFile();
        ViewDocumentActivity activity = Robolectric.buildActivity(ViewDocumentActivity.class).setup().get();
        settle();
        ViewDocumentBinding binding = (ViewDocumentBinding) activity.getBinding();
        assertEquals(2, binding.rvDocuments.getAdapter().getItemCount());
        // "INV" still finds "invoice.pdf", so the search ignores case; it runs on the keyboard's
        // done action.
        binding.edtSearch.setText("INV");
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(1, binding.rvDocuments.getAdapter().getItemCount());
        binding.edtSearch.setText("zzz");
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(0, binding.rvDocuments.getAdapter().getItemCount());
        // Cancel clears the search and brings both files back.
        binding.imgCancel.performClick();
        settle();
        assertEquals(2, binding.rvDocuments.getAdapter().getItemCount());
        // Pull-to-refresh after those searches: no earlier search filters the files read again.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(binding.swipeRefreshLayout)).onRefresh();
        settle();
        assertEquals(2, binding.rvDocuments.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPdfFolderShowsTheEmptyView() {
        ViewDocumentActivity activity = Robolectric.buildActivity(ViewDocumentActivity.class).setup().get();
        settle();
        // With no PDFs in the folder, the empty view is shown.
        assertEquals(View.VISIBLE, ((ViewDocumentBinding) activity.getBinding()).llEmpty.getVisibility());
    }
}
