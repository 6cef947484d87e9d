/*
 * Draws an animated circular progress indicator: an arc whose two trim ends chase each other
 * around a ring, with an optional triangular arrow at its leading end. The nested Ring holds all
 * geometry, color and paint state. applyTransformation writes trim and rotation fractions into the
 * ring, and draw turns those fractions of a turn into degrees. One infinite, linear ValueAnimator
 * from 0 to 1 carries the listeners attached in the constructor. start takes the current arc as
 * its base values and runs either a shorter restart or a full cycle, while stop sets all of that
 * state back to zero.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 圆形加载动画
 */
public final class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * Shared interpolators: the animator itself runs linearly, while applyTransformation eases the
     * trim ends with the Material curve.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final FastOutSlowInInterpolator MATERIAL_INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Fallback palette of a single color, so updateRingColor blends black into black until colors
     * is replaced.
     */
    public static final int[] DEFAULT_COLORS = {
            Color.BLACK
    };

    public final Ring ring;
    public Resources resources;
    public ValueAnimator animator;
    /**
     * Added to the animation fraction before it is scaled to degrees for the whole-canvas
     * rotation.
     */
    public float rotationOffset;
    /**
     * Whole-canvas rotation in degrees that draw applies about the centre of the bounds; it is
     * separate from Ring.startingRotation, which is a fraction of a turn.
     */
    public float startingRotation;
    /**
     * When true, applyTransformation takes its restart branch instead of the normal trim cycle;
     * start sets it when the arc is visible.
     */
    public boolean restarting;

    public CircularProgressDrawable(Context context) {
        this.resources = context.getResources();
        this.ring = new Ring();
        this.ring.colors = DEFAULT_COLORS;
        this.ring.setColorIndex(0);
        // This 2.5 is not scaled by screen density; setDimensions later replaces it with a pixel
        // value.
        this.ring.strokeWidth = 2.5F;
        this.ring.arcPaint.setStrokeWidth(2.5F);
        invalidateSelf();
        // Runs from 0 to 1 forever and restarts each cycle; start sets the duration before every
        // run.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new RingUpdateListener(this, this.ring));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new RingAnimatorListener(this, this.ring));
        this.animator = animator;
    }

    /**
     * Blends the current color towards the next one during the last quarter of the cycle.
     *
     * @param state current Ring
     */
    public static void updateRingColor(float interpolatedTime, Ring state) {
        // Prepare colors.
        if (interpolatedTime > 0.75F) {
            // Maps the last quarter, 0.75 to 1, onto 0 to 1; for example 0.875 gives 0.5.
            float interpolatedValue = (interpolatedTime - 0.75F) / 0.25F;

            int[] colors = state.colors;
            int colorIndex = state.colorIndex;
            int startColor = colors[colorIndex];
            // The modulo wraps past the last color back to index 0, and with a single color the
            // start and end colors are the same.
            int endColor = colors[(colorIndex + 1) % colors.length];

            // Right shift on an int keeps the sign bit, so each channel is masked with 0xff after
            // shifting to stay in 0..255.
            int startA = (startColor >> 24) & 0xff;
            int startR = (startColor >> 16) & 0xff;
            int startG = (startColor >> 8) & 0xff;
            int startB = startColor & 0xff;
            int endA = (endColor >> 24) & 0xff;
            int endR = (endColor >> 16) & 0xff;
            int endG = (endColor >> 8) & 0xff;
            int endB = endColor & 0xff;
            // Each channel moves linearly and is truncated; for example, red going from 0 to 255
            // at 0.5 gives 0 + (int) 127.5 = 127.
            state.currentColor = ((startA + (int) ((endA - startA) * interpolatedValue)) << 24)
                    | ((startR + (int) ((endR - startR) * interpolatedValue)) << 16)
                    | ((startG + (int) ((endG - startG) * interpolatedValue)) << 8)
                    | ((startB + (int) ((endB - startB) * interpolatedValue)));
        } else {
            // Before 0.75 the color holds at the current index, so colorIndex must be valid for
            // colors.
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    /**
     * @param ring      current Ring
     * @param lastFrame if true the transformation is applied even when the animation is complete
     */
    public final void applyTransformation(float interpolatedTime, Ring ring, boolean lastFrame) {
        // Restart run: shrinks the existing arc and turns it toward the next rotation step instead
        // of jumping straight to the start pose.
        if (restarting) {
            updateRingColor(interpolatedTime, ring);
            // floor(rotationBase / 0.8) + 1; for example, a rotationBase of 0.5 gives floor(0.625)
            // + 1 = 1.0.
            float targetRotation = (float) (Math.floor(ring.rotationBase / 0.8F) + 1.0);
            float trimStartBase = ring.trimStartBase;
            float trimEndBase = ring.trimEndBase;
            // startingTrim slides linearly from trimStartBase at 0 to trimEndBase - 0.01 at 1,
            // leaving a sliver of length 0.01 against the fixed end.
            ring.startingTrim = (trimEndBase - 0.01F - trimStartBase) * interpolatedTime + trimStartBase;
            ring.endingTrim = trimEndBase;
            float rotationBase = ring.rotationBase;
            ring.startingRotation = NumberUtils.interpolate(targetRotation, rotationBase, interpolatedTime, rotationBase);
        } else if (interpolatedTime != 1.0F || lastFrame) {
            float rotationBase = ring.rotationBase;
            float trimStart;
            float trimEnd;
            if (interpolatedTime < 0.5F) {
                // First half: the end of the arc moves forward
                trimStart = ring.trimStartBase;
                // The arc length grows from 0.01 at t = 0 to 0.80 as t reaches 0.5, where the
                // eased value reaches 1.
                trimEnd = MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5F) * 0.79F + 0.01F + trimStart;
            } else {
                // Second half: the start of the arc catches up
                trimEnd = ring.trimStartBase + 0.79F;
                // The length shrinks from 0.80 at t = 0.5 back to 0.01 at t = 1; with a base of 0,
                // the start moves from -0.01 to 0.78.
                trimStart = trimEnd - ((1.0F - MATERIAL_INTERPOLATOR.getInterpolation((interpolatedTime - 0.5F) / 0.5F)) * 0.79F + 0.01F);
            }
            // The ring turns 0.21 of a revolution per cycle on top of rotationBase.
            float rotation = 0.20999998F * interpolatedTime + rotationBase;
            // Degrees for the whole canvas at 216 per unit; for example, t = 0.5 with an offset of
            // 0 gives 108.
            float groupRotation = (interpolatedTime + rotationOffset) * 216.0F;
            ring.startingTrim = trimStart;
            ring.endingTrim = trimEnd;
            ring.startingRotation = rotation;
            startingRotation = groupRotation;
        }
    }

    /**
     * Arguments are in dp and each is multiplied by the display density, so a stroke of 3 at
     * density 2 becomes 6 px; arrow sizes are truncated to whole pixels and the color resets to
     * index 0.
     */
    public final void setDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        final Ring ring = this.ring;
        final float screenDensity = resources.getDisplayMetrics().density;
        final float strokeWidthPixels = ring.strokeWidth = strokeWidth * screenDensity;

        ring.arcPaint.setStrokeWidth(strokeWidthPixels);
        ring.centerRadius = centerRadius * screenDensity;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * screenDensity);
        ring.arrowHeight = (int) (arrowHeight * screenDensity);
    }

    /**
     * 设置加载动画圆点的大小
     *
     * @param size 0 for the large size, any other value for the default size
     */
    public final void setSize(int size) {
        if (size == 0) {
            setDimensions(11, 3.0f, 12.0f, 6.0f);
        } else {
            setDimensions(7.5f, 2.5f, 10.0f, 5.0f);
        }
        // setDimensions does not invalidate, so the redraw is requested here.
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas c) {
        final Rect bounds = getBounds();
        // The saved state is restored at the very end, which undoes the whole-drawable rotation by
        // startingRotation degrees.
        c.save();
        c.rotate(
                startingRotation,
                bounds.exactCenterX(),
                bounds.exactCenterY());

        final Ring ring = this.ring;
        final RectF arcBounds = ring.arcBounds;

        float centerRadius = ring.centerRadius;
        // The arc radius reaches the middle of the stroke, half a stroke beyond centerRadius.
        float arcRadius = ring.strokeWidth / 2.0f + centerRadius;
        if (centerRadius <= 0) {
            // If center radius is <= 0, we can assume it was unset and calculate it automatically. This
            // should center any stroke width perfectly.
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(
                    (ring.arrowWidth * ring.arrowScale) / 2.0f, ring.strokeWidth / 2.0f);
        }
        // Builds a square box of side 2 × arcRadius centred in the bounds; for example, with
        // centerRadius unset, bounds of 100×80, a stroke of 5 and an arrow width of 0, the radius
        // is 40 - 2.5 = 37.5.
        arcBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius,
                bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);

        // Trim and rotation are fractions of a turn, so their sum times 360 gives degrees; for
        // example, a trim of 0.1 plus a rotation of 0.25 gives 126.
        float startAngle = ((ring.startingTrim + ring.startingRotation) * 360);
        float endAngle = ((ring.endingTrim + ring.startingRotation) * 360);
        float sweepAngle = endAngle - startAngle;
        ring.arcPaint.setColor(ring.currentColor);
        // setColor also sets alpha from the color value, so the ring's alpha has to be applied
        // after it.
        ring.arcPaint.setAlpha(ring.alpha);

        float inset = ring.strokeWidth / 2f;
        // Shrinks the box by half a stroke for the background circle; the negated inset below then
        // restores it for the arc.
        arcBounds.inset(inset, inset);
        c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, ring.circlePaint);
        inset = -inset;
        arcBounds.inset(inset, inset);
        c.drawArc(arcBounds, startAngle, sweepAngle, false, ring.arcPaint);
        if (ring.showArrow) {
            // The path is created on the first arrow draw and reused with reset after that.
            if (ring.arrow == null) {
                ring.arrow = new Path();
                ring.arrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrow.reset();
            }
            // Adjust the position of the triangle so that it is inset as much as the arc, but also sits
            // on the end of the arc.
            float arrowInset = Math.min(arcBounds.width(), arcBounds.height()) / 2f;
            // Draw a triangle.
            float x = (ring.arrowWidth * ring.arrowScale) / 2;
            ring.arrow.moveTo(0, 0);
            ring.arrow.lineTo(ring.arrowWidth * ring.arrowScale, 0);
            ring.arrow.lineTo(ring.arrowWidth * ring.arrowScale / 2, ring.arrowHeight * ring.arrowScale);
            // Places the triangle so the midpoint of its base sits at the arc's rightmost point
            // (angle 0), shifted down by half a stroke.
            ring.arrow.offset(arcBounds.centerX() + arrowInset - x, ring.strokeWidth / 2f + arcBounds.centerY());
            ring.arrow.close();
            // Draw the arrow.
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            c.save();
            // Rotating to the end angle carries the triangle from angle 0 to the leading end of
            // the arc.
            c.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            c.drawPath(ring.arrow, ring.arrowPaint);
            c.restore();
        }
        // Pairs with the save before the outer rotation.
        c.restore();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Only stored here; draw applies it to both paints after setting their colors.
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final int getAlpha() {
        return ring.alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        ring.arcPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void start() {
        // Stops any run before its state is read and reused as the new base.
        animator.cancel();
        final Ring ring = this.ring;
        // The current arc becomes the base that applyTransformation animates from.
        float trimStart = ring.trimStartBase = ring.startingTrim;
        float trimEnd = ring.trimEndBase = ring.endingTrim;
        ring.rotationBase = ring.startingRotation;
        // A visible arc, whose ends differ, gets a 666 ms restart run; an empty arc is reset to
        // zero and runs a full 1332 ms cycle.
        if (trimEnd != trimStart) {
            restarting = true;
            animator.setDuration(666L);
            animator.start();
        } else {
            ring.setColorIndex(0);
            ring.trimStartBase = 0;
            ring.trimEndBase = 0;
            ring.rotationBase = 0;
            ring.startingTrim = 0;
            ring.endingTrim = 0;
            ring.startingRotation = 0;
            animator.setDuration(1332L);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        // Resets to the same zero state as the empty-arc case in start, hides the arrow, then
        // redraws.
        animator.cancel();
        startingRotation = 0;
        if (ring.showArrow) {
            ring.showArrow = false;
        }
        ring.setColorIndex(0);
        ring.trimStartBase = 0;
        ring.trimEndBase = 0;
        ring.rotationBase = 0;
        ring.startingTrim = 0;
        ring.endingTrim = 0;
        ring.startingRotation = 0;
        invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    // Maintains the state of a set of stroke attributes.
    public static final class Ring {

        // colors cycled through by the progress circle
        public int[] colors;
        // colorIndex represents the offset into the available colors that the
        // progress circle should currently display. As the progress circle is
        // animating, the colorIndex moves by one to the next available color.
        public int colorIndex;
        /**
         * Start trim, end trim and rotation copied from the current arc by start;
         * applyTransformation animates relative to them.
         */
        public float trimStartBase;
        public float trimEndBase;
        public float rotationBase;
        /**
         * draw adds the arrow only while this is true; stop clears it.
         */
        public boolean showArrow;
        public Path arrow;
        /**
         * Radius in pixels to the inside of the stroke; zero or less makes draw fit the arc to the
         * bounds.
         */
        public float centerRadius;
        public int arrowWidth;
        public int arrowHeight;
        // currentColor represents the current color from the colors that the
        // progress circle should be displaying. This is also the color that will
        // be used when alpha is being applied.
        public int currentColor;
        /**
         * Reused by every draw so no new box is allocated per frame.
         */
        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        /**
         * Transparent, so the background circle draws nothing visible unless its color is changed.
         */
        public final Paint circlePaint = new Paint();
        /**
         * Trim ends and rotation as fractions of a full turn; draw multiplies them by 360.
         */
        public float startingTrim = 0f;
        public float endingTrim = 0f;
        public float startingRotation = 0f;
        public float strokeWidth = 5f;
        /**
         * Multiplies both arrow dimensions at draw time.
         */
        public float arrowScale = 1f;
        /**
         * Range 0..255, applied after the color in draw.
         */
        public int alpha = 0xFF;

        public Ring() {
            // The arc is stroked rather than filled, while the arrow below is filled.
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            circlePaint.setColor(Color.TRANSPARENT);
        }

        /**
         * colors must be set and i must be in range, or this throws; it also resets currentColor,
         * so any blend in progress starts over.
         */
        public final void setColorIndex(int i) {
            colorIndex = i;
            currentColor = colors[i];
        }
    }
}
