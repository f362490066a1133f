// Stand-in for androidx.transition's ViewUtilsApi22: sets a view's visibility for a running transition.
package androidx.transition;

import android.view.View;

class ViewUtilsApi22 {
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
