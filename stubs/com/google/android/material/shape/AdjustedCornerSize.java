// Stand-in for Material's AdjustedCornerSize: another corner size plus a fixed adjustment, never below 0.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class AdjustedCornerSize implements CornerSize {
    private final CornerSize other;
    private final float adjustment;

    public AdjustedCornerSize(float adjustment, CornerSize other) {
        this.other = other;
        this.adjustment = adjustment;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.max(0f, other.getCornerSize(bounds) + adjustment);
    }
}
