// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): imageprocessors.NativeImageProcessor.
// The real class calls a native library; here the same pixel operations are done in Java. Pixels are ARGB ints
// (Bitmap.getPixels); alpha is kept. Each method changes the given array and returns it.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Color;

public final class NativeImageProcessor {
    private NativeImageProcessor() {
    }

    /** Maps each of R, G and B through the same 256-entry curve. */
    public static int[] applyRGBCurve(int[] pixels, int[] rgb, int width, int height) {
        return applyChannelCurves(pixels, rgb, rgb, rgb, width, height);
    }

    /** Maps R, G and B through their own 256-entry curves; a null curve leaves its channel as it is. */
    public static int[] applyChannelCurves(int[] pixels, int[] red, int[] green, int[] blue, int width, int height) {
        int count = width * height;
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            if (red != null) {
                r = red[r];
            }
            if (green != null) {
                g = green[g];
            }
            if (blue != null) {
                b = blue[b];
            }
            pixels[i] = (p & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        return pixels;
    }

    /** Adds {@code value} to R, G and B. */
    public static int[] doBrightness(int[] pixels, int value, int width, int height) {
        int count = width * height;
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | (clamp(((p >> 16) & 0xFF) + value) << 16)
                    | (clamp(((p >> 8) & 0xFF) + value) << 8) | clamp((p & 0xFF) + value);
        }
        return pixels;
    }

    /** Scales each channel's distance from mid-grey by {@code value} (1 = unchanged). */
    public static int[] doContrast(int[] pixels, float value, int width, int height) {
        int count = width * height;
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | (contrast((p >> 16) & 0xFF, value) << 16)
                    | (contrast((p >> 8) & 0xFF, value) << 8) | contrast(p & 0xFF, value);
        }
        return pixels;
    }

    /** Multiplies each pixel's HSV saturation by {@code level} (1 = unchanged, 0 or less = grey). */
    public static int[] doSaturation(int[] pixels, float level, int width, int height) {
        float[] hsv = new float[3];
        int count = width * height;
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            Color.RGBToHSV((p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF, hsv);
            hsv[1] = Math.max(0f, Math.min(1f, hsv[1] * level));
            pixels[i] = Color.HSVToColor(p >>> 24, hsv);
        }
        return pixels;
    }

    private static int contrast(int channel, float value) {
        return clamp((int) Math.round((((channel / 255.0) - 0.5) * value + 0.5) * 255.0));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
