// Stand-in for setupdesign's ToolTipOverlayView: an overlay that points a tooltip bubble
// (parentView) at an anchor view; it fades out and asks to be dismissed when tapped.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.setupcompat.util.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ToolTipOverlayView extends FrameLayout {
    public static final Logger logger$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
            new Logger("ToolTipOverlayView");

    public View anchorView;
    public final FrameLayout parentView;
    public Function0<Unit> onDismissRequested;
    public final Lazy<Boolean> isRtl$delegate =
            LazyKt.lazy(() -> getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);

    public ToolTipOverlayView(Context context) {
        this(context, null);
    }

    public ToolTipOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parentView = new FrameLayout(context);
        addView(parentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getAnchorView() {
        return anchorView;
    }

    /** Fades the tooltip out, then asks its owner to dismiss it. */
    public void animateOut() {
        animate().alpha(0f).setDuration(200).withEndAction(() -> {
            setVisibility(View.GONE);
            if (onDismissRequested != null) {
                onDismissRequested.invoke();
            }
        }).start();
    }
}
