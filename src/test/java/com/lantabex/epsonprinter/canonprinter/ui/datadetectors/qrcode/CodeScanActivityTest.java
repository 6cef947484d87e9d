/*
 * Feeds a QR code through the scan screen without a camera. A generated code is drawn into an NV21
 * frame and decoded with a decoder from the screen's barcode view's own factory. The result is
 * handed to the callback the screen set on that view. The hidden result card must then show with
 * the code's text and format.
 */
package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.view.View;

import com.chibatching.kotpref.Kotpref;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.SourceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeScanActivityTest {

    /** There is no camera here: a camera frame (NV21) of a generated QR code goes through the scanner's decoder and callback. */
    @Test
    public void aQrCodeInACameraFrameShowsItsText() throws Exception {
        // Kotpref is set up by hand, since the plain Application named in @Config does nothing at
        // start.
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        CodeScanActivity activity = Robolectric.buildActivity(CodeScanActivity.class).setup().get();
        assertEquals(View.GONE, activity.getBinding().cvResult.getVisibility());

        BitMatrix qr = new QRCodeWriter().encode("https://example.org/x", BarcodeFormat.QR_CODE, 240, 240);
        // NV21 holds a full-size luminance plane followed by interleaved chroma at a quarter of
        // the pixels twice over: 57600 + 28800 = 86400 bytes for 240x240. Filling everything with
        // 128 leaves the chroma neutral.
        byte[] nv21 = new byte[240 * 240 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int i = 0; i < 240 * 240; i++) {
            // The Y plane is row-major, so byte i is pixel (i % 240, i / 240), e.g. i = 241 is (1,
            // 1). Set modules become black (0) and the rest white (255).
            nv21[i] = qr.get(i % 240, i / 240) ? 0 : (byte) 255;
        }
        SourceData frame = new SourceData(nv21, 240, 240, ImageFormat.NV21, 0);
        // The crop covers the whole frame, so the decoder sees all 240x240 pixels.
        frame.setCropRect(new Rect(0, 0, 240, 240));
        BarcodeView scanner = activity.getBinding().barcodeView.getBarcodeView();
        // The decoder comes from the view's own factory, so the same decoding setup the screen
        // would scan with is used.
        BarcodeResult result = new BarcodeResult(scanner.getDecoderFactory().createDecoder(new HashMap<>()).decode(frame.createSource()), frame);
        // The view keeps the screen's callback in a private field, read here by reflection so the
        // result reaches it as from a real scan.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(result);

        assertEquals(View.VISIBLE, activity.getBinding().cvResult.getVisibility());
        assertEquals("https://example.org/x", activity.getBinding().tvResult.getText().toString());
        assertEquals("QR_CODE", activity.getBinding().tvFormat.getText().toString());
    }
}
