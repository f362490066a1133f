/*
 * Contract for drawing one QR module at grid cell x, y, given its pixel size.
 */
package com.google.android.libraries.auth.qrcodes.module;

import android.graphics.Canvas;

public interface ModuleRenderer {
    void draw(Canvas gfx, int x, int y, int moduleSize);
}
