// Stand-in for PhotoFilters (com.zomato:androidphotofilters, not served): geometry.BezierSpline.
package com.zomato.photofilters.geometry;

/** Turns tone-curve knots into a 256-entry lookup table through a smooth cubic Bezier spline. */
public final class BezierSpline {
    private BezierSpline() {
    }

    /**
     * The spline through {@code knots} (sorted by x, at least two) sampled at every input level 0..255;
     * each output is clamped to 0..255. Levels left of the first knot or right of the last keep its value.
     */
    public static int[] curveGenerator(Point[] knots) {
        if (knots == null || knots.length < 2) {
            throw new IllegalArgumentException("At least two knots are needed");
        }
        int n = knots.length - 1;
        double[] firstX = new double[n];
        double[] firstY = new double[n];
        double[] secondX = new double[n];
        double[] secondY = new double[n];
        if (n == 1) {
            // A straight segment: control points at its thirds.
            firstX[0] = (2 * knots[0].x + knots[1].x) / 3.0;
            firstY[0] = (2 * knots[0].y + knots[1].y) / 3.0;
            secondX[0] = 2 * firstX[0] - knots[0].x;
            secondY[0] = 2 * firstY[0] - knots[0].y;
        } else {
            firstX = firstControlPoints(knots, n, true);
            firstY = firstControlPoints(knots, n, false);
            for (int i = 0; i < n; i++) {
                if (i < n - 1) {
                    secondX[i] = 2 * knots[i + 1].x - firstX[i + 1];
                    secondY[i] = 2 * knots[i + 1].y - firstY[i + 1];
                } else {
                    secondX[i] = (knots[n].x + firstX[n - 1]) / 2;
                    secondY[i] = (knots[n].y + firstY[n - 1]) / 2;
                }
            }
        }

        int[] curve = new int[256];
        boolean[] set = new boolean[256];
        for (int i = 0; i < n; i++) {
            double x0 = knots[i].x, y0 = knots[i].y, x3 = knots[i + 1].x, y3 = knots[i + 1].y;
            int steps = 4 * (int) Math.max(8, Math.abs(x3 - x0));
            for (int s = 0; s <= steps; s++) {
                double t = (double) s / steps, u = 1 - t;
                double x = u * u * u * x0 + 3 * u * u * t * firstX[i] + 3 * u * t * t * secondX[i] + t * t * t * x3;
                double y = u * u * u * y0 + 3 * u * u * t * firstY[i] + 3 * u * t * t * secondY[i] + t * t * t * y3;
                int level = (int) Math.round(x);
                if (level >= 0 && level <= 255) {
                    curve[level] = (int) Math.max(0, Math.min(255, Math.round(y)));
                    set[level] = true;
                }
            }
        }
        // Fill levels no sample landed on from their nearest set neighbour on the left (the first set one
        // for leading levels).
        int first = 0;
        while (first < 256 && !set[first]) {
            first++;
        }
        if (first == 256) {
            for (int i = 0; i < 256; i++) {
                curve[i] = i;
            }
            return curve;
        }
        for (int i = 0; i < first; i++) {
            curve[i] = curve[first];
        }
        for (int i = first + 1; i < 256; i++) {
            if (!set[i]) {
                curve[i] = curve[i - 1];
            }
        }
        return curve;
    }

    /** Solves the tridiagonal system for the first control points of each segment, along x or y. */
    private static double[] firstControlPoints(Point[] knots, int n, boolean alongX) {
        double[] rhs = new double[n];
        for (int i = 1; i < n - 1; i++) {
            rhs[i] = 4 * coord(knots[i], alongX) + 2 * coord(knots[i + 1], alongX);
        }
        rhs[0] = coord(knots[0], alongX) + 2 * coord(knots[1], alongX);
        rhs[n - 1] = (8 * coord(knots[n - 1], alongX) + coord(knots[n], alongX)) / 2.0;

        double[] result = new double[n];
        double[] tmp = new double[n];
        double b = 2.0;
        result[0] = rhs[0] / b;
        for (int i = 1; i < n; i++) {
            tmp[i] = 1 / b;
            b = (i < n - 1 ? 4.0 : 3.5) - tmp[i];
            result[i] = (rhs[i] - result[i - 1]) / b;
        }
        for (int i = 1; i < n; i++) {
            result[n - i - 1] -= tmp[n - i] * result[n - i];
        }
        return result;
    }

    private static double coord(Point p, boolean alongX) {
        return alongX ? p.x : p.y;
    }
}
