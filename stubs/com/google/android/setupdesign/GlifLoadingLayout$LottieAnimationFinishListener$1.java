// Stand-in for setupdesign's GlifLoadingLayout$LottieAnimationFinishListener$1 (flat name as its
// callers write it): the animator listener of a finish listener; at the end of a loop it tells
// its owner that the animation finished (a Runnable owner is run, any other owner has its
// onAnimationFinished() called).
package com.google.android.setupdesign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.lang.reflect.InvocationTargetException;

public final class GlifLoadingLayout$LottieAnimationFinishListener$1 extends AnimatorListenerAdapter {
    private final Object owner;
    private final int kind;

    public GlifLoadingLayout$LottieAnimationFinishListener$1(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private void finished() {
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
            return;
        }
        try {
            owner.getClass().getMethod("onAnimationFinished").invoke(owner);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(owner + " takes no animation end", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        finished();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        finished();
    }
}
