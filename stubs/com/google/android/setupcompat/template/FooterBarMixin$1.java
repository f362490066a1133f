// Stand-in for setupcompat's FooterBarMixin$1 (flat name as its callers write it): the listener a
// footer bar hangs on each FooterButton it shows, keyed by the button view's id, so that changes
// to the FooterButton reach the Button view.
package com.google.android.setupcompat.template;

import android.widget.Button;

public final class FooterBarMixin$1 {
    public final Object FooterBarMixin$1$ar$this$0;
    public final FooterBarMixin this$0;
    public final int val$id;

    public FooterBarMixin$1(FooterBarMixin mixin, int id) {
        this.this$0 = mixin;
        this.FooterBarMixin$1$ar$this$0 = mixin;
        this.val$id = id;
    }

    /** The app reuses this class (merged) to carry a host object and an id, e.g. a subscription id. */
    public FooterBarMixin$1(Object host, int id) {
        this.this$0 = null;
        this.FooterBarMixin$1$ar$this$0 = host;
        this.val$id = id;
    }

    private Button button() {
        return this$0.buttonContainer == null ? null : this$0.buttonContainer.findViewById(val$id);
    }

    public void onEnabledChanged(boolean enabled) {
        Button button = button();
        if (button != null) {
            button.setEnabled(enabled);
            this$0.updateTextColorForButton(button, enabled, 0);
        }
    }

    public void onVisibilityChanged(int visibility) {
        Button button = button();
        if (button != null) {
            button.setVisibility(visibility);
            this$0.autoSetButtonBarVisibility();
        }
    }

    public void onTextChanged(CharSequence text) {
        Button button = button();
        if (button != null) {
            button.setText(text);
        }
    }
}
