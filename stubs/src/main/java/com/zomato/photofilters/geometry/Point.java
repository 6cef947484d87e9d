// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): geometry.Point, as the app calls it.
package com.zomato.photofilters.geometry;

/** A knot of a tone curve: input level x, output level y (0..255). */
public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
