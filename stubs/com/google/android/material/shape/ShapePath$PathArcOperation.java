// Stand-in for Material's ShapePath.PathArcOperation (flat name as its callers write it): an arc in a bounding box.
package com.google.android.material.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class ShapePath$PathArcOperation extends ShapePath.PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ShapePath$PathArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Path path) {
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
    }
}
