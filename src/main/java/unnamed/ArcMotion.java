/*
 * Builds a curved path between two points. It first picks one control point on a horizontal or
 * vertical line through an endpoint, placed equally far from both ends. If that point lies farther
 * from the chord's midpoint than curvature times half the chord length, it is pulled in toward the
 * midpoint. The cubic then uses the midpoints between each endpoint and that control point as its
 * two handles.
 */
package unnamed;

import androidx.transition.PathMotion;

import android.graphics.Path;

/**
 * Bends the straight line between two points into a cubic arc.
 */
public final class ArcMotion extends PathMotion {

    public static final float ANGLE_TAN = (float)Math.tan(Math.toRadians(35));

    /**
     * Largest allowed distance from the chord's midpoint to the control point, as a multiple of
     * half the chord length. It is public and writable, and each getPath call reads it. The
     * default is tan 35°, about 0.70.
     */
    public float curvature = ANGLE_TAN;

    public ArcMotion() { }

    @Override
    public Path getPath(float fromX, float fromY, float toX, float toY) {
        Path path = new Path();
        path.moveTo(fromX, fromY);

        float xDiff, yDiff;

        xDiff = toX - fromX;
        yDiff = toY - fromY;
        float distanceSquared = xDiff * xDiff + yDiff * yDiff;

        float pX, pY;

        float centerX = (fromX + toX) / 2;
        float centerY = (fromY + toY) / 2;

        float halfDistanceSquared = 0.25f * distanceSquared;

        boolean lowerToHigher = fromY > toY;

        float ratio;
        // The longer axis picks the branch. From (0,0) to (60,80) lands here: controlDist is 10000
        // / 160 = 62.5, and since fromY is not above toY the point is (0, 62.5).
        if (Math.abs(xDiff) < Math.abs(yDiff)) {
            ratio = yDiff * 2;
            // distanceSquared / (2 * yDiff) puts the control point equally far from both ends: 2500 / 80 =
            // 31.25.
            float controlDist = Math.abs(distanceSquared / ratio);
            if (lowerToHigher) {
                pX = toX;
                pY = toY + controlDist;
            } else {
                pX = fromX;
                pY = fromY + controlDist;
            }
        } else {
            ratio = xDiff * 2;
            float controlDist = distanceSquared / ratio;
            if (lowerToHigher) {
                pX = fromX + controlDist;
                pY = fromY;
            } else {
                pX = toX - controlDist;
                pY = toY;
            }
        }

        float squaredMin = 0 * halfDistanceSquared * 0;
        // In that example the limit is about 0.49 × 2500 ≈ 1226. The point lies 1406.25 from the
        // centre, squared, so it is scaled by sqrt(1226 / 1406) ≈ 0.93 to roughly (2, 61).
        float squaredMax = curvature * halfDistanceSquared * curvature;

        float xOffset = pX - centerX;
        float yOffset = pY - centerY;

        float squared = xOffset * xOffset + yOffset * yOffset;
        float move = 0;
        if (squared < squaredMin) {
            move = squaredMin;
        } else if (squared > squaredMax) {
            move = squaredMax;
        }

        if (move != 0) {
            float normalization = (float) Math.sqrt(move / squared);
            pX = centerX + (pX - centerX) * normalization;
            pY = centerY + (pY - centerY) * normalization;
        }
        path.cubicTo((fromX + pX) / 2, (fromY + pY) / 2, (pX + toX) / 2, (pY + toY) / 2, toX, toY);
        return path;
    }
}
