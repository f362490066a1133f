// Stand-in for setupdesign's GlifLoadingLayout: the loading page. Its illustration is a Lottie
// view; a runnable registered for the end of the animation runs at once when nothing animates,
// else when the current loop ends.
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class GlifLoadingLayout extends GlifLayout {
    public static final Logger LOG$ar$class_merging$ar$class_merging = new Logger("GlifLoadingLayout");

    public final List<Object> animationFinishListeners = new ArrayList<>();
    public boolean isHeaderFullTextEnabled;
    private String illustrationType = "default";
    private LottieAnimationView lottieView;

    public GlifLoadingLayout(Context context) {
        this(context, null);
    }

    public GlifLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressBarShown(true);
        lottieView = new LottieAnimationView(context);
        lottieView.setVisibility(View.GONE);
        ((ViewGroup) getHeaderTextView().getParent()).addView(lottieView, 0,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIllustrationType(String type) {
        illustrationType = type;
    }

    public String getIllustrationType() {
        return illustrationType;
    }

    public LottieAnimationView findLottieAnimationView() {
        return lottieView;
    }

    /** Lets the header take as many lines as it needs when full text is enabled. */
    public void updateHeaderHeight() {
        getHeaderTextView().setMaxLines(isHeaderFullTextEnabled ? Integer.MAX_VALUE : 2);
    }

    public void registerAnimationFinishRunnable(Runnable runnable) {
        LottieAnimationView view = findLottieAnimationView();
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isAnimating()) {
            finishRunnable(runnable);
            return;
        }
        Object[] self = new Object[1];
        Runnable finish = () -> {
            animationFinishListeners.remove(self[0]);
            finishRunnable(runnable);
        };
        GlifLoadingLayout$LottieAnimationFinishListener$1 listener =
                new GlifLoadingLayout$LottieAnimationFinishListener$1(finish, 0);
        self[0] = listener;
        animationFinishListeners.add(listener);
        view.addAnimatorListener(listener);
    }

    public void finishRunnable(Runnable runnable) {
        LOG$ar$class_merging$ar$class_merging.atInfo("Running the work after the animation.");
        runnable.run();
    }
}
