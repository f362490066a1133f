// Stand-in for Material's BaseTransientBottomBar: a bar shown at the bottom of a parent until dismissed.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public class BaseTransientBottomBar {
    protected final ViewGroup targetParent;
    protected final View view;

    protected BaseTransientBottomBar(ViewGroup parent, View content) {
        targetParent = parent;
        view = content;
    }

    public void show() {
        if (view.getParent() == null) {
            targetParent.addView(view);
        }
    }

    public boolean isShown() {
        return view.getParent() != null && view.isShown();
    }

    /** Takes the bar off screen; the event (0 for a swipe, 1 for an action, 2 for a timeout) is not kept. */
    public void dispatchDismiss(int event) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
