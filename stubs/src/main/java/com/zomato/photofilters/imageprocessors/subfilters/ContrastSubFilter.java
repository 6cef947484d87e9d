// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): subfilters.ContrastSubFilter.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.ImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales contrast around mid-grey (1 = unchanged, above 1 = more contrast). */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return ImageProcessor.doContrast(inputImage, contrast);
    }
}
