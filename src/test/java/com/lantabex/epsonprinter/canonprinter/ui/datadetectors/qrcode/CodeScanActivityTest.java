package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.chibatching.kotpref.Kotpref;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeScanActivityTest {

    @Test
    public void showsTheDecodedTextAndFormat() {
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        CodeScanActivity activity = Robolectric.buildActivity(CodeScanActivity.class).setup().get();
        assertEquals(View.GONE, activity.getBinding().cvResult.getVisibility());

        Result raw = new Result("https://example.org/x", null, null, BarcodeFormat.QR_CODE);
        activity.showResult(new BarcodeResult(raw, null));

        assertEquals(View.VISIBLE, activity.getBinding().cvResult.getVisibility());
        assertEquals("https://example.org/x", activity.getBinding().tvResult.getText().toString());
        assertEquals("QR_CODE", activity.getBinding().tvFormat.getText().toString());
    }
}
