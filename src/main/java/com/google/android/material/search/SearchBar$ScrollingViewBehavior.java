/*
 * Scrolling-view behavior that lets the header overlap the scrolling child and always reports the
 * child as laid out. It also makes the first AppBarLayout dependency it sees transparent.
 */
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

/** A scrolling view behavior whose header overlaps the scrolling child. */
public class SearchBar$ScrollingViewBehavior extends AppBarLayout$ScrollingViewBehavior {

    private boolean initialized = false;

    public SearchBar$ScrollingViewBehavior() {}

    public SearchBar$ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean shouldHeaderOverlapScrollingChild() {
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Super still positions the child; returning true tells CoordinatorLayout not to lay it
        // out again.
        super.onLayoutChild(parent, child, layoutDirection);
        return true;
    }

    @Override
    public void onDependentViewChanged$ar$ds(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged$ar$ds(parent, child, dependency);

        // The flag belongs to this behavior instance and is set only for an AppBarLayout, so other
        // dependencies never use up the one-time change.
        if (initialized || !(dependency instanceof AppBarLayout)) {
            return;
        }
        initialized = true;

        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        appBarLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }
}
