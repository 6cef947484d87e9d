package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chibatching.kotpref.Kotpref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.text.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import unnamed.TextRecognitionCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextScanActivityTest {

    @Test
    public void recognisedBlocksAreListedInTheExpandedSheet() {
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        TextScanActivity activity = Robolectric.buildActivity(TextScanActivity.class).setup().get();

        new TextRecognitionCallback(activity).onSuccess(new Text(Arrays.asList(new Text.TextBlock("Invoice 42"), new Text.TextBlock("Total 9.50"))));

        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        RecyclerView list = activity.getBinding().bottomSheet.rvTextResult;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Total 9.50", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.getBinding().bottomSheet.bottomSheet).getState());
    }
}
