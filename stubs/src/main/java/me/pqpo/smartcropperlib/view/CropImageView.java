// Stand-in for SmartCropper (me.pqpo:SmartCropper, not served): view.CropImageView, as the app calls it.
// The real library finds the document's edges with native OpenCV code; this one starts with the four corner
// points on the whole image, lets the user drag them, and warps the quadrilateral in Java (Matrix.setPolyToPoly).
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** An ImageView that shows a bitmap with four draggable crop corners and crops (straightens) that quadrilateral. */
public class CropImageView extends ImageView {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private Bitmap mBitmap;
    /** Corners in bitmap pixels: left-top, right-top, right-bottom, left-bottom. */
    private Point[] mCropPoints;
    private int mDraggedPoint = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(0xFF00FFFF);
        mLinePaint.setStrokeWidth(1.5f * mDensity);
        mPointPaint.setColor(0xFF00FFFF);
        mMaskPaint.setColor(0x86000000);
    }

    /** Shows {@code bmp} with the crop corners on its four corners (null clears both). */
    public void setImageToCrop(Bitmap bmp) {
        mBitmap = bmp;
        setImageBitmap(bmp);
        mCropPoints = bmp == null ? null : fullImagePoints(bmp);
        invalidate();
    }

    /** Puts the crop corners back on the image's corners. */
    public void setFullImgCrop() {
        if (mBitmap == null) {
            return;
        }
        mCropPoints = fullImagePoints(mBitmap);
        invalidate();
    }

    /** True if there are four corners forming a convex quadrilateral (each diagonal separates the other two). */
    public boolean canRightCrop() {
        if (mCropPoints == null || mCropPoints.length != 4) {
            return false;
        }
        Point lt = mCropPoints[0], rt = mCropPoints[1], rb = mCropPoints[2], lb = mCropPoints[3];
        return side(lt, rb, lb) * side(lt, rb, rt) < 0 && side(lb, rt, lt) * side(lb, rt, rb) < 0;
    }

    /**
     * A new bitmap with the quadrilateral inside the crop corners mapped to a rectangle (as wide as its longer
     * horizontal edge, as tall as its longer vertical edge); null without a bitmap or a croppable quadrilateral.
     */
    public Bitmap crop() {
        if (mBitmap == null || !canRightCrop()) {
            return null;
        }
        Point lt = mCropPoints[0], rt = mCropPoints[1], rb = mCropPoints[2], lb = mCropPoints[3];
        int width = (int) Math.max(1, Math.round(Math.max(dist(lt, rt), dist(lb, rb))));
        int height = (int) Math.max(1, Math.round(Math.max(dist(lt, lb), dist(rt, rb))));
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(mBitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static Point[] fullImagePoints(Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /** Which side of the line a-b the point p lies on (sign of the cross product). */
    private static long side(Point a, Point b, Point p) {
        long v = (long) (b.x - a.x) * (p.y - a.y) - (long) (b.y - a.y) * (p.x - a.x);
        return Long.signum(v);
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Maps bitmap pixels to view coordinates. */
    private Matrix bitmapToView() {
        Matrix m = new Matrix();
        Drawable d = getDrawable();
        if (d != null && mBitmap != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            m.setScale((float) d.getIntrinsicWidth() / mBitmap.getWidth(),
                    (float) d.getIntrinsicHeight() / mBitmap.getHeight());
        }
        m.postConcat(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private float[] pointsInView() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = mCropPoints[i].x;
            pts[2 * i + 1] = mCropPoints[i].y;
        }
        bitmapToView().mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mCropPoints == null) {
            return;
        }
        float[] pts = pointsInView();
        Path quad = new Path();
        quad.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            quad.lineTo(pts[2 * i], pts[2 * i + 1]);
        }
        quad.close();
        Path mask = new Path(quad);
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.drawPath(mask, mMaskPaint);
        mLinePaint.setColor(canRightCrop() ? 0xFF00FFFF : Color.RED);
        canvas.drawPath(quad, mLinePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], 8 * mDensity, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mCropPoints == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] pts = pointsInView();
                float best = 28 * mDensity;
                mDraggedPoint = -1;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(pts[2 * i] - event.getX(), pts[2 * i + 1] - event.getY());
                    if (d < best) {
                        best = d;
                        mDraggedPoint = i;
                    }
                }
                if (mDraggedPoint < 0) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mDraggedPoint < 0) {
                    return false;
                }
                Matrix toBitmap = new Matrix();
                bitmapToView().invert(toBitmap);
                float[] p = {event.getX(), event.getY()};
                toBitmap.mapPoints(p);
                mCropPoints[mDraggedPoint].set(
                        Math.max(0, Math.min(mBitmap.getWidth(), Math.round(p[0]))),
                        Math.max(0, Math.min(mBitmap.getHeight(), Math.round(p[1]))));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggedPoint = -1;
                return true;
            default:
                return true;
        }
    }
}
