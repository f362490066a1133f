// Stand-in for setupdesign's ToolTipBlobDrawable: the tooltip bubble, a filled circle with a
// round cutout where the anchor shows through, grown by a scale from 0 to 1.
package com.google.android.setupdesign;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ToolTipBlobDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix transform = new Matrix();
    public double alignmentAngleDeg;
    public float cutoutCx;
    public float cutoutCy;
    public float cutoutRadius;
    private float blobScale = 1f;

    public ToolTipBlobDrawable(int color) {
        paint.setColor(color);
    }

    public void setBlobScale(float scale) {
        blobScale = scale;
        updatePathTransform(getBounds());
        invalidateSelf();
    }

    /** Scales the blob about the cutout's center to fit the bounds. */
    public void updatePathTransform(Rect bounds) {
        transform.reset();
        transform.setScale(blobScale, blobScale, cutoutCx, cutoutCy);
        path.reset();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        path.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, Path.Direction.CW);
        path.addCircle(cutoutCx, cutoutCy, Math.max(cutoutRadius, 0f), Path.Direction.CCW);
        path.setFillType(Path.FillType.WINDING);
        path.transform(transform);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updatePathTransform(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
