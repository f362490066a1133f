// Stand-in for Material's BottomSheetBehavior: the sheet's state, settled through a ViewDragHelper.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_COLLAPSED;
    public androidx.customview.widget.ViewDragHelper viewDragHelper;

    /**
     * Only records the state, unlike Material, which also notifies registered callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
