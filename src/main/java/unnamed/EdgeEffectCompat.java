/*
 * Wraps EdgeEffect calls that differ across Android versions, choosing a path by
 * Build.VERSION.SDK_INT on each call. From API 31 the nested helper calls the newer methods and
 * falls back to the older ones if they throw. Below API 31 pulls go through onPull and no distance
 * is tracked, so getDistance returns 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

final public class EdgeEffectCompat {

    public static final class EdgeEffectApi31Helper {
        /**
         * Tries the attribute-set constructor first and, if that throws, builds the effect from
         * the context alone.
         */
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            EdgeEffect edgeEffect;
            try {
                edgeEffect = new EdgeEffect(context, attrs);
            } catch (Throwable e) {
                edgeEffect = new EdgeEffect(context);
            }

            return edgeEffect;
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            float pullDistance;
            try {
                // If onPullDistance throws, the pull is still applied through onPull, but 0 is
                // reported as consumed.
                pullDistance = edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable e) {
                edgeEffect.onPull(deltaDistance, displacement);
                pullDistance = 0f;
            }

            return pullDistance;
        }

        private EdgeEffectApi31Helper() {
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
                return 0f;
            }

        }

    }

    public static final class EdgeEffectPullHelper {
        private EdgeEffectPullHelper() {
        }

        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float result = 0f;
        if (Build.VERSION.SDK_INT >= 31) {
            result = EdgeEffectApi31Helper.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            // Before API 31 the pull is applied in full
            EdgeEffectPullHelper.onPull(edgeEffect, deltaDistance, displacement);
            // Returning deltaDistance reports the whole pull as consumed, so a pull of 0.2 returns
            // 0.2.
            result = deltaDistance;
        }

        return result;
    }


    public static float getDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31Helper.getDistance(edgeEffect) : 0f;

    }



}
