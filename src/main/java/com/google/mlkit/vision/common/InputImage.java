package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import androidx.core.view.ViewCompat$Api30Impl;

public final class InputImage {
    public volatile Bitmap bitmap;
    public final int height;
    public final int width;

    public InputImage(Bitmap bitmap) {
        ViewCompat$Api30Impl.checkNotNull$ar$ds$ca384cd1_1(bitmap);
        this.bitmap = bitmap;
        // Size is read once here, so assigning a new bitmap later leaves width and height
        // unchanged.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        ViewCompat$Api30Impl.checkArgument(true, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }
}
