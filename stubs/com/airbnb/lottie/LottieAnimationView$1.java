// Stand-in for Lottie's value callback that hands a frame's value to a SimpleLottieValueCallback.
package com.airbnb.lottie;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class LottieAnimationView$1 {
    final Object callback;

    public LottieAnimationView$1(Object simpleCallback) {
        this.callback = simpleCallback;
    }

    @SuppressWarnings("unchecked")
    public Object getValue(LottieFrameInfo<?> frameInfo) {
        return ((SimpleLottieValueCallback<Object>) callback).getValue((LottieFrameInfo<Object>) frameInfo);
    }
}
