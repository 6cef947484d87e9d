package com.lantabex.epsonprinter.canonprinter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the web engine's printing, which Robolectric's WebView lacks (its createPrintDocumentAdapter gives
 * null). The adapter lays the page out as one page and writes it, with PDFBox, as a one-page PDF of the paper's size.
 * Everything else stays Robolectric's ShadowWebView. Registered for every run in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowWebViewPrint extends ShadowWebView {

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintDocumentAdapter() {
            private PrintAttributes.MediaSize paper;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                paper = newAttributes.getMediaSize();
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                try (PDDocument pdf = new PDDocument()) {
                    pdf.addPage(new PDPage(new PDRectangle(paper.getWidthMils() * 72 / 1000f, paper.getHeightMils() * 72 / 1000f)));
                    pdf.save(new FileOutputStream(destination.getFileDescriptor()));
                    callback.onWriteFinished(new PageRange[] {new PageRange(0, 0)});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }
}
