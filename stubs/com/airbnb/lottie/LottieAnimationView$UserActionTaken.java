// Stand-in for Lottie's LottieAnimationView.UserActionTaken (flat name as its callers write it).
package com.airbnb.lottie;

public enum LottieAnimationView$UserActionTaken {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
