/*
 * Read-only view of one detected barcode: value type, raw value, corner points and format.
 */
package com.google.mlkit.vision.barcode.common.internal;

import android.graphics.Point;

public interface BarcodeSource {
    int getValueType();

    String getRawValue();

    Point[] getCornerPoints();

    int getFormat();

    void getBoundingBox$ar$ds();
}
