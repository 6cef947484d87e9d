// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): imageprocessors.ImageProcessor,
// the bitmap-level wrappers the sub-filters use.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/** Runs NativeImageProcessor's pixel operations on a (mutable) bitmap in place and returns it. */
public final class ImageProcessor {
    private ImageProcessor() {
    }

    public static Bitmap doBrightness(Bitmap inputImage, int value) {
        int[] pixels = pixelsOf(inputImage);
        NativeImageProcessor.doBrightness(pixels, value, inputImage.getWidth(), inputImage.getHeight());
        return withPixels(inputImage, pixels);
    }

    public static Bitmap doContrast(Bitmap inputImage, float value) {
        int[] pixels = pixelsOf(inputImage);
        NativeImageProcessor.doContrast(pixels, value, inputImage.getWidth(), inputImage.getHeight());
        return withPixels(inputImage, pixels);
    }

    public static Bitmap doSaturation(Bitmap inputImage, float level) {
        int[] pixels = pixelsOf(inputImage);
        NativeImageProcessor.doSaturation(pixels, level, inputImage.getWidth(), inputImage.getHeight());
        return withPixels(inputImage, pixels);
    }

    private static int[] pixelsOf(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    private static Bitmap withPixels(Bitmap bitmap, int[] pixels) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
