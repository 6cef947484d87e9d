package com.lantabex.epsonprinter.canonprinter.ui.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.RecordingPrintManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import unnamed.UriPrintAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingPrintManager.class)
public class PrintPickedPdfTest {
    static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    @After
    public void tearDown() {
        RecordingPrintManager.tearDownApp();
    }

    static void settle() {
        RecordingPrintManager.settle(20);
    }

    /** A document the system picker offers, served by its provider. */
    static Uri pickedDocument() {
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/42");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(PDF));
        return uri;
    }

    @Test
    public void aPickedPdfIsOpenedAndPrintedAsItIs() throws Exception {
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.cslDocument).performClick();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1005, picker.requestCode);
        Uri picked = pickedDocument();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent toViewer = shadowOf(main).getNextStartedActivity();
        assertEquals(picked.toString(), toViewer.getStringExtra("uri"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, toViewer).setup().get();
        settle();
        viewer.findViewById(R.id.btnPrint).performClick();

        UriPrintAdapter adapter = (UriPrintAdapter) RecordingPrintManager.adapters.get(0);
        assertArrayEquals(PDF, RecordingPrintManager.spool(adapter));
    }

    @Test
    public void backAsksWhetherToDiscard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class).putExtra("uri", pickedDocument().toString());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        settle();
        viewer.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(viewer.getString(R.string.discard), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(viewer.isFinishing());
    }
}
