/*
 * Contract for drawing a finder pattern at x, y with a module size.
 */
package com.google.android.libraries.auth.qrcodes.finder;

import android.graphics.Canvas;

public interface FinderPatternRenderer {
    void draw(Canvas gfx, int x, int y, int moduleSize);
}
