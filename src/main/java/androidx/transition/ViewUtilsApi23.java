/*
 * Sets a view's transition visibility. On every release except P it calls the view's own method
 * through the nested helper; on P it hands the call to the superclass.
 */
package androidx.transition;

import android.os.Build;
import android.view.View;

class ViewUtilsApi23 extends ViewUtilsApi22 {
    /**
     * Static, so one failed attempt disables the call for all instances; after that, calls on
     * non-P releases do nothing.
     */
    private static boolean sTryHiddenSetTransitionVisibility = true;

    ViewUtilsApi23() {
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            if (sTryHiddenSetTransitionVisibility) {
                try {
                    Api29Impl.setTransitionVisibility(view, visibility);
                } catch (NoSuchMethodError e) {
                    // Remembers the missing method so later calls skip it instead of failing
                    // again.
                    sTryHiddenSetTransitionVisibility = false;
                }
            }
        } else {
            super.setTransitionVisibility(view, visibility);
        }
    }

    static class Api29Impl {
        static void setTransitionVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
