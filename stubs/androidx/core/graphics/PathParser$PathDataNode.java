// Stand-in for androidx.core's PathParser.PathDataNode (flat name as its callers write it): one command of SVG path data.
package androidx.core.graphics;

import android.graphics.Path;

public class PathParser$PathDataNode {
    public char mType;
    public float[] mParams;

    public PathParser$PathDataNode(char type, float[] params) {
        mType = type;
        mParams = params;
    }

    public PathParser$PathDataNode(PathParser$PathDataNode n) {
        mType = n.mType;
        mParams = n.mParams.clone();
    }

    /**
     * Adds an SVG elliptical arc from (x0, y0) to (x1, y1) to the path, as cubic curves of at most a
     * quarter turn each. The radii grow when they cannot reach the end point.
     */
    public static void drawArc(Path p, float x0, float y0, float x1, float y1, float a, float b,
            float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        double rx = Math.abs(a);
        double ry = Math.abs(b);
        if (rx == 0 || ry == 0) {
            p.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(theta);
        double cosPhi = Math.cos(phi);
        double sinPhi = Math.sin(phi);
        // The end points in the ellipse's own axes, relative to their midpoint.
        double hx = (x0 - x1) / 2.0;
        double hy = (y0 - y1) / 2.0;
        double xp = cosPhi * hx + sinPhi * hy;
        double yp = -sinPhi * hx + cosPhi * hy;
        double scale = (xp * xp) / (rx * rx) + (yp * yp) / (ry * ry);
        // Radii too short to reach the end point grow by exactly enough here; the library grows
        // them by a slightly larger factor, so such arcs can differ slightly.
        if (scale > 1) {
            rx *= Math.sqrt(scale);
            ry *= Math.sqrt(scale);
        }
        double rx2 = rx * rx;
        double ry2 = ry * ry;
        double denominator = rx2 * yp * yp + ry2 * xp * xp;
        double radicand = denominator == 0 ? 0 : (rx2 * ry2 - denominator) / denominator;
        double coef = Math.sqrt(Math.max(0, radicand));
        if (isMoreThanHalf == isPositiveArc) {
            coef = -coef;
        }
        double cxp = coef * rx * yp / ry;
        double cyp = -coef * ry * xp / rx;
        double cx = cosPhi * cxp - sinPhi * cyp + (x0 + x1) / 2.0;
        double cy = sinPhi * cxp + cosPhi * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((yp - cyp) / ry, (xp - cxp) / rx);
        double end = Math.atan2((-yp - cyp) / ry, (-xp - cxp) / rx);
        double sweep = end - start;
        if (isPositiveArc && sweep < 0) {
            sweep += 2 * Math.PI;
        } else if (!isPositiveArc && sweep > 0) {
            sweep -= 2 * Math.PI;
        }
        // Pieces of up to a quarter turn are coarser than the library's, which cuts the sweep into
        // pieces of at most an eighth turn, so curves here can differ slightly.
        int segments = (int) Math.ceil(Math.abs(sweep) / (Math.PI / 2) - 1e-9);
        if (segments < 1) {
            segments = 1;
        }
        double step = sweep / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double angle = start;
        for (int i = 0; i < segments; i++) {
            double next = angle + step;
            double[] e1 = point(cx, cy, rx, ry, cosPhi, sinPhi, angle);
            double[] d1 = tangent(rx, ry, cosPhi, sinPhi, angle);
            double[] e2 = point(cx, cy, rx, ry, cosPhi, sinPhi, next);
            double[] d2 = tangent(rx, ry, cosPhi, sinPhi, next);
            boolean last = i == segments - 1;
            p.cubicTo((float) (e1[0] + k * d1[0]), (float) (e1[1] + k * d1[1]),
                    (float) (e2[0] - k * d2[0]), (float) (e2[1] - k * d2[1]),
                    last ? x1 : (float) e2[0], last ? y1 : (float) e2[1]);
            angle = next;
        }
    }

    private static double[] point(double cx, double cy, double rx, double ry, double cosPhi, double sinPhi, double t) {
        double c = Math.cos(t);
        double s = Math.sin(t);
        return new double[] {cx + rx * c * cosPhi - ry * s * sinPhi, cy + rx * c * sinPhi + ry * s * cosPhi};
    }

    private static double[] tangent(double rx, double ry, double cosPhi, double sinPhi, double t) {
        double c = Math.cos(t);
        double s = Math.sin(t);
        return new double[] {-rx * s * cosPhi - ry * c * sinPhi, -rx * s * sinPhi + ry * c * cosPhi};
    }
}
