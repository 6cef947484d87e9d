// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): subfilters.VignetteSubFilter.
// The real one draws the library's vignette drawable; stubs have no resources, so the same dark-edged
// radial shade is drawn with a RadialGradient.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Darkens the image towards its edges; {@code alpha} (0..255) sets how strongly. */
public class VignetteSubFilter implements SubFilter {
    private final int alpha;

    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth(), height = inputImage.getHeight();
        float cx = width / 2f, cy = height / 2f;
        float radius = (float) Math.hypot(cx, cy);
        if (radius <= 0f) {
            return inputImage;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(cx, cy, radius,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.BLACK},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        paint.setAlpha(alpha);
        new Canvas(inputImage).drawRect(0, 0, width, height, paint);
        return inputImage;
    }
}
