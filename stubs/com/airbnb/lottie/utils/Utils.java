// Stand-in for Lottie's Utils: trims a path to a part of its length.
package com.airbnb.lottie.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class Utils {
    private Utils() {}

    /**
     * Keeps the part of the path's first contour between start and end (fractions of its length),
     * both moved on by offset (a fraction too); a part that runs past the end goes on from the
     * start. A whole-length part leaves the path as it is, an empty one clears it.
     */
    public static void applyTrimPathIfNeeded(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float from = Math.min(start, end);
        float to = Math.max(start, end);
        if (length == 0f || to - from >= 1f) {
            return;
        }
        if (to == from) {
            path.reset();
            return;
        }
        float a = (from + offset) * length;
        float b = (to + offset) * length;
        float shift = (float) Math.floor(a / length) * length;
        a -= shift;
        b -= shift;
        Path trimmed = new Path();
        measure.getSegment(a, Math.min(b, length), trimmed, true);
        if (b > length) {
            measure.getSegment(0f, b - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
