// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): imageprocessors.SubFilter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/** One image operation of a Filter. It may change the given bitmap (which must be mutable) and returns the result. */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
