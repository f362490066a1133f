// Stand-in for Lottie's AnimatableFloatValue: an animated number property (the placeholder keeps its keyframes only).
package com.airbnb.lottie.model.animatable;

import java.util.List;

public class AnimatableFloatValue {
    public final List<Object> keyframes;

    public AnimatableFloatValue(List<Object> keyframes) {
        this.keyframes = keyframes;
    }
}
