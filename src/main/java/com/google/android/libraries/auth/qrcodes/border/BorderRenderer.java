/*
 * Contract for drawing a frame onto a canvas, sized from its module size.
 */
package com.google.android.libraries.auth.qrcodes.border;

import android.graphics.Canvas;

public interface BorderRenderer {
    void draw(Canvas canvas, int size);
}
