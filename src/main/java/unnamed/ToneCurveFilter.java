/*
 * Applies tone curves to a bitmap: one master RGB curve and one curve per channel, each defined by
 * control points. Any null point array becomes the identity pair (0,0)-(255,255). process sorts
 * each point set by x, turns it into a lookup curve with BezierSpline once, caches that curve in a
 * field, applies the RGB curve and then the channel curves through native code, and writes the
 * pixels back.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.BezierSpline;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public final class ToneCurveFilter implements SubFilter {
    public int[] blueCurve;
    public Point[] bluePoints;
    public int[] greenCurve;
    public Point[] greenPoints;
    public int[] redCurve;
    public Point[] redPoints;
    public int[] rgbCurve;
    public Point[] rgbPoints;

    public ToneCurveFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        // One defaultPoints array is shared by every channel left null. It is already in x order,
        // so the in-place sort leaves it unchanged.
        Point[] defaultPoints = {new Point(0.0f, 0.0f), new Point(255.0f, 255.0f)};
        if (rgb == null) {
            this.rgbPoints = defaultPoints;
        } else {
            this.rgbPoints = rgb;
        }
        if (red == null) {
            this.redPoints = defaultPoints;
        } else {
            this.redPoints = red;
        }
        if (green == null) {
            this.greenPoints = defaultPoints;
        } else {
            this.greenPoints = green;
        }
        if (blue == null) {
            this.bluePoints = defaultPoints;
        } else {
            this.bluePoints = blue;
        }
    }

    /**
     * In-place bubble sort by x. A swap copies the x and y values between Point objects rather
     * than swapping array slots, so the caller's Point objects are changed. Example:
     * [(200,10),(50,90)] becomes [(50,90),(200,10)], and the first Point object now holds (50,90).
     */
    public static Point[] sortPoints(Point[] points) {
        if (points == null) {
            return null;
        }
        // n-1 passes over every adjacent pair fully sort any n points; with 0 or 1 point, no pass
        // runs.
        for (int i = 0; i < points.length - 1; i++) {
            for (int j = 0; j <= points.length - 2; j++) {
                int next = j + 1;
                if (points[j].x > points[next].x) {
                    float x = points[j].x;
                    points[j].x = points[next].x;
                    points[next].x = x;
                    float y = points[j].y;
                    points[j].y = points[next].y;
                    points[next].y = y;
                }
            }
        }
        return points;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        this.rgbPoints = sortPoints(this.rgbPoints);
        this.redPoints = sortPoints(this.redPoints);
        this.greenPoints = sortPoints(this.greenPoints);
        this.bluePoints = sortPoints(this.bluePoints);
        // Curves are built only while their field is null, so points changed after the first
        // process call do not alter later output.
        if (this.rgbCurve == null) {
            this.rgbCurve = BezierSpline.curveGenerator(this.rgbPoints);
        }
        if (this.redCurve == null) {
            this.redCurve = BezierSpline.curveGenerator(this.redPoints);
        }
        if (this.greenCurve == null) {
            this.greenCurve = BezierSpline.curveGenerator(this.greenPoints);
        }
        if (this.blueCurve == null) {
            this.blueCurve = BezierSpline.curveGenerator(this.bluePoints);
        }
        int[] rgb = this.rgbCurve;
        int[] red = this.redCurve;
        int[] green = this.greenCurve;
        int[] blue = this.blueCurve;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per ARGB pixel; for example, a 1000x800 bitmap needs 800000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The master curve runs first, so the channel curves act on its output.
        if (rgb != null) {
            pixels = NativeImageProcessor.applyRGBCurve(pixels, rgb, width, height);
        }
        // Channel curves run when at least one of them was generated, and any channel whose curve
        // is null is passed as null.
        if (red != null || green != null || blue != null) {
            pixels = NativeImageProcessor.applyChannelCurves(pixels, red, green, blue, width, height);
        }
        try {
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (IllegalStateException ignored) {
            // An immutable bitmap can't take the pixels: the result is a new bitmap holding them.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
    }
}
