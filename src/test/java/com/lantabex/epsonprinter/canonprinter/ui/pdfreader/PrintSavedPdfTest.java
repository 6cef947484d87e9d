/*
 * Covers a PDF opened from the exported-document list and printed by PDFReaderActivity. openSaved
 * writes the shared two-page PDF into the document folder, lets ViewDocumentActivity list it, and
 * lays out the list by hand so its first row can be clicked. It then replays the recorded intent
 * to build the reader. tearDown clears recorded print jobs, test purchases, the premium flag and
 * Koin.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.github.barteksc.pdfviewer.PDFView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.PrintPickedPdfTest;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.RecordingPrintManager;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import unnamed.StorageConfig;
import unnamed.UriPrintAdapter;

@RunWith(RobolectricTestRunner.class)
public class PrintSavedPdfTest {
    @After
    public void tearDown() {
        RecordingPrintManager.tearDownApp();
    }

    static void settle() {
        // 20 rounds give 2 s of main-looper time (20 × 100 ms) and about 0.4 s of real sleep (20 ×
        // 20 ms).
        RecordingPrintManager.settle(20);
    }

    /** The exported-PDF list opens the tapped file in the reader. */
    static PDFReaderActivity openSaved() throws Exception {
        // The bytes come from PrintPickedPdfTest.PDF, so the later page count of 2 and the byte
        // comparison both refer to this source.
        Files.write(new File(StorageConfig.INSTANCE.getDocumentFolderPath(), "invoice.pdf").toPath(), PrintPickedPdfTest.PDF);
        ViewDocumentActivity list = Robolectric.buildActivity(ViewDocumentActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rvDocuments);
        // The list is measured and laid out explicitly at 480 by 800 so the RecyclerView creates
        // its rows. getChildAt(0) relies on invoice.pdf being the only file written.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        settle();
        Intent toReader = shadowOf(list).getNextStartedActivity();
        // Robolectric records started activities but does not launch them, so the reader is built
        // from the captured intent.
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, toReader).setup().get();
        settle();
        return reader;
    }

    @Test
    public void aSavedPdfIsOpenedAndPrintedAsItIs() throws Exception {
        // The purchase is registered and settled before any activity starts. This lets the print
        // button reach PrintManager rather than the upgrade sheet that PrintPhotoTest shows for
        // unpaid users.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        settle();
        PDFReaderActivity reader = openSaved();
        assertEquals("invoice.pdf", ((TextView) reader.findViewById(R.id.tvFileName)).getText().toString());
        PDFView pages = reader.findViewById(R.id.pdfView);
        // PDFView loads asynchronously, so the test waits until it reports both pages before
        // printing.
        TemplateTestHost.waitFor("the pages", () -> pages.getPageCount() == 2);
        reader.findViewById(R.id.btnPrint).performClick();

        UriPrintAdapter adapter = (UriPrintAdapter) RecordingPrintManager.adapters.get(0);
        // spool runs the captured adapter end to end. assertArrayEquals requires the printed
        // output to be the saved file byte for byte.
        assertArrayEquals(PrintPickedPdfTest.PDF, RecordingPrintManager.spool(adapter));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        PDFReaderActivity reader = openSaved();
        // Here back comes from the toolbar's imgBack, and the dialog must show exit_message before
        // Apply finishes the reader.
        reader.findViewById(R.id.imgBack).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(reader.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnApply).performClick();
        settle();
        assertTrue(reader.isFinishing());
    }
}
