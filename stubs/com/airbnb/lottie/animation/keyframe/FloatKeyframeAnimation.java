// Stand-in for Lottie's FloatKeyframeAnimation: an animated float, read at its current value.
package com.airbnb.lottie.animation.keyframe;

public class FloatKeyframeAnimation {
    private float value;

    public FloatKeyframeAnimation(float value) {
        this.value = value;
    }

    /** The value the animation stands at now. */
    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
