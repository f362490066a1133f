/*
 * Draws one module as a circle centred in its cell.
 */
package com.google.android.libraries.auth.qrcodes.module;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DotModuleRenderer implements ModuleRenderer {
    private final Paint paint;
    private final float moduleSizePercent;

    public DotModuleRenderer(Paint paint, float moduleSizePercent) {
        this.paint = paint;
        this.moduleSizePercent = moduleSizePercent;
    }

    @Override
    public final void draw(Canvas gfx, int x, int y, int moduleSize) {
        // Size 10 gives radius 4, leaving 1 px on each side; fraction 0.5 halves it, and fractions
        // of 1 or more are ignored.
        float radius = ((float)(moduleSize + -2)) / 2f;
        if(this.moduleSizePercent < 1f) {
            radius *= this.moduleSizePercent;
        }

        // Half a size past x*size centres the dot, so x=3 with size 10 gives 35.
        float cx = ((float)moduleSize) / 2f;
        float cy = ((float)moduleSize) / 2f;
        gfx.drawCircle(((float)(x * moduleSize)) + cx, ((float)(y * moduleSize)) + cy, radius, this.paint);
    }
}
