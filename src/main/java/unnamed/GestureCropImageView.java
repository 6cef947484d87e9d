package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stands in for uCrop's GestureCropImageView (not served): the image's scale about a point, kept
 * between the minimum and maximum scale.
 */
public class GestureCropImageView {
    /** The crop rectangle. */
    public final RectF cropRect = new RectF();
    public final Matrix matrix = new Matrix();
    public float minScale = 1f;
    public float maxScale = 10f;

    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Scales by a ratio about (px, py). */
    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0f) {
            matrix.postScale(deltaScale, deltaScale, px, py);
        }
    }

    /** Zooms in to scale about (px, py), up to the maximum scale. */
    public void zoomInImage(float scale, float px, float py) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), px, py);
        }
    }

    /** Cancels running animations; none run here. */
    public void cancelAllAnimations() {
    }

    /** Scales the image back up to the minimum scale if it is below it. */
    public void setImageToWrapCropBounds(boolean animate) {
        if (getCurrentScale() < getMinScale()) {
            postScale(getMinScale() / getCurrentScale(), cropRect.centerX(), cropRect.centerY());
        }
    }
}
