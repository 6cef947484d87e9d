/*
 * Follows a PDF chosen in the system picker. MainActivity's document tile starts the picker for a
 * result, and the test answers with a content URI served by the Downloads provider. MainActivity
 * then passes that URI as a string in the "uri" extra to PdfViewerActivity. The tests check that
 * printing yields exactly the picked bytes and that back asks before discarding. PDF is built once
 * with PDFBox and is also used by PrintSavedPdfTest.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import android.app.Dialog;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.github.barteksc.pdfviewer.PDFView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.RecordingPrintManager;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateTestHost;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import unnamed.UriPrintAdapter;

@RunWith(RobolectricTestRunner.class)
public class PrintPickedPdfTest {
    /** Two letter-size pages. */
    public static final byte[] PDF = twoPages();

    /**
     * Runs from a static field initializer, which cannot throw checked exceptions. That is why
     * IOException is wrapped in UncheckedIOException.
     */
    private static byte[] twoPages() {
        try (PDDocument pdf = new PDDocument()) {
            pdf.addPage(new PDPage(PDRectangle.LETTER));
            pdf.addPage(new PDPage(PDRectangle.LETTER));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Saving into memory yields a complete PDF file as bytes, with no file on disk.
            pdf.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @After
    public void tearDown() {
        RecordingPrintManager.tearDownApp();
    }

    static void settle() {
        RecordingPrintManager.settle(20);
    }

    /** The system's downloads provider, where the picker's result points: it serves PDF. */
    public static class Downloads extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            try {
                Files.write(file.toPath(), PDF);
            } catch (IOException e) {
                // openFile declares only FileNotFoundException, so a write failure is reported as
                // that type.
                throw new FileNotFoundException(e.getMessage());
            }
            // The descriptor is opened read-only; the viewer and the print adapter only need to
            // read it.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Only openFile and getType do real work. query returns null, so no metadata such as a
         * display name comes from this provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A document the system picker offers, served by its provider. */
    static Uri pickedDocument() {
        // Registers Downloads under the authority that the URI below uses, so ContentResolver
        // calls for that URI reach it.
        Robolectric.setupContentProvider(Downloads.class, "com.android.providers.downloads.documents");
        return Uri.parse("content://com.android.providers.downloads.documents/document/42");
    }

    @Test
    public void aPickedPdfIsOpenedAndPrintedAsItIs() throws Exception {
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        // Without this grant, the document tile would start a permission request instead of the
        // picker, as MainActivityTest shows.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.cslDocument).performClick();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The result below is routed by this request code, so it must be the one the activity
        // itself used.
        assertEquals(1005, picker.requestCode);
        Uri picked = pickedDocument();
        // receiveResult calls MainActivity's onActivityResult for the picker's request, with
        // RESULT_OK and the picked URI as data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent toViewer = shadowOf(main).getNextStartedActivity();
        // The URI travels as a string extra, not as intent data, so it is read back with
        // getStringExtra.
        assertEquals(picked.toString(), toViewer.getStringExtra("uri"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, toViewer).setup().get();
        PDFView pages = viewer.findViewById(R.id.pdfView);
        // PDFView loads off the main thread, so printing waits until both pages are counted.
        TemplateTestHost.waitFor("the pages", () -> pages.getPageCount() == 2);
        viewer.findViewById(R.id.btnPrint).performClick();

        UriPrintAdapter adapter = (UriPrintAdapter) RecordingPrintManager.adapters.get(0);
        // The adapter must spool the picked document unchanged, so the output is compared byte for
        // byte with PDF.
        assertArrayEquals(PDF, RecordingPrintManager.spool(adapter));
    }

    @Test
    public void backAsksWhetherToDiscard() {
        // Builds the viewer directly, skipping MainActivity. pickedDocument still registers the
        // provider so the viewer can open the URI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class).putExtra("uri", pickedDocument().toString());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        settle();
        viewer.onBackPressed();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button must be labelled with the discard string; clicking it finishes the
        // viewer.
        assertEquals(viewer.getString(R.string.discard), ((TextView) dialog.findViewById(R.id.btnApply)).getText().toString());
        dialog.findViewById(R.id.btnApply).performClick();
        settle();
        assertTrue(viewer.isFinishing());
    }
}
