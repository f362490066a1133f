/*
 * The target is cast to LottieAnimationView only when a click arrives. The switch has only a
 * default branch, so every value of switching_field ends in playAnimation.
 */
package com.android.euicc.ui.transfer;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Click listener of an illustration: a tap plays the animation from the start again.
 */
public final class TransferConfirmActivity$$ExternalSyntheticLambda12 implements View.OnClickListener {
    private final Object target;
    private final int switching_field;

    public TransferConfirmActivity$$ExternalSyntheticLambda12(Object target, int switchingField) {
        this.target = target;
        this.switching_field = switchingField;
    }

    /**
     * This overload ignores its byte[] argument and forwards to the two-argument constructor.
     */
    public TransferConfirmActivity$$ExternalSyntheticLambda12(Object target, int switchingField, byte[] unused) {
        this(target, switchingField);
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            default:
                ((LottieAnimationView) this.target).playAnimation();
                return;
        }
    }
}
