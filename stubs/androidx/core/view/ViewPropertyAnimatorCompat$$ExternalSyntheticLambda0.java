// Stand-in for the merged synthetic update listener of androidx.core.view; kind 10 grows a tooltip blob.
package androidx.core.view;

import android.animation.ValueAnimator;

import com.google.android.setupdesign.ToolTipBlobDrawable;

/** An animator update listener whose action is chosen by kind; kind 10 sets a blob's scale. */
public final class ViewPropertyAnimatorCompat$$ExternalSyntheticLambda0
        implements ValueAnimator.AnimatorUpdateListener {
    private final Object target;

    public ViewPropertyAnimatorCompat$$ExternalSyntheticLambda0(Object target, int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Kind 10: the animated value is the blob's scale, from 0 to 1.
        ((ToolTipBlobDrawable) target).setBlobScale((Float) animation.getAnimatedValue());
    }
}
