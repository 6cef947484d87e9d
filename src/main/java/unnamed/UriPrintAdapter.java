/*
 * Prints the content behind a stored URI string through the Android print framework, which calls
 * onLayout before onWrite. onLayout reports a document with an unknown page count. onWrite copies
 * the URI's bytes from the content resolver into the destination file descriptor in 16 KB chunks,
 * then reports finished, cancelled or failed to the callback.
 */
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

public final class UriPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final String uriString;
    
    /**
     * Takes a BaseBindingActivity but stores it only as a Context, which onWrite later uses for
     * getContentResolver.
     */
    public UriPrintAdapter(final BaseBindingActivity context, final String uriString) {
        this.context = context;
        this.uriString = uriString;
    }
    
    @Override
    public void onLayout(final PrintAttributes oldAttributes, final PrintAttributes newAttributes, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.LayoutResultCallback callback, final Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // PAGE_COUNT_UNKNOWN leaves page counting to the print framework.
        final PrintDocumentInfo info = new PrintDocumentInfo.Builder("File name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        // Reports the layout as changed only when the new attributes differ from the old ones;
        // Intrinsics.areEqual treats two nulls as equal.
        callback.onLayoutFinished(info, !Intrinsics.areEqual(newAttributes, oldAttributes));
    }
    
    @Override
    public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.WriteResultCallback callback) {
        try {
            final String uriString = this.uriString;
            Uri uri = null;
            if (uriString != null) {
                Log.d("DTAG", "onWrite: " + uriString + ' ');
                uri = Uri.parse(uriString);
            }
            // When uriString is null, uri stays null and onWrite returns without calling any
            // callback.
            if (uri != null) {
                final InputStream input = this.context.getContentResolver().openInputStream(uri);
                final FileOutputStream output = new FileOutputStream(destination.getFileDescriptor());
                // With full reads, a 40000-byte file takes three writes of 16384, 16384 and 7232
                // bytes, then read returns -1 and the loop stops.
                final byte[] buffer = new byte[16384];
                int bytesRead;
                if (input != null) {
                    bytesRead = input.read(buffer);
                }
                else {
                    throw new IOException("No input stream for " + uriString);
                }
                while (true) {
                    // Cancellation is checked before every write, so a cancel stops the copy at a
                    // chunk boundary.
                    if (bytesRead < 0 || cancellationSignal.isCanceled()) {
                        break;
                    }
                    output.write(buffer, 0, bytesRead);
                    bytesRead = input.read(buffer);
                }
                // Checked again because the loop exits both at the end of the stream and on
                // cancellation; a finished write reports all pages.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                }
                else {
                    callback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
                }
                output.close();
                if (input != null) {
                    input.close();
                }
            }
        }
        catch (IOException ex) {
            // An I/O failure is reported to the framework as a failed write.
            callback.onWriteFailed(ex.getMessage());
            ex.printStackTrace();
        }
    }
}
