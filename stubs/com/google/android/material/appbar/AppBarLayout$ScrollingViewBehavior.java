// Stand-in for Material's AppBarLayout.ScrollingViewBehavior (flat name as its callers write it): places a scrolling
// view below the app bar it depends on.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout$ScrollingViewBehavior {
    public AppBarLayout$ScrollingViewBehavior() {
    }

    public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
    }

    protected boolean shouldHeaderOverlapScrollingChild() {
        return false;
    }

    /** Puts the child under the app bar, or over it when the header overlaps. */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout header = findAppBar(parent);
        if (header == null) {
            return false;
        }
        int top = shouldHeaderOverlapScrollingChild() ? header.getTop() : header.getBottom();
        child.layout(child.getLeft(), top, child.getRight(), top + child.getMeasuredHeight());
        return true;
    }

    public void onDependentViewChanged$ar$ds(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout && !shouldHeaderOverlapScrollingChild()) {
            child.offsetTopAndBottom(dependency.getBottom() - child.getTop());
        }
    }

    private static AppBarLayout findAppBar(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof AppBarLayout) {
                return (AppBarLayout) parent.getChildAt(i);
            }
        }
        return null;
    }
}
