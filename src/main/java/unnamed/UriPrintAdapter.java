package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Prints the content at a URI by copying its bytes unchanged into the print output.
 */
public final class UriPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final String uriString;
    
    public UriPrintAdapter(final BaseBindingActivity context, final String uriString) {
        this.context = context;
        this.uriString = uriString;
    }
    
    @Override
    public void onLayout(final PrintAttributes printAttributes, final PrintAttributes printAttributes2, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, final Bundle bundle) {
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        // Content type 0 is CONTENT_TYPE_DOCUMENT, and -1 is PAGE_COUNT_UNKNOWN, which leaves page
        // counting to the print framework.
        final PrintDocumentInfo build = new PrintDocumentInfo.Builder("File name").setContentType(0).setPageCount(-1).build();
        // The layout is reported as changed only when the new attributes (second argument) differ
        // from the old ones.
        layoutResultCallback.onLayoutFinished(build, Intrinsics.areEqual((Object)printAttributes2, (Object)printAttributes) ^ true);
    }
    
    @Override
    public void onWrite(final PageRange[] array, final ParcelFileDescriptor parcelFileDescriptor, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        try {
            final String uriString = this.uriString;
            Uri parse = null;
            if (uriString != null) {
                Log.d("DTAG", "onWrite: " + uriString + ' ');
                parse = Uri.parse(uriString);
            }
            if (parse != null) {
                final InputStream openInputStream = this.context.getContentResolver().openInputStream(parse);
                final FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                // Copies in 16 KB chunks.
                final byte[] buffer = new byte[16384];
                Integer value;
                if (openInputStream != null) {
                    value = openInputStream.read(buffer);
                }
                else {
                    throw new IOException("No input stream for " + uriString);
                }
                while (true) {
                    // Stops at end of stream (read returns -1) or on cancellation, checked before
                    // each write.
                    if (value < 0 || cancellationSignal.isCanceled()) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, (int)value);
                    value = openInputStream.read(buffer);
                }
                // Cancellation is reported even when every byte was already copied.
                if (cancellationSignal.isCanceled()) {
                    writeResultCallback.onWriteCancelled();
                }
                else {
                    // ALL_PAGES, because the whole file is written whatever ranges were requested.
                    writeResultCallback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
                }
                // Streams close only after the result callback has been sent.
                fileOutputStream.close();
                if (openInputStream != null) {
                    openInputStream.close();
                }
            }
        }
        catch (IOException ex) {
            // An I/O failure is reported to the framework as a failed write.
            writeResultCallback.onWriteFailed(ex.getMessage());
            ex.printStackTrace();
        }
    }
}
