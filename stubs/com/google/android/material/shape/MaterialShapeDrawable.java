// Stand-in for Material's MaterialShapeDrawable: a filled, optionally stroked shape.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills and strokes one rounded rectangle with a single radius, without the shadows, tints and
 * per-corner shape model of Material's drawable, whose fill color is a ColorStateList rather than
 * an int.
 */
public class MaterialShapeDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerSize;

    public MaterialShapeDrawable() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0f);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        invalidateSelf();
    }

    public void setCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
        invalidateSelf();
    }

    /** Half the stroke width when a stroke is drawn, else 0. */
    public float getStrokeInsetLength() {
        return strokePaint.getStrokeWidth() > 0 ? strokePaint.getStrokeWidth() / 2f : 0f;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        float inset = getStrokeInsetLength();
        bounds.inset(inset, inset);
        canvas.drawRoundRect(bounds, cornerSize, cornerSize, fillPaint);
        if (inset > 0) {
            canvas.drawRoundRect(bounds, cornerSize, cornerSize, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
