/*
 * Ends a mode view's fade: hides the view, closes its popup or refreshes its parent, then releases
 * the animation.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissAction extends AnimationEndCallback {
    final ModeCallback owner;

    public PopupDismissAction(ModeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void dismissPopup() {
        // 8 is View.GONE, so the view takes no layout space.
        this.owner.delegate.modeView.setVisibility(8);
        PopupWindow popupWindow = this.owner.delegate.modePopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (this.owner.delegate.modeView.getParent() instanceof View) {
            ViewHelper.refresh((View)this.owner.delegate.modeView.getParent());
        }
        this.owner.delegate.modeView.reset();
        // The listener is detached before the reference is dropped so the finished animation
        // cannot call back again.
        this.owner.delegate.fadeAnimation.setListener(null);
        this.owner.delegate.fadeAnimation = null;
        ViewHelper.refresh(this.owner.delegate.contentRoot);
    }
}
