/*
 * Each instance runs one branch of onPreDraw, picked by the classId given at construction, and
 * casts owner to the type that branch expects. Returning false cancels the current draw so a new
 * layout or insets pass can happen first. Branch 0 keeps the footer button container gone while
 * the mixin's IME flag is set, then unregisters itself. The tooltip branch runs over two passes:
 * it first makes the frame square, then on a later pass places the frame and starts its blob
 * animation once. The icon branch checks its image a single time.
 */
package com.google.android.setupcompat.template;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewPropertyAnimatorCompat$$ExternalSyntheticLambda0;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.euicc.R;
import com.google.android.setupdesign.ToolTipBlobDrawable;
import com.google.android.setupdesign.view.ToolTipOverlayView;
import com.google.mlkit.logging.schema.OnDeviceSmartReplyLogEvent$SmartReply;

import kotlin.jvm.functions.Function0;

/**
 * A View.OnPreDrawListener shared by several owners, selected by class id:
 * 0 hides the footer button bar while the IME is shown, 1 notifies a CoordinatorLayout of
 * child view changes, 2 warns about non-vector header icons, and any other id positions
 * and animates a tooltip overlay around its anchor view.
 */
public final class FooterBarMixin$2 implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Must match the owner's type for its branch, or the cast in onPreDraw throws
     * ClassCastException.
     */
    private final int classId;
    final Object owner;

    public FooterBarMixin$2(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.classId;
        if (i == 0) {
            FooterBarMixin footerBarMixin = (FooterBarMixin) this.owner;
            if (footerBarMixin.footerBarHiddenByIme) {
                // Drawing proceeds once the bar is already gone. Otherwise the
                // bar is hidden, insets are requested from the root view if there is one, and this
                // frame is skipped.
                if (footerBarMixin.buttonContainer.getVisibility() == View.GONE) {
                    return true;
                }
                footerBarMixin.buttonContainer.setVisibility(View.GONE);
                if (footerBarMixin.buttonContainer.getRootView() != null) {
                    footerBarMixin.buttonContainer.getRootView().requestApplyInsets();
                    return false;
                }
                footerBarMixin.buttonContainer.requestApplyInsets();
                return false;
            } else if (footerBarMixin.buttonContainer.getViewTreeObserver().isAlive()) {
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, hence the isAlive check.
                footerBarMixin.buttonContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                footerBarMixin.imeVisibilityGuard = null;
                return true;
            } else {
                footerBarMixin.imeVisibilityGuard = null;
                return true;
            }
        } else if (i == 1) {
            ((CoordinatorLayout) this.owner).onChildViewsChanged(0);
            // Never cancels the draw.
            return true;
        } else if (i != 2) {
            ToolTipOverlayView toolTipOverlayView = (ToolTipOverlayView) this.owner;
            // Without an attached anchor its screen position has no meaning, so layout is skipped
            // and dismissal is requested if a callback is set; the listener stays registered.
            if (toolTipOverlayView.anchorView == null || !toolTipOverlayView.getAnchorView().isAttachedToWindow()) {
                ToolTipOverlayView.logger$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging.w("Anchor view is not initialized or not attached to window, skipping layout");
                Function0 function0 = toolTipOverlayView.onDismissRequested;
                if (function0 != null) {
                    function0.invoke();
                }
                return true;
            }
            FrameLayout frameLayout = toolTipOverlayView.parentView;
            int width = frameLayout.getWidth();
            int height = frameLayout.getHeight();
            int coerceAtLeast = OnDeviceSmartReplyLogEvent$SmartReply.coerceAtLeast(width, height);
            // The listener is removed only on this path, so placement and animation happen once,
            // after the frame has equal sides.
            if (width == coerceAtLeast && height == coerceAtLeast) {
                toolTipOverlayView.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] anchorLocation = new int[2];
                toolTipOverlayView.getAnchorView().getLocationOnScreen(anchorLocation);
                int anchorWidth = toolTipOverlayView.getAnchorView().getWidth();
                int anchorHeight = toolTipOverlayView.getAnchorView().getHeight();
                int[] overlayLocation = new int[2];
                toolTipOverlayView.getLocationOnScreen(overlayLocation);
                // Anchor position relative to the overlay, from the two screen positions; anchor
                // at (300, 500) and overlay at (0, 100) give (300, 400).
                int anchorLeft = anchorLocation[0] - overlayLocation[0];
                int anchorTop = anchorLocation[1] - overlayLocation[1];
                float side = coerceAtLeast;
                // The tooltip is placed diagonally from the anchor, mirrored for RTL layouts.
                double angle;
                if (((Boolean) toolTipOverlayView.isRtl$delegate.getValue()).booleanValue()) {
                    angle = -30.0d;
                } else {
                    angle = 30.0d;
                }
                float halfAnchorWidth = anchorWidth / 2.0f;
                float halfAnchorHeight = anchorHeight / 2.0f;
                double radians = Math.toRadians(angle);
                // Distance from the anchor centre to the frame centre along the angle; side 400,
                // anchor width 100 and padding p give 150 - p.
                float dimension = (side / 2.0f) - halfAnchorWidth - toolTipOverlayView.getResources().getDimension(R.dimen.sud_setup_tooltip_diagonal_padding);
                float anchorX = anchorLeft;
                // Frame centre sits offset from the anchor centre by (-d·sin, +d·cos); for angle
                // 30 and d 100, the anchor centre (350, 450) with side 400 gives x = 350 - 200 -
                // 50 = 100 and y = 450 - 200 + 86.6 = 336.6.
                frameLayout.setX((anchorX + halfAnchorWidth) - (side / 2.0f) - (float) (dimension * Math.sin(radians)));
                float anchorY = anchorTop;
                frameLayout.setY((anchorY + halfAnchorHeight) - (side / 2.0f) + (float) (dimension * Math.cos(radians)));
                // Anchor centre in the frame's own coordinates; the example above gives (250,
                // 113.4), which becomes the cutout centre.
                float x = (anchorX + halfAnchorWidth) - frameLayout.getX();
                float y = (anchorY + halfAnchorHeight) - frameLayout.getY();
                Drawable background = frameLayout.getBackground();
                ToolTipBlobDrawable toolTipBlobDrawable = null;
                ToolTipBlobDrawable toolTipBlobDrawable2;
                // If the background is not a ToolTipBlobDrawable, the frame is still moved but
                // gets no cutout and no animation.
                if (background instanceof ToolTipBlobDrawable) {
                    toolTipBlobDrawable2 = (ToolTipBlobDrawable) background;
                } else {
                    toolTipBlobDrawable2 = null;
                }
                if (toolTipBlobDrawable2 != null) {
                    toolTipBlobDrawable2.alignmentAngleDeg = angle;
                    toolTipBlobDrawable2.cutoutCx = x;
                    toolTipBlobDrawable2.cutoutCy = y;
                    // The cutout radius leaves out the anchor's start padding.
                    toolTipBlobDrawable2.cutoutRadius = halfAnchorWidth - ((float) toolTipOverlayView.getAnchorView().getPaddingStart());
                    Rect bounds = toolTipBlobDrawable2.getBounds();
                    // The path transform is rebuilt from the current bounds before the redraw, so
                    // the new angle and cutout take effect.
                    toolTipBlobDrawable2.updatePathTransform(bounds);
                    toolTipBlobDrawable2.invalidateSelf();
                }
                Drawable background2 = frameLayout.getBackground();
                if (background2 instanceof ToolTipBlobDrawable) {
                    toolTipBlobDrawable = (ToolTipBlobDrawable) background2;
                }
                if (toolTipBlobDrawable != null) {
                    // The blob starts at scale 0 and grows to 1 over 800 ms; an
                    // OvershootInterpolator with tension 0 eases out without overshooting.
                    frameLayout.setAlpha(1.0f);
                    toolTipBlobDrawable.setBlobScale(0.0f);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(800);
                    animator.setInterpolator(new OvershootInterpolator(0.0f));
                    animator.addUpdateListener(new ViewPropertyAnimatorCompat$$ExternalSyntheticLambda0(toolTipBlobDrawable, 10));
                    animator.start();
                }
                return true;
            }
            // Sizing pass: both sides are set to the same value and the draw is cancelled. The
            // next pre-draw then takes the placement path above.
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.width = coerceAtLeast;
            layoutParams.height = coerceAtLeast;
            frameLayout.setLayoutParams(layoutParams);
            return false;
        } else {
            ImageView imageView = (ImageView) this.owner;
            // Unregisters before checking, so the warning is logged at most once per registration.
            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            // Warns only on userdebug or eng builds, and only when a drawable is set that is
            // neither kind of vector drawable.
            if (imageView.getDrawable() != null && !(imageView.getDrawable() instanceof VectorDrawable) && !(imageView.getDrawable() instanceof VectorDrawableCompat) && (Build.TYPE.equals("userdebug") || Build.TYPE.equals("eng"))) {
                Log.w("HeaderAreaStyler", "To achieve scaling icon in SetupDesign lib, should use vector drawable icon from ".concat(String.valueOf(imageView.getContext().getPackageName())));
            }
            return true;
        }
    }
}
