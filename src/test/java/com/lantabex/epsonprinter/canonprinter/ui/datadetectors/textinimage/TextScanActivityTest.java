/*
 * Runs text recognition on a bundled image through the text scan screen, with native graphics so
 * the image is really decoded. One test follows the library button: the gallery pick and the crop
 * are answered with results pointing at a copy of the image. The words must then appear in the
 * first result row, with the bottom sheet expanded. The other test passes the image path in the
 * OCR extra and expects the same words with no other activity started. Results come from another
 * thread, so they are awaited by polling.
 */
package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chibatching.kotpref.Kotpref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;


/** words.png shows "PRINTER READY" and "Paper jam" in black on white. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScanActivityTest {

    @Test
    public void wordsOfAPickedAndCroppedImageAreListedInTheExpandedSheet() throws Exception {
        TextScanActivity activity = start(new Intent());
        activity.getBinding().tvLibrary.performClick();
        ShadowActivity screen = shadowOf(activity);
        // Takes the gallery request the tap started and answers it as the picker would, with the
        // image's file URI.
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        Intent cropper = screen.getNextStartedActivityForResult().intent;
        // The crop step is answered with an ActivityResult that again points at the same image, so
        // the recognised text is that of the whole picture.
        screen.receiveResult(cropper, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(Uri.fromFile(image()))));

        String text = firstResult(activity);
        assertTrue(text, text.contains("PRINTER READY") && text.contains("Paper jam"));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.getBinding().bottomSheet.bottomSheet).getState());
    }

    @Test
    public void theOcrFileIsReadWithoutPickingOrCropping() throws Exception {
        // The OCR extra carries a plain file path, not a URI.
        TextScanActivity activity = start(new Intent().putExtra("OCR", image().getPath()));

        String text = firstResult(activity);
        assertTrue(text, text.contains("PRINTER READY") && text.contains("Paper jam"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static TextScanActivity start(Intent intent) {
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        // setClass names the screen as the target and keeps any extras the caller put in.
        intent.setClass(RuntimeEnvironment.getApplication(), TextScanActivity.class);
        return Robolectric.buildActivity(TextScanActivity.class, intent).setup().get();
    }

    private File image() throws Exception {
        // The resource is copied into the cache folder so the screen gets a real file.
        // REPLACE_EXISTING lets the two calls in one test overwrite the same copy.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.png");
        try (InputStream in = getClass().getResourceAsStream("words.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Lets the recognition (on its own thread) finish and returns the first row of the results list. */
    private static String firstResult(TextScanActivity activity) throws InterruptedException {
        RecyclerView list = activity.getBinding().bottomSheet.rvTextResult;
        // Polls at most 600 times, 50 ms apart (about 30 seconds), idling the main looper each
        // round so results posted from the recognition thread are applied. It stops as soon as the
        // adapter has a row; if none ever arrives, the lookup below fails.
        for (int i = 0; i < 600 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Laying the list out at 1080x1920 creates its row views, so the holder at position 0 can
        // be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
    }
}
