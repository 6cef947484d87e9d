package unnamed;

import android.animation.Animator;

/**
 * At each repeat, keeps the ring where the cycle ended and moves to the next colour; a restarting
 * pass turns into the normal 1332 ms cycle (swiperefreshlayout's animator listener).
 */
public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public RingAnimatorListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        drawable.rotationOffset = 0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.applyTransformation(1f, ring, true);
        ring.trimStartBase = ring.startingTrim;
        ring.trimEndBase = ring.endingTrim;
        ring.rotationBase = ring.startingRotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (drawable.restarting) {
            drawable.restarting = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            ring.showArrow = false;
        } else {
            drawable.rotationOffset += 1;
        }
    }
}
