// Stand-in for setupdesign's GlifLoadingLayout.LottieAnimationFinishListener (flat name as its
// callers write it); after the optimizer's merge its fields are plain slots its callers fill.
package com.google.android.setupdesign;

public final class GlifLoadingLayout$LottieAnimationFinishListener {
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView;
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener;
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$runnable;
    public Object GlifLoadingLayout$LottieAnimationFinishListener$ar$glifLoadingLayout;
}
