// Stand-in for Lottie's TrimPathContent: a trim path's start and end (percent), offset (degrees) and
// whether it is hidden.
package com.airbnb.lottie.animation.content;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class TrimPathContent {
    private final boolean hidden;
    private final FloatKeyframeAnimation startAnimation;
    private final FloatKeyframeAnimation endAnimation;
    private final FloatKeyframeAnimation offsetAnimation;

    /**
     * Takes the hidden flag and its three animations ready-made, whereas Lottie's TrimPathContent
     * builds them from a ShapeTrimPath and attaches them to a layer with change listeners.
     */
    public TrimPathContent(boolean hidden, FloatKeyframeAnimation startAnimation,
            FloatKeyframeAnimation endAnimation, FloatKeyframeAnimation offsetAnimation) {
        this.hidden = hidden;
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.offsetAnimation = offsetAnimation;
    }

    public boolean getHidden() {
        return hidden;
    }

    public FloatKeyframeAnimation getStartAnimation() {
        return startAnimation;
    }

    public FloatKeyframeAnimation getEndAnimation() {
        return endAnimation;
    }

    public FloatKeyframeAnimation getOffsetAnimation() {
        return offsetAnimation;
    }
}
