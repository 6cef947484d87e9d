/*
 * Robolectric tests drive the document detail screen and the full-screen viewer against the app's
 * own database, reached through the global Koin context before any activity is built, so Koin must
 * already be running by then. Setup stores document "d1" with one page made from a 30 x 20 bitmap,
 * opens the detail screen and waits for that page to appear. Each test acts on views or on the
 * activity's fields, then polls with until until the database, the files and the screen agree.
 * After each test Koin is stopped so no context carries into the next test.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity;
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity;
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;
import unnamed.DocumentDao;
import unnamed.DocumentViewModel;
import unnamed.StorageConfig;

/** A document's pages in the real app: add, delete, export as PDF, Back, and the full-screen viewer's actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentPagesFlowTest {
    /**
     * The real DAO, used both to seed "d1" and to read back what the screens wrote.
     */
    private DocumentDao dao;
    /**
     * Kept so a test can recreate the detail activity, as on rotation.
     */
    private ActivityController<DocumentDetailActivity> controller;
    private DocumentDetailActivity detail;

    /**
     * Polls at most 500 times, idling the main looper and then sleeping 10 ms, which gives
     * background threads about five seconds. The last idle runs anything posted after the final
     * check, and the assertion fails the test if done still does not hold.
     */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idles first so the confirm dialog opened by the previous click is showing, then taps its
     * apply button; a dialog must have been shown in this test.
     */
    private static void yes() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
    }

    /**
     * A direct synchronous read of the stored pages, free of the screen's own state.
     */
    private List<ContentEntity> pages() {
        return dao.getContents("d1");
    }

    @Before
    public void openADocumentWithOnePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Java has no reified generics, so the view model is looked up by its Kotlin class.
        DocumentViewModel documents = org.koin.core.context.GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, null);
        dao = documents.getRepository().getLocalDataSource().getDatabase().documentDao();
        // A 30 x 20 page; the PDF export test later expects these same sizes as the page's media
        // box.
        File page = new File(unnamed.ThumbnailGenerator.INSTANCE.generate("d1", android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888)));
        // The document claims one page, matching the single content row inserted next.
        dao.insertDocument(new DocumentEntity("d1", 100L, "receipt", page.getPath(), 1, 100L));
        dao.insertContent(new ContentEntity("c0", "d1", page.getPath(), page.getPath(), 10L, false));
        Intent intent = new Intent(app, DocumentDetailActivity.class).putExtra("DocumentID", "d1").putExtra("Document name", "receipt");
        controller = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup();
        detail = controller.get();
        // The page list reaches the adapter asynchronously, so the test waits for it before
        // running.
        until(() -> detail.getAdapter().getItemCount() == 1);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addedPagesAreStoredAndCounted() throws Exception {
        // A 10 x 10 JPEG stands in for the file the user would pick.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The add button should open the system document picker, captured here as an unanswered
        // request.
        detail.findViewById(R.id.fabAdd).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Feeds the picked file's URI back to the activity as if the user had chosen it.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        until(() -> detail.getAdapter().getItemCount() == 2);
        // The stored path of the second page must point to a file that exists on disk.
        assertTrue(new File(pages().get(1).getContentPath()).exists());
        // Both the content rows and the document's page count must reach 2.
        until(() -> dao.getContents("d1").size() == 2 && detail.currentDocument.getTotalPages() == 2);
    }

    /** Recreated while the picker was open: the pick comes before the document has loaded, and waits for it. */
    @Test
    public void aPickBeforeTheDocumentLoadsIsAddedOnceItLoads() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Only create() runs, so the document has not loaded yet when the result arrives.
        ActivityController<DocumentDetailActivity> recreated = Robolectric.buildActivity(DocumentDetailActivity.class, detail.getIntent()).create();
        // onActivityResult is protected, so it is called through reflection.
        java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        // 200 is the request code this test expects the detail screen to treat as a page pick.
        onResult.invoke(recreated.get(), 200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Starting and resuming lets the document load, after which the waiting pick should be
        // added.
        recreated.start().resume();
        until(() -> pages().size() == 2 && recreated.get().currentDocument.getTotalPages() == 2);
    }

    @Test
    public void selectedPagesAreDeletedAfterYes() {
        // Read before deleting, since the row that holds the path goes away.
        String file = pages().get(0).getContentPath();
        // Selects the page by its content id, as a long press would.
        detail.contentTracker.select("c0");
        detail.findViewById(R.id.imgDelete).performClick();
        yes();
        // The rows go first, then the file and the page count are checked.
        until(() -> pages().isEmpty());
        assertFalse(new File(file).exists());
        until(() -> detail.currentDocument.getTotalPages() == 0);
    }

    @Test
    public void backClearsTheSelectionFirst() {
        detail.contentTracker.select("c0");
        // The first Back only clears the selection; the second one closes the screen.
        detail.onBackPressed();
        assertFalse(detail.contentTracker.hasSelection());
        assertFalse(detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    /** The name is asked for, an empty one is refused, and a named export writes the one page into the PDF folder. */
    @Test
    public void exportRefusesAnEmptyNameThenWritesTheNamedPdf() {
        detail.findViewById(R.id.imgPdf).performClick();
        // The name dialog is a fragment tagged "TextInputDialog" and may be added after the click
        // returns.
        until(() -> detail.getSupportFragmentManager().findFragmentByTag("TextInputDialog") != null);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TextInputDialog");
        // Applying with the field still empty should be refused with a toast.
        dialog.requireDialog().findViewById(R.id.btnApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getString(R.string.file_name_is_empty), ShadowToast.getTextOfLatestToast());
        File folder = new File(StorageConfig.INSTANCE.getDocumentFolderPath());
        // The PDF folder exists and holds nothing yet, so the refused name wrote no file.
        assertEquals(0, folder.list().length);

        ((EditText) dialog.requireDialog().findViewById(R.id.edtRename)).setText("receipt scan");
        dialog.requireDialog().findViewById(R.id.btnApply).performClick();
        // The file name is the typed name plus ".pdf", space included.
        File pdf = new File(folder, "receipt scan.pdf");
        until(() -> {
            // While the file is missing or partly written, loading throws and the poll tries
            // again; each loaded document is closed.
            try (PDDocument written = Loader.loadPDF(pdf)) {
                // One page whose media box equals the 30 x 20 bitmap from setup.
                return written.getNumberOfPages() == 1 && written.getPage(0).getMediaBox().getWidth() == 30f
                        && written.getPage(0).getMediaBox().getHeight() == 20f;
            } catch (java.io.IOException stillWriting) {
                return false;
            }
        });
    }

    @Test
    public void theNameDialogOutlivesARotation() {
        detail.findViewById(R.id.imgPdf).performClick();
        until(() -> detail.getSupportFragmentManager().findFragmentByTag("TextInputDialog") != null);
        // Destroys and rebuilds the activity with the dialog open; the test has no assertion and
        // passes if nothing throws.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenViewerEditsReadsAndDeletesThePage() {
        ContentEntity page = pages().get(0);
        Intent intent = new Intent(detail, FullScreenViewActivity.class).putExtra("DocumentID", "d1").putExtra("FilePath", page.getContentPath());
        FullScreenViewActivity viewer = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        // The viewer finds the page's row in the database asynchronously.
        until(() -> viewer.selectedEntity != null);

        viewer.findViewById(R.id.imgEdit).performClick();
        // Taking the edit intent off the queue leaves the OCR intent to be read next.
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(page.getContentPath(), edit.getStringExtra("ContentPath"));
        assertEquals("c0", edit.getStringExtra("ContentID"));

        viewer.findViewById(R.id.imgOcr).performClick();
        // The OCR screen is started asynchronously, so the test waits for its intent.
        until(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent ocr = shadowOf(viewer).getNextStartedActivity();
        assertEquals(TextScanActivity.class.getName(), ocr.getComponent().getClassName());
        assertEquals(page.getContentPath(), ocr.getStringExtra("OCR"));

        // Deleting the last page deletes the document and leaves the viewer.
        viewer.findViewById(R.id.imgDel).performClick();
        yes();
        until(viewer::isFinishing);
        androidx.lifecycle.LiveData<DocumentEntity> document = dao.getDocument("d1");
        // Room's LiveData only queries while observed, so an empty observer makes it load.
        document.observeForever(d -> { });
        // A null value means the document row itself was deleted along with its last page.
        until(() -> pages().isEmpty() && document.getValue() == null);
    }
}
