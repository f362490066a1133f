// Stand-in for the support library's Toolbar: the framework Toolbar with the back-callback switch the app sets.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public boolean mBackInvokedCallbackEnabled;
    private boolean mBackInvokedCallbackRegistered;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tracks whether a collapsible action view is open while the back callback is enabled. */
    public void updateBackInvokedCallbackState() {
        mBackInvokedCallbackRegistered = mBackInvokedCallbackEnabled && hasExpandedActionView() && isAttachedToWindow();
    }
}
