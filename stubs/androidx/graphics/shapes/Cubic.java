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

    /** This cubic with each of its four points moved by f (packed as FloatFloatPair packs them). */
    public final Cubic transformed(com.android.euicc.ui.activation.PointTransformer f) {
        float[] moved = new float[8];
        for (int i = 0; i < 8; i += 2) {
            long point = f.transform(points[i], points[i + 1]);
            moved[i] = Float.intBitsToFloat((int) (point >>> 32));
            moved[i + 1] = Float.intBitsToFloat((int) point);
        }
        return new Cubic(moved);
    }
}
