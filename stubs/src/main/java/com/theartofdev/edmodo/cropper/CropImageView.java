// Stand-in for the edmodo Android Image Cropper (com.theartofdev.edmodo:android-image-cropper, not served):
// CropImageView. The real one is a FrameLayout; this is an ImageView that draws a crop window over its bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap with a rectangular crop window (the whole image at first). Dragging near a corner moves that
 * corner, dragging inside moves the window.
 */
public class CropImageView extends ImageView {

    /** When the 3x3 guidelines are drawn inside the crop window. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final float mDensity;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private Bitmap mBitmap;
    /** The crop window in bitmap pixels. */
    private final RectF mCropRect = new RectF();
    private int mDragCorner = -1;
    private boolean mDragMove;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * mDensity);
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setColor(0xAAFFFFFF);
        mGuidelinePaint.setStrokeWidth(mDensity);
        mShadePaint.setColor(0x99000000);
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        if (bm != null) {
            mCropRect.set(0, 0, bm.getWidth(), bm.getHeight());
        }
        super.setImageBitmap(bm);
    }

    /** The part of the bitmap inside the crop window, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(mCropRect.left));
        int top = Math.max(0, Math.round(mCropRect.top));
        int width = Math.max(1, Math.min(mBitmap.getWidth() - left, Math.round(mCropRect.width())));
        int height = Math.max(1, Math.min(mBitmap.getHeight() - top, Math.round(mCropRect.height())));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        RectF r = new RectF();
        bitmapToView().mapRect(r, mCropRect);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(r, Path.Direction.CW);
        canvas.drawPath(shade, mShadePaint);
        if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && (mDragMove || mDragCorner >= 0))) {
            for (int i = 1; i <= 2; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, mGuidelinePaint);
                canvas.drawLine(r.left, y, r.right, y, mGuidelinePaint);
            }
        }
        canvas.drawRect(r, mBorderPaint);
        float handle = 6 * mDensity;
        for (float[] c : corners(r)) {
            canvas.drawRect(c[0] - handle, c[1] - handle, c[0] + handle, c[1] + handle, mBorderPaint);
        }
    }

    /** Corners in the order left-top, right-top, right-bottom, left-bottom. */
    private static float[][] corners(RectF r) {
        return new float[][]{{r.left, r.top}, {r.right, r.top}, {r.right, r.bottom}, {r.left, r.bottom}};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        Matrix toView = bitmapToView();
        Matrix toBitmap = new Matrix();
        toView.invert(toBitmap);
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF r = new RectF();
                toView.mapRect(r, mCropRect);
                float[][] corners = corners(r);
                float best = 24 * mDensity;
                mDragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    float dist = (float) Math.hypot(corners[i][0] - event.getX(), corners[i][1] - event.getY());
                    if (dist < best) {
                        best = dist;
                        mDragCorner = i;
                    }
                }
                mDragMove = mDragCorner < 0 && r.contains(event.getX(), event.getY());
                if (mDragCorner < 0 && !mDragMove) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (mDragCorner >= 0) {
                    moveCorner(mDragCorner, p[0], p[1]);
                } else if (mDragMove) {
                    float dx = Math.max(-mCropRect.left, Math.min(mBitmap.getWidth() - mCropRect.right, p[0] - mLastX));
                    float dy = Math.max(-mCropRect.top, Math.min(mBitmap.getHeight() - mCropRect.bottom, p[1] - mLastY));
                    mCropRect.offset(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragCorner = -1;
                mDragMove = false;
                break;
            default:
                break;
        }
        mLastX = p[0];
        mLastY = p[1];
        invalidate();
        return true;
    }

    /** Moves one corner to (x, y), kept inside the bitmap and a minimum size away from the opposite corner. */
    private void moveCorner(int corner, float x, float y) {
        float min = Math.min(40f, Math.min(mBitmap.getWidth(), mBitmap.getHeight()) / 4f);
        x = Math.max(0, Math.min(mBitmap.getWidth(), x));
        y = Math.max(0, Math.min(mBitmap.getHeight(), y));
        if (corner == 0 || corner == 3) {
            mCropRect.left = Math.min(x, mCropRect.right - min);
        } else {
            mCropRect.right = Math.max(x, mCropRect.left + min);
        }
        if (corner == 0 || corner == 1) {
            mCropRect.top = Math.min(y, mCropRect.bottom - min);
        } else {
            mCropRect.bottom = Math.max(y, mCropRect.top + min);
        }
    }
}
