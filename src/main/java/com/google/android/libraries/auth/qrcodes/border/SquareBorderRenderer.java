/*
 * Paints a square-cornered frame over the full canvas and ignores the module size.
 */
package com.google.android.libraries.auth.qrcodes.border;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class SquareBorderRenderer implements BorderRenderer {
    private final Paint fillPaint;
    private final Paint strokePaint;

    public SquareBorderRenderer(Paint strokePaint, Paint fillPaint) {
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
    }

    @Override
    public final void draw(Canvas gfx, int moduleSize) {
        // The inset is half the stroke width because strokes straddle their path, and the fill is
        // drawn before the stroke so the outline stays visible.
        float inset = this.strokePaint.getStrokeWidth() / 2f;
        gfx.drawRect(inset, inset, ((float)gfx.getWidth()) - inset, ((float)gfx.getHeight()) - inset, this.fillPaint);
        gfx.drawRect(inset, inset, ((float)gfx.getWidth()) - inset, ((float)gfx.getHeight()) - inset, this.strokePaint);
    }

}
