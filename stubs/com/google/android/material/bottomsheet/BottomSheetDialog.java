// Stand-in for Material's BottomSheetDialog: an AppCompatDialog whose content sits in a sheet at the bottom; a touch
// outside cancels it when the theme allows.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    /**
     * Theme 0 goes straight to AppCompatDialog, unlike Material, which then looks up
     * bottomSheetDialogTheme.
     */
    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        // Content sits in a plain bottom-anchored FrameLayout with no drag or hide, unlike
        // Material's CoordinatorLayout sheet driven by BottomSheetBehavior.
        FrameLayout root = new FrameLayout(getContext());
        root.setOnClickListener(v -> {
            if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                cancel();
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        view.setClickable(true);
        root.addView(view, lp);
        super.setContentView(root);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }

    boolean shouldWindowCloseOnTouchOutside() {
        if (!canceledOnTouchOutsideSet) {
            android.content.res.TypedArray a = getContext().obtainStyledAttributes(
                    new int[] {android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            canceledOnTouchOutsideSet = true;
        }
        return canceledOnTouchOutside;
    }
}
