// Stand-in for Lottie's LottieAnimationView.SavedState (flat name as its callers write it): the view's play state.
package com.airbnb.lottie;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Only three fields are parcelled here, while Lottie also parcels the animation name, progress,
 * image folder and repeat mode.
 */
public class LottieAnimationView$SavedState extends View.BaseSavedState {
    int animationResId;
    boolean isAnimating;
    int repeatCount;

    LottieAnimationView$SavedState(Parcelable superState) {
        super(superState);
    }

    public LottieAnimationView$SavedState(Parcel in) {
        super(in);
        animationResId = in.readInt();
        isAnimating = in.readInt() == 1;
        repeatCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(animationResId);
        out.writeInt(isAnimating ? 1 : 0);
        out.writeInt(repeatCount);
    }
}
