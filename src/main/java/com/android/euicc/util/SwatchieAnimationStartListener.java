package com.android.euicc.util;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/** An implementation of a LottieListener that plays the animation once the composition has loaded */
public final class SwatchieAnimationStartListener implements LottieListener<LottieComposition> {
    public final LottieAnimationView animationView;

    public SwatchieAnimationStartListener(LottieAnimationView view) {
        this.animationView = view;
    }

    @Override // com.airbnb.lottie.LottieListener
    public void onResult(LottieComposition composition) {
        // Starts playback every time a composition result is delivered to this listener.
        animationView.playAnimation();
    }
}
