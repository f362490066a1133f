/*
 * Wraps a non-null Bitmap and records its width and height once, when the image is built.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import androidx.core.view.ViewCompat$Api30Impl;

public final class InputImage {
    public volatile Bitmap bitmap;
    public final int height;
    public final int width;

    public InputImage(Bitmap bitmap) {
        // A null bitmap fails here, before any field is set.
        com.google.common.base.Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        // The size is taken once, so replacing the volatile bitmap later leaves width and height
        // unchanged.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        com.google.common.base.Preconditions.checkArgument(true, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }
}
