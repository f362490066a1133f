// Stand-in for setupdesign's GlifLoadingLayout.LottieAnimationFinishListener (flat name as its
// callers write it); after the optimizer's merge its two fields are plain slots its callers fill.
package com.google.android.setupdesign;

public final class GlifLoadingLayout$LottieAnimationFinishListener {
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView;
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener;
}
