// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): utils.ThumbnailItem.
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

/** A filter preview: the filter, its name and the (filtered) thumbnail image. */
public class ThumbnailItem {
    public String filterName;
    public Bitmap image;
    public Filter filter;

    public ThumbnailItem() {
        image = null;
        filter = new Filter();
    }
}
