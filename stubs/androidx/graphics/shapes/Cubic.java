// Stand-in for androidx.graphics.shapes' Cubic: one cubic Bezier segment, kept as its eight coordinates.
package androidx.graphics.shapes;

public class Cubic {
    final float[] points;

    /** points holds the anchor, both control points and the end anchor as x, y pairs. */
    public Cubic(float[] points) {
        if (points.length != 8) {
            throw new IllegalArgumentException("Points array size should be 8");
        }
        this.points = points;
    }
}
