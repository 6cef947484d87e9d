/*
 * Runs a group of view animators together and reports a single start and a single end to an
 * optional listener. start applies the shared delay, interpolator and internal adapter to each
 * animator, then marks the set as started; stop cancels them all. The adapter forwards only the
 * first start and fires the end once every animator has ended. It then resets its counters so the
 * set can start again.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewPropertyAnimatorSet {
    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    public boolean isStarted;
    /**
     * -1 means no shared delay; only values of 0 or more are applied to the animators.
     */
    public long startDelay = -1;
    public final ViewPropertyAnimatorListener listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
        public boolean started = false;
        public int endCount = 0;

        @Override // unnamed.ViewPropertyAnimatorListener
        public final void onAnimationEnd(View view) {
            // Counts ends against animators.size(). With 3 animators, the third end fires the
            // listener and clears the counter, the start flag and isStarted.
            int i = this.endCount + 1;
            this.endCount = i;
            if (i == ViewPropertyAnimatorSet.this.animators.size()) {
                ViewPropertyAnimatorListener callback = ViewPropertyAnimatorSet.this.listener;
                if (callback != null) {
                    // The view passed is null because the event belongs to the whole set, not to
                    // one view.
                    callback.onAnimationEnd(null);
                }
                this.endCount = 0;
                this.started = false;
                ViewPropertyAnimatorSet.this.isStarted = false;
            }
        }

        @Override // unnamed.ViewPropertyAnimatorListener
        public final void onAnimationStart(View view) {
            if (this.started) {
                return;
            }
            this.started = true;
            ViewPropertyAnimatorListener callback = ViewPropertyAnimatorSet.this.listener;
            if (callback != null) {
                callback.onAnimationStart(null);
            }
        }
    };
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();

    public final void stop() {
        if (this.isStarted) {
            Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
            while (it.hasNext()) {
                ViewPropertyAnimatorCompat animator = it.next();
                animator.cancel();
            }
            this.isStarted = false;
        }
    }

    public final void start() {
        // A second start while the set is running is ignored.
        if (this.isStarted) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat animator = it.next();
            long delay = this.startDelay;
            if (delay >= 0) {
                animator.setStartDelay(delay);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // The adapter is attached only when a listener is set. Without one, isStarted stays
            // true after the animations finish, until stop is called.
            if (this.listener != null) {
                animator.setListener(this.listenerAdapter);
            }
            animator.start();
        }
        this.isStarted = true;
    }
}
