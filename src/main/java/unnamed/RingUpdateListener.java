/*
 * Each frame reads the animator's float, blends the ring's colour for it, updates trim and
 * rotation through applyTransformation, then requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves CircularProgressDrawable's ring on every animation frame (swiperefreshlayout's update listener).
 */
public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public RingUpdateListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Works only with a float-valued animator; any other value type makes this cast throw.
        float interpolatedTime = (float) animation.getAnimatedValue();
        CircularProgressDrawable.updateRingColor(interpolatedTime, ring);
        // false here on ordinary frames; RingAnimatorListener passes true from its repeat call.
        drawable.applyTransformation(interpolatedTime, ring, false);
        // Without this the new ring state is not drawn until something else redraws.
        drawable.invalidateSelf();
    }
}
