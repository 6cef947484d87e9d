/*
 * Callbacks for the start, end and cancellation of an animation, each given the animated view.
 */
package unnamed;

import android.view.View;

public interface ViewAnimatorListener {
    void onAnimationCancel(View view);
    void onAnimationEnd(View view);
    void onAnimationStart(View view);
}
