/*
 * Paints a rounded frame over the full canvas, filling before stroking so the outline stays on
 * top.
 */
package com.google.android.libraries.auth.qrcodes.border;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundedBorderRenderer implements BorderRenderer {
    private final float radius;
    private final Paint fillPaint;
    private final Paint strokePaint;

    public RoundedBorderRenderer(Paint strokePaint, Paint fillPaint, float radius) {
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
        this.radius = radius;
    }

    @Override
    public final void draw(Canvas gfx, int moduleSize) {
        float radius = this.radius;
        float tmp = radius;
        // A zero radius falls back to 3.5 module sizes, so 8 px modules give 28 px corners.
        if(radius == 0f) {
            tmp = ((float)moduleSize);
            tmp *= 3.5f;
        }

        // Strokes are centred on their path, so a 4 px stroke insets by 2, which keeps the outline
        // inside the canvas.
        float inset = this.strokePaint.getStrokeWidth() / 2f;
        gfx.drawRoundRect(inset, inset, ((float)gfx.getWidth()) - inset, ((float)gfx.getHeight()) - inset, tmp, tmp, this.fillPaint);
        gfx.drawRoundRect(inset, inset, ((float)gfx.getWidth()) - inset, ((float)gfx.getHeight()) - inset, tmp, tmp, this.strokePaint);
    }

}
