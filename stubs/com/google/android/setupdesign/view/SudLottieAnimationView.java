// Stand-in for setupdesign's SudLottieAnimationView: the setup wizard's Lottie illustration view.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class SudLottieAnimationView extends LottieAnimationView {
    public SudLottieAnimationView(Context context) {
        super(context);
    }

    public SudLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
