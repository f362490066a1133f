// Stand-in for Lottie's ScaleXY: a horizontal and a vertical scale.
package com.airbnb.lottie.value;

public class ScaleXY {
    private final float scaleX;
    private final float scaleY;

    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
