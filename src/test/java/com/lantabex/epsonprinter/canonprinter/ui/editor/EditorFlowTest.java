/*
 * Robolectric tests run the editor with native graphics: a picked or existing image goes through
 * the crop step, then the effects step, and is saved. Koin is not started here, so it must come up
 * with the test application, and it is stopped after each test. The helpers write a solid-colour
 * JPEG, open the editor up to the effects step, tap a filter thumbnail, and poll with until, which
 * moves the looper clock forward so delayed work runs too. The tests check a new document reaching
 * the list, an edited page being overwritten in place, Back and discard, rotation, and the sorting
 * of tone-curve knots.
 */
package com.lantabex.epsonprinter.canonprinter.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;
import com.zomato.photofilters.geometry.Point;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.DocumentAdapter;
import unnamed.ImageCropFragment;
import unnamed.ImageEffectFragment;
import unnamed.ToneCurveFilter;

/** Scanning a new document from the documents list: crop, effects and save (native graphics, as the crop and filters draw). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFlowTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Runs the main looper (and lets Glide's and the coroutines' threads work) until done holds. */
    static void until(BooleanSupplier done) {
        // Up to 1000 rounds, each moving the looper clock on by 50 ms and sleeping 20 ms, so
        // delayed posts run as well as immediate ones. Unlike the other until helpers there is no
        // final idle before the check.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Always named shot.jpg, so a second call in the same folder overwrites the first image.
     */
    static File image(File dir, int width, int height) throws Exception {
        File file = new File(dir, "shot.jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One flat colour, so any filter that changes colour changes every sampled pixel.
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Opens the editor, waits for the crop view's image, taps Next and waits for the effect step's image. */
    static EditorActivity toEffects(Intent intent) {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        until(() -> editor.cropFragment.getSourceBitmap() != null);
        editor.findViewById(R.id.tvNext).performClick();
        until(() -> editor.effectFragment.getSourceBitmap() != null);
        return editor;
    }

    static void tapFilter(EditorActivity editor, int index) {
        RecyclerView filters = editor.findViewById(R.id.rvFilter);
        // Waits until the adapter has an item at this index.
        until(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > index);
        // Lays the list out at 480 x 200 so its thumbnails exist as child views.
        filters.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        filters.layout(0, 0, 480, 200);
        // getChildAt counts visible children, which match adapter positions while the list is
        // scrolled to its start.
        filters.getChildAt(index).performClick();
        // A reference check: applying a filter replaces the preview with a new bitmap object.
        until(() -> editor.effectFragment.getFilteredBitmap() != editor.effectFragment.getSourceBitmap());
    }

    @Test
    public void aPickedImageIsCroppedFilteredAndSavedAsANewDocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AllDocsActivity list = Robolectric.buildActivity(AllDocsActivity.class).setup().get();
        File shot = image(app.getCacheDir(), 60, 40);

        // The add action: gallery, then the picked image opens the editor.
        list.findViewById(R.id.imgPlus).performClick();
        // A second of looper time lets the source chooser dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The chooser is taken to be the most recently added fragment.
        DialogFragment source = (DialogFragment) list.getSupportFragmentManager().getFragments().get(list.getSupportFragmentManager().getFragments().size() - 1);
        source.requireDialog().findViewById(R.id.tvGallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // Once the pick comes back, the list starts the editor, captured as an intent.
        Intent editorIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editorIntent.getComponent().getClassName());

        // Crop step: the image arrives in the crop view; Next crops it and shows the effects.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, editorIntent).setup().get();
        ImageCropFragment crop = editor.cropFragment;
        until(() -> crop.getSourceBitmap() != null);
        editor.findViewById(R.id.tvNext).performClick();
        // Next swaps the container's fragment for the effects step.
        until(() -> editor.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof ImageEffectFragment);
        // The crop view's source still has the picked image's 60 x 40 size.
        assertEquals(60, crop.getSourceBitmap().getWidth());
        assertEquals(40, crop.getSourceBitmap().getHeight());

        // Effects step: a filter thumbnail changes the preview's pixels.
        ImageEffectFragment effect = editor.effectFragment;
        until(() -> effect.getSourceBitmap() != null);
        RecyclerView filters = editor.findViewById(R.id.rvFilter);
        until(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > 1);
        filters.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        filters.layout(0, 0, 480, 200);
        // Sampled at (10, 10) before the filter, to compare afterwards.
        int before = effect.getSourceBitmap().getPixel(10, 10);
        filters.getChildAt(1).performClick();
        // Waits for the new filtered bitmap before reading its pixel.
        until(() -> effect.getFilteredBitmap() != effect.getSourceBitmap());
        assertTrue(effect.getFilteredBitmap().getPixel(10, 10) != before);

        // Save (no name typed): the document and its page reach the list through the database and the event bus.
        editor.findViewById(R.id.tvSave).performClick();
        until(editor::isFinishing);
        DocumentAdapter adapter = list.getAdapter();
        // The list gets the new document asynchronously after the editor finishes.
        until(() -> adapter.getCurrentItems().size() == 1);
        // With no name typed, the name is "Docs_" followed by digits.
        assertTrue(((com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity) adapter.getCurrentItems().get(0)).getDocumentName().matches("Docs_\\d+"));
        assertEquals(1, ((com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity) adapter.getCurrentItems().get(0)).getTotalPages());
    }

    @Test
    public void reEditingAPageOverwritesItsImageAndMakesNoDocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Under the cache folder: Robolectric's external files folder lies outside the FileProvider's roots.
        File page = image(app.getCacheDir(), 40, 30);
        // The page's pixel before editing, compared after saving.
        int pixel = android.graphics.BitmapFactory.decodeFile(page.getPath()).getPixel(5, 5);
        // Passing a page path and content id opens the editor on an existing page.
        EditorActivity editor = toEffects(new Intent(app, EditorActivity.class).putExtra("ContentPath", page.getPath()).putExtra("ContentID", "c1"));
        // Re-editing a page hides the document name field.
        assertEquals(View.GONE, editor.findViewById(R.id.flDocumentName).getVisibility());
        tapFilter(editor, 1);
        // The edit action swaps the filter list for the adjustment panel.
        editor.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imageEditor).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.rvFilter).getVisibility());
        editor.findViewById(R.id.tvSave).performClick();
        until(editor::isFinishing);
        // The saved pixel differs, so the page file was overwritten in place.
        assertTrue(android.graphics.BitmapFactory.decodeFile(page.getPath()).getPixel(5, 5) != pixel);
        AllDocsActivity list = Robolectric.buildActivity(AllDocsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of looper time the documents list is still empty, so no document was
        // made.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesTheEffectsAndTheDiscardActionAsksBeforeClosing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File page = image(app.getCacheDir(), 30, 30);
        EditorActivity editor = toEffects(new Intent(app, EditorActivity.class).putExtra("ContentPath", page.getPath()));
        // Back on the effects step returns to cropping instead of closing.
        editor.onBackPressed();
        until(() -> editor.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof ImageCropFragment);
        editor.findViewById(R.id.imgBack).performClick();
        // The discard action only asks; the editor stays open until the answer.
        assertTrue(!editor.isFinishing());
        // Idles so the confirm dialog shows before its apply button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void rotatingTurnsTheImageAndNextCropsTheTurnedImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File page = image(app.getCacheDir(), 40, 30);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, new Intent(app, EditorActivity.class).putExtra("ContentPath", page.getPath())).setup().get();
        until(() -> editor.cropFragment.getSourceBitmap() != null);
        // A second of looper time lets the crop view settle before rotating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.tvRotateRight).performClick();
        // Rotating the 40 x 30 image right gives width 30, height 40.
        assertEquals(30, editor.cropFragment.getSourceBitmap().getWidth());
        editor.findViewById(R.id.tvNext).performClick();
        until(() -> editor.effectFragment.getSourceBitmap() != null);
        // Next writes the turned image back to the page file, now 30 x 40.
        assertEquals(30, android.graphics.BitmapFactory.decodeFile(page.getPath()).getWidth());
        assertEquals(40, android.graphics.BitmapFactory.decodeFile(page.getPath()).getHeight());
    }

    /** A filter's tone curve knots come sorted by input level, each keeping its output level. */
    @Test
    public void toneCurveKnotsAreSortedWhole() {
        // The knots go in with descending x; each assertion uses zero tolerance, so the values
        // must match exactly.
        Point[] knots = ToneCurveFilter.sortPoints(new Point[] {new Point(255f, 250f), new Point(128f, 100f), new Point(0f, 10f)});
        assertEquals(0f, knots[0].x, 0f);
        assertEquals(10f, knots[0].y, 0f);
        assertEquals(128f, knots[1].x, 0f);
        assertEquals(100f, knots[1].y, 0f);
        assertEquals(255f, knots[2].x, 0f);
        assertEquals(250f, knots[2].y, 0f);
    }
}
