// Stand-in for Lottie's LottieDrawable: draws one solid placeholder shape and keeps the animation clock.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;

import java.util.ArrayList;

public class LottieDrawable extends Drawable {
    private static final int PLACEHOLDER_COLOR = 0xFF8AB4F8;
    private static final int PLACEHOLDER_SIZE = 240;

    public final ArrayList<Object> lazyCompositionTasks = new ArrayList<>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int onVisibleAction$ar$edu;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean hasComposition;

    public LottieDrawable() {
        paint.setColor(PLACEHOLDER_COLOR);
        // The clock is fixed at one second, where Lottie takes the duration from the composition.
        animator.setDuration(1000);
        animator.addUpdateListener(a -> invalidateSelf());
    }

    void setHasComposition(boolean has) {
        hasComposition = has;
        if (has && onVisibleAction$ar$edu == 2) {
            onVisibleAction$ar$edu = 0;
            animator.start();
        }
        invalidateSelf();
    }

    public void playAnimation() {
        // Play is deferred only when the drawable is also invisible, and only setHasComposition
        // picks the deferral up. Lottie defers whenever no composition is loaded, and also acts on
        // becoming visible.
        if (!hasComposition && !isVisible()) {
            onVisibleAction$ar$edu = 2;
            return;
        }
        animator.start();
    }

    public void resumeAnimation() {
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isRunning()) {
            playAnimation();
        }
    }

    public void pauseAnimation() {
        lazyCompositionTasks.clear();
        animator.pause();
        if (!isVisible()) {
            onVisibleAction$ar$edu = 1;
        }
    }

    public boolean isAnimating() {
        return animator.isRunning() && !animator.isPaused();
    }

    /** Applies a color filter callback to the placeholder; other properties have no frames to change. */
    public <T> void addValueCallback(KeyPath keyPath, T property, LottieAnimationView$1 callback) {
        if (property == LottieProperty.COLOR_FILTER) {
            Object value = callback.getValue(new LottieFrameInfo<>());
            if (value instanceof ColorFilter) {
                setColorFilter((ColorFilter) value);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(getBounds());
        float radius = Math.min(bounds.width(), bounds.height()) / 8f;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The size is fixed at 240 pixels, where Lottie uses the composition's bounds.
        return PLACEHOLDER_SIZE;
    }

    @Override
    public int getIntrinsicHeight() {
        return PLACEHOLDER_SIZE;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
