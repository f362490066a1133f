// Stand-in for androidx's ViewDragHelper: settles a dragged view; this one moves it in one step.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    private View capturedView;
    private int finalLeft;
    private int finalTop;
    private boolean settling;

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        capturedView = child;
        this.finalLeft = finalLeft;
        this.finalTop = finalTop;
        settling = child != null && (child.getLeft() != finalLeft || child.getTop() != finalTop);
        return settling;
    }

    /** Moves the view to its final place; answers whether settling still goes on (never, after this step). */
    public boolean continueSettling$ar$ds() {
        if (settling && capturedView != null) {
            capturedView.offsetLeftAndRight(finalLeft - capturedView.getLeft());
            capturedView.offsetTopAndBottom(finalTop - capturedView.getTop());
        }
        settling = false;
        return false;
    }
}
