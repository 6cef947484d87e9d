package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.android.billingclient.api.BillingClient;
import com.base.billing.BillingPref;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Android's print framework as a host: Robolectric has no print service, so this records each job
 * handed to PrintManager.print (its name and document adapter), where a device shows the print dialog.
 * Registered for every run in robolectric.properties.
 */
@Implements(PrintManager.class)
public class RecordingPrintManager {
    public static final List<String> names = new ArrayList<>();
    public static final List<PrintDocumentAdapter> adapters = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        names.add(printJobName);
        adapters.add(documentAdapter);
        return null;
    }

    @Resetter
    public static void reset() {
        names.clear();
        adapters.clear();
    }

    /** Lets background work (Glide's decoding) post back: rounds of 100 ms of main-looper time, each with a short real pause. */
    public static void settle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** Undoes what a print test sets up on the real app: the recorded jobs, the test's purchases and premium flag, Koin. */
    public static void tearDownApp() {
        reset();
        BillingClient.clearTestPurchases();
        BillingPref.INSTANCE.setPremium(false);
        DefaultContextExtKt.stopKoin();
    }

    /** Runs the adapter as the print spooler does (start, layout, write all pages, finish); returns what it wrote. */
    public static byte[] spool(PrintDocumentAdapter adapter) throws IOException {
        File out = File.createTempFile("spooled", ".pdf");
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        adapter.onStart();
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() { }, new Bundle());
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
        adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() { });
        adapter.onFinish();
        return Files.readAllBytes(out.toPath());
    }
}
