/*
 * Fills the whole cell of one module as a square, with no gap between neighbours.
 */
package com.google.android.libraries.auth.qrcodes.module;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class SquareModuleRenderer implements ModuleRenderer {
    private final Paint paint;

    public SquareModuleRenderer(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas gfx, int x, int y, int moduleSize) {
        // x and y count modules, so x=2 with size 10 spans pixels 20 to 30.
        gfx.drawRect(((float)(x * moduleSize)), ((float)(y * moduleSize)), ((float)((x + 1) * moduleSize)), ((float)((y + 1) * moduleSize)), this.paint);
    }

}
