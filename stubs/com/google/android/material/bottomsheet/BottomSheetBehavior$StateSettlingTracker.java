// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (flat name): moves the sheet until it settles in its target state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior$StateSettlingTracker {
    public final BottomSheetBehavior this$0;
    public int targetState;
    public boolean isContinueSettlingRunnablePosted;

    public BottomSheetBehavior$StateSettlingTracker(BottomSheetBehavior behavior) {
        this$0 = behavior;
    }

    /** Settles at once: the drag helper runs no animation frames. */
    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        if (this$0.viewDragHelper == null || !this$0.viewDragHelper.continueSettling$ar$ds()) {
            if (this$0.state == BottomSheetBehavior.STATE_SETTLING) {
                this$0.setStateInternal(targetState);
            }
        }
    }
}
