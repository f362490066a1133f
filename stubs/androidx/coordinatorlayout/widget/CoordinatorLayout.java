// Stand-in for androidx's CoordinatorLayout: a frame layout whose children are laid out again when one of them changes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A child changed (0 on scroll, 1 on pre-draw, 2 on removal): its dependants are laid out again. */
    public final void onChildViewsChanged(int type) {
        requestLayout();
    }
}
