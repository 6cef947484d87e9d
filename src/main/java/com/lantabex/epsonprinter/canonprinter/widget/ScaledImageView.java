package com.lantabex.epsonprinter.canonprinter.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This widget wraps a {@link android.widget.ImageView} and
 * ensures that the drawable is shown in full width without
 * skewing.
 */
public class ScaledImageView extends AppCompatImageView {

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height is taken from the drawable's aspect ratio and ignores heightMeasureSpec.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the image drawable
        final Drawable drawable = getDrawable();
        if (null != drawable) {
            // Get the full image width
            final int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Calculate the image height regarding the scaling factor, so the
            // image will be scaled without skew
            final int scaledHeight = drawable.getIntrinsicHeight() * parentWidth / drawable.getIntrinsicWidth();
            // E.g. a 200x100 drawable at width 600 gives height 300, with integer division
            // truncating. A drawable with no intrinsic size reports -1 for both values, giving a
            // square.
            setMeasuredDimension(parentWidth, scaledHeight);
        } else {
            // With no drawable, normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
