package com.lantabex.epsonprinter.canonprinter.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.chibatching.kotpref.Kotpref;
import com.lantabex.epsonprinter.canonprinter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ImageEffectFragment;
import unnamed.KoinAppDeclaration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorActivityTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void reEditingLoadsThePageAndTheEffectScreenTogglesItsTools() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Kotpref.INSTANCE.init(app);
        DefaultContextExtKt.startKoin(new KoinAppDeclaration(app));
        File page = new File(app.getCacheDir(), "page.jpg");
        Bitmap original = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(page)) {
            original.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(app, EditorActivity.class).putExtra("ContentPath", page.getPath()).putExtra("ContentID", "p1");
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EditorActivity.isEditing);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgSmartCrop).getVisibility());
        assertEquals(40, activity.cropFragment.getSourceBitmap().getWidth());

        // The crop itself needs native graphics (Matrix.setPolyToPoly); hand the page on as Next does.
        activity.outputUri = Uri.fromFile(page);
        activity.addFragment(activity.getResultFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof ImageEffectFragment);

        activity.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageEditor).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvFilter).getVisibility());
    }
}
