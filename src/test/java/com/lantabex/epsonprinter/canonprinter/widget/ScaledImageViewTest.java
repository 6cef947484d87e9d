/*
 * Checks that ScaledImageView, measured with an exact width of 600 and a height of at most 50,
 * takes the full width. Its height follows the drawable's aspect ratio even past the 50 px bound.
 * For the 2:1 bitmap here that is about 600 * 100 / 200 = 300.
 */
package com.lantabex.epsonprinter.canonprinter.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaledImageViewTest {

    @Test
    public void heightFollowsTheDrawableAspectRatio() {
        Application context = RuntimeEnvironment.getApplication();
        ScaledImageView view = new ScaledImageView(context, null);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // The expected height below uses the drawable's intrinsic size after density scaling, not
        // the raw 200 x 100.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        view.setImageDrawable(drawable);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST));
        int width = drawable.getIntrinsicWidth();
        assertEquals(600, view.getMeasuredWidth());
        // Multiplying before dividing keeps the integer result exact for the 2:1 ratio.
        assertEquals(drawable.getIntrinsicHeight() * 600 / width, view.getMeasuredHeight());
    }
}
