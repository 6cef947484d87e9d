/*
 * Moves transitions along a custom path shape. The pattern is normalized once to run from (0, 0)
 * to (1, 0), and getPath maps that unit shape onto each start and end pair by scaling, rotating
 * and translating it. The no-argument constructor uses a straight unit line, which gives
 * straight-line motion.
 */
package unnamed;

import androidx.transition.PathMotion;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

@SuppressWarnings({"CanBeFinal", "override"})
public final class PatternPathMotion extends PathMotion {
    public final Path path = new Path();

    // The constructor and every getPath call share this matrix, and each use first resets it with
    // setTranslate or setScale.
    public final Matrix matrix = new Matrix();

    public PatternPathMotion() {
        this.path.lineTo(1.0f, 0.0f);
    }

    @Override
    public final Path getPath(float startX, float startY, float endX, float endY) {
        float dx = endX - startX;
        float dy = endY - startY;

        float length = (float) java.lang.Math.sqrt(dx * dx + dy * dy);
        double angle = java.lang.Math.atan2(dy, dx);
        // Example: from (10, 10) to (10, 30) the length is 20 and the angle 90 degrees, so (1, 0)
        // scales to (20, 0), rotates to (0, 20) and moves to (10, 30).
        this.matrix.setScale(length, length);
        this.matrix.postRotate((float) (java.lang.Math.toDegrees(angle)));
        this.matrix.postTranslate(startX, startY);

        Path result = new Path();
        this.path.transform(this.matrix, result);
        return result;
    }

    public PatternPathMotion(Path patternPath) {
        PathMeasure pathMeasure = new PathMeasure(patternPath, false);
        float length = pathMeasure.getLength();
        float[] pos = new float[2];
        // Reading positions at the full length and at 0 gives the pattern's end and start points.
        pathMeasure.getPosTan(length, pos, null);
        float endX = pos[0];
        float endY = pos[1];
        pathMeasure.getPosTan(0.0F, pos, null);
        float startX = pos[0];
        float startY = pos[1];
        // Equal endpoints would make the distance zero and the scale infinite, so such a pattern
        // is rejected.
        if (startX != endX || startY != endY) {
            // Normalize the pattern so that it runs from (0, 0) to (1, 0)
            this.matrix.setTranslate(-startX, -startY);
            float dx = endX - startX;
            float dy = endY - startY;
            float distance = (float) java.lang.Math.sqrt(dx * dx + dy * dy);
            this.matrix.postScale(1.0F / distance, 1.0F / distance);
            this.matrix.postRotate((float) (-java.lang.Math.toDegrees(java.lang.Math.atan2(dy, dx))));
            patternPath.transform(this.matrix, this.path);
        } else {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        }
    }
}
