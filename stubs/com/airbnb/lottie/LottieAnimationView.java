// Stand-in for Lottie's LottieAnimationView: a plain placeholder shape in place of the animation, with its play state.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    public final Set<LottieAnimationView$UserActionTaken> userActionsTaken = new HashSet<>();
    public boolean autoPlay;
    private int animationResId;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            // The raw resource id is only stored, and autoPlay only recorded. Unlike Lottie,
            // nothing is loaded or played here, so autoPlay takes effect only on a later
            // setAnimation or setComposition call.
            animationResId = attrs.getAttributeResourceValue(ns, "lottie_rawRes", 0);
            autoPlay = attrs.getAttributeBooleanValue(ns, "lottie_autoPlay", false);
            if (attrs.getAttributeBooleanValue(ns, "lottie_loop", false)) {
                lottieDrawable.animator.setRepeatCount(ValueAnimator.INFINITE);
            }
        }
        setImageDrawable(lottieDrawable);
    }

    public void setAnimation(int rawRes) {
        // This marks a composition present at once, without reading the resource or recording
        // SET_ANIMATION, where Lottie loads the resource asynchronously.
        animationResId = rawRes;
        lottieDrawable.setHasComposition(true);
        if (autoPlay) {
            playAnimation();
        }
    }

    /** The placeholder draws no frames of its own, so the stream is only read to its end and closed. */
    public void setAnimation(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            byte[] buffer = new byte[4096];
            while (in != null && in.read(buffer) != -1) {
                // drains the stream
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read animation", e);
        }
        lottieDrawable.setHasComposition(stream != null);
        if (autoPlay) {
            playAnimation();
        }
    }

    public void setAnimation(InputStream stream) {
        setAnimation(stream, null);
    }

    public final void setAnimation$ar$ds(InputStream stream) {
        setAnimation(stream, null);
    }

    public void setComposition(LottieComposition composition) {
        lottieDrawable.setHasComposition(composition != null);
        if (autoPlay) {
            playAnimation();
        }
    }

    public void playAnimation() {
        userActionsTaken.add(LottieAnimationView$UserActionTaken.PLAY_OPTION);
        lottieDrawable.playAnimation();
    }

    public void resumeAnimation() {
        userActionsTaken.add(LottieAnimationView$UserActionTaken.PLAY_OPTION);
        lottieDrawable.resumeAnimation();
    }

    public void pauseAnimation() {
        autoPlay = false;
        lottieDrawable.pauseAnimation();
    }

    public void cancelAnimation() {
        autoPlay = false;
        userActionsTaken.add(LottieAnimationView$UserActionTaken.PLAY_OPTION);
        lottieDrawable.animator.cancel();
    }

    public boolean isAnimating() {
        return lottieDrawable.isAnimating();
    }

    public void setRepeatCount(int count) {
        // Unlike Lottie, this does not record SET_REPEAT_COUNT, and onRestoreInstanceState always
        // overwrites the count.
        lottieDrawable.animator.setRepeatCount(count);
    }

    public void loop(boolean loop) {
        lottieDrawable.animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public final void loop$ar$ds() {
        loop(true);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        lottieDrawable.animator.addListener(listener);
    }

    public <T> void addValueCallback(KeyPath keyPath, T property, SimpleLottieValueCallback<T> callback) {
        // Only a COLOR_FILTER callback has any effect: it is read once for the whole placeholder,
        // and the keyPath is ignored.
        lottieDrawable.addValueCallback(keyPath, property, new LottieAnimationView$1(callback));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        LottieAnimationView$SavedState ss = new LottieAnimationView$SavedState(super.onSaveInstanceState());
        ss.animationResId = animationResId;
        ss.isAnimating = isAnimating();
        ss.repeatCount = lottieDrawable.animator.getRepeatCount();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof LottieAnimationView$SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        LottieAnimationView$SavedState ss = (LottieAnimationView$SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (ss.animationResId != 0) {
            animationResId = ss.animationResId;
        }
        lottieDrawable.animator.setRepeatCount(ss.repeatCount);
        if (ss.isAnimating && !userActionsTaken.contains(LottieAnimationView$UserActionTaken.PLAY_OPTION)) {
            playAnimation();
        }
    }
}
