// Stand-in for Lottie's AnimatableColorValue: an animated colour property (the placeholder keeps its keyframes only).
package com.airbnb.lottie.model.animatable;

import java.util.List;

public class AnimatableColorValue {
    public final List<Object> keyframes;

    public AnimatableColorValue(List<Object> keyframes) {
        this.keyframes = keyframes;
    }
}
