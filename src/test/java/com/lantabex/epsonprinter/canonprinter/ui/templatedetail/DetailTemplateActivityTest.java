/*
 * Tests DetailTemplateActivity on the local template server. openBirthdayCards opens the
 * "birthday" collection and waits until its three cards are bound. Robolectric's DownloadManager
 * never downloads anything, so after a tap the test calls completeDownloads. That call copies the
 * served file to the requested destination and broadcasts completion, after which the screen drops
 * its loading dialog and opens the PDF in PDFReaderActivity. The tests also cover an unknown
 * collection, which shows the error toast, and an offline tap, which offers Wi-Fi settings and
 * queues no download.
 */
package com.lantabex.epsonprinter.canonprinter.ui.templatedetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import templateserver.TemplateServer;
import unnamed.StorageConfig;

/** A card of a collection: downloaded through DownloadManager and opened, or, offline, the Wi-Fi settings offered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailTemplateActivityTest {
    /**
     * Set in openBirthdayCards or in the test itself; tearDown closes it.
     */
    private TemplateTestHost host;

    @After
    public void tearDown() {
        host.close();
    }

    private DetailTemplateActivity openBirthdayCards() throws Exception {
        host = new TemplateTestHost("");
        // "collectionId" selects which collection the screen asks the server for.
        Intent intent = new Intent().putExtra("collectionId", "birthday").putExtra("name", "birthday cards");
        DetailTemplateActivity activity = Robolectric.buildActivity(DetailTemplateActivity.class, intent).setup().get();
        RecyclerView grid = activity.getBinding().recyclerView;
        TemplateTestHost.waitFor("the cards", () -> grid.getAdapter().getItemCount() == 3);
        TemplateTestHost.layout(grid);
        return activity;
    }

    @Test
    public void tappedCardDownloadsAsItsNameAndOpensInThePdfReader() throws Exception {
        DetailTemplateActivity activity = openBirthdayCards();
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The dialog being added shows the tap has been handled and the download requested, so
        // completeDownloads below has a request to finish.
        TemplateTestHost.waitFor("the download dialog", () -> activity.getLoadingDialog().isAdded());

        // Exactly one request is pending, so one tap queues one download. The broadcast carrying
        // its id is what lets the screen go on.
        assertEquals(1, TemplateTestHost.completeDownloads(activity));
        TemplateTestHost.waitFor("the PDF reader", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(activity.getLoadingDialog().isAdded());
        // The card at position 1 is saved under its name, Cake, as Cake.pdf in the app's download
        // directory.
        File pdf = new File(StorageConfig.INSTANCE.getDownloadDir(), "Cake.pdf");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.fromFile(pdf).toString(), opened.getStringExtra("uri"));
        // Compares with the cake.pdf resource the server serves, so a partial copy fails the test.
        try (InputStream served = TemplateServer.class.getResourceAsStream("cake.pdf")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(pdf.toPath()));
        }
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, opened).setup().get();
        PDFView pages = reader.findViewById(R.id.pdfView);
        // PDFView loads on its own, so the test waits until it reports the template's single page.
        TemplateTestHost.waitFor("the template's page", () -> pages.getPageCount() == 1);
    }

    @Test
    public void anUnknownCollectionShowsTheErrorToAUserWithoutPremium() throws Exception {
        host = new TemplateTestHost("");
        Intent intent = new Intent().putExtra("collectionId", "no-such-collection").putExtra("name", "none");
        DetailTemplateActivity activity = Robolectric.buildActivity(DetailTemplateActivity.class, intent).setup().get();
        // Passes only once the latest toast carries error_message, not just any toast.
        TemplateTestHost.waitFor("the error", () -> activity.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offlineTapOffersTheWifiSettings() throws Exception {
        DetailTemplateActivity activity = openBirthdayCards();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Idle lets the offline dialog show before its btnApply button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // No request was recorded, so the offline tap did not start a download.
        assertEquals(0, shadowOf((android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
