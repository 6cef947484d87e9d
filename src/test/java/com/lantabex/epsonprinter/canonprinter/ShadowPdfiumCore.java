package com.lantabex.epsonprinter.canonprinter;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for pdfium, the native library behind android-pdf-viewer's PdfiumCore, which Robolectric can't load. The
 * members the viewer calls open the document it hands over (a ParcelFileDescriptor or bytes) with PDFBox, give its
 * page count and page sizes (in pixels at the core's dpi, as pdfium does) and render a page into the viewer's bitmap.
 * Registered for every run in robolectric.properties.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    @RealObject
    private PdfiumCore core;
    private final Map<PdfDocument, PDDocument> documents = new ConcurrentHashMap<>();

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    @Implementation
    protected PdfDocument newDocument(byte[] data, String password) throws IOException {
        PdfDocument document = ReflectionHelpers.callConstructor(PdfDocument.class);
        documents.put(document, Loader.loadPDF(data, password));
        return document;
    }

    @Implementation
    protected int getPageCount(PdfDocument document) {
        return documents.get(document).getNumberOfPages();
    }

    @Implementation
    protected Size getPageSize(PdfDocument document, int index) {
        PDRectangle box = documents.get(document).getPage(index).getCropBox();
        int dpi = ReflectionHelpers.getField(core, "mCurrentDpi");
        return new Size((int) (box.getWidth() * dpi / 72), (int) (box.getHeight() * dpi / 72));
    }

    /** Draws the page, scaled to drawWidth x drawHeight and moved by (startX, startY), over white. */
    @Implementation
    protected void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY, int drawWidth, int drawHeight, boolean annotations) throws IOException {
        PDDocument pdf = documents.get(document);
        PDRectangle box = pdf.getPage(index).getCropBox();
        BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, image.getWidth(), image.getHeight());
        graphics.translate(startX, startY);
        new PDFRenderer(pdf).renderPageToGraphics(index, graphics, drawWidth / box.getWidth(), drawHeight / box.getHeight());
        graphics.dispose();
        bitmap.setPixels(image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()), 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
    }

    @Implementation
    protected void closeDocument(PdfDocument document) throws IOException {
        documents.remove(document).close();
    }
}
