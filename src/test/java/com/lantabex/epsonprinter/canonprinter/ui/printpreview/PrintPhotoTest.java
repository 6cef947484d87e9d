/*
 * Follows a photo from MainActivity's photos tile through the gallery choice, image picker and
 * cropper to PrintPreviewActivity and PrintManager. It also checks the cases with no image, an
 * unpaid user and back. photo writes a small solid PNG, preview opens the preview screen directly
 * with that image, and button finds a button by its label. Native graphics mode gives real pixel
 * data, so cropped and printed bitmaps can be compared by content.
 */
package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Native graphics mode is what makes compress, decodeFile and sameAs work on real pixels here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintPhotoTest {

    @After
    public void tearDown() {
        RecordingPrintManager.tearDownApp();
    }

    /** Lets Glide's decoding threads post back to the main thread. */
    static void settle() {
        // 40 rounds give 4 s of main-looper time and about 0.8 s of real sleep, twice what the PDF
        // tests use.
        RecordingPrintManager.settle(40);
    }

    static Uri photo() throws Exception {
        // A 300 by 200 bitmap filled with one colour. PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static PrintPreviewActivity preview(Uri image) {
        // The image reaches the preview as a URI string in the KEY_PREVIEW extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintPreviewActivity.class).putExtra("KEY_PREVIEW", image.toString());
        PrintPreviewActivity activity = Robolectric.buildActivity(PrintPreviewActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static Button button(View view, String text) {
        // getText returns a CharSequence, so the label is compared with contentEquals rather than
        // equals.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        // Depth-first search: returns the first matching button in child order, or null if the
        // tree has none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedPhotoIsCroppedPreviewedAndPrintedScaledToFit() throws Exception {
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.cslPhotos).performClick();
        settle();
        // The photos tile shows a source chooser tagged "camera source". Its gallery option starts
        // a picker for result with request code 1003.
        DialogFragment source = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("camera source");
        source.requireDialog().findViewById(R.id.tvGallery).performClick();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1003, picker.requestCode);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo()));

        // After the picked image comes back, MainActivity starts the cropper. The test runs
        // CropImageActivity itself, presses its OK button and hands the cropper's result code and
        // intent back to MainActivity.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        button(cropper.getWindow().getDecorView(), "OK").performClick();
        Intent cropped = shadowOf(cropper).getResultIntent();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), cropped);

        // The cropped result then opens PrintPreviewActivity, which is built from the captured
        // intent.
        Intent toPreview = shadowOf(main).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, toPreview).setup().get();
        settle();
        preview.findViewById(R.id.tvPrint).performClick();

        // Exactly one print job must be handed to PrintManager.
        assertEquals(1, RecordingPrintManager.adapters.size());
        Object adapter = RecordingPrintManager.adapters.get(0);
        // The recorded adapter offers no accessors for its bitmap or scale mode, so they are read
        // from private fields by name. Renaming those fields breaks this test.
        Bitmap printed = (Bitmap) field(adapter, "mBitmap");
        Bitmap croppedImage = BitmapFactory.decodeFile(CropImage.getActivityResult(cropped).getUri().getPath());
        // sameAs compares size, config and pixels, so the printed bitmap must be the crop output
        // unchanged. The scale mode must be fit-to-page.
        assertTrue(croppedImage.sameAs(printed));
        assertEquals(androidx.print.PrintHelper.SCALE_MODE_FIT, field(adapter, "mFittingMode"));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException otherwise.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aPremiumTapWithNoImageYetPrintsNothing() throws Exception {
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The preview is built with no KEY_PREVIEW extra. Even for a premium user, the tap must
        // print nothing and show no upgrade sheet.
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class).setup().get();
        preview.findViewById(R.id.tvPrint).performClick();
        settle();
        assertTrue(RecordingPrintManager.adapters.isEmpty());
        assertNull(preview.getSupportFragmentManager().findFragmentByTag("Bottom Sheet"));
    }

    @Test
    public void printOffersTheUpgradeToAUserWhoHasNotPaid() throws Exception {
        // No purchase is added, so the user is unpaid.
        PrintPreviewActivity preview = preview(photo());
        preview.findViewById(R.id.tvPrint).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        assertNotNull(sheet);
        // The sheet appears instead of a print job; its upgrade button must open
        // SubscriptionActivity.
        assertTrue(RecordingPrintManager.adapters.isEmpty());
        sheet.requireDialog().findViewById(R.id.btnUpgrade).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksWhetherToDiscard() throws Exception {
        PrintPreviewActivity preview = preview(photo());
        // The first back press uses onBackPressed, and cancel must leave the preview running.
        preview.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isFinishing());

        // The toolbar's back must show the same discard dialog; confirming it finishes the
        // preview.
        preview.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(preview.getString(R.string.discard), ((TextView) dialog.findViewById(R.id.btnApply)).getText().toString());
        dialog.findViewById(R.id.btnApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
    }
}
