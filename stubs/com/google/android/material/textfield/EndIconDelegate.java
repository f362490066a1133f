// Stand-in for Material's EndIconDelegate: what a text field's end icon does; this base is the custom/none mode.
package com.google.android.material.textfield;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class EndIconDelegate {
    final EndCompoundLayout endLayout;

    EndIconDelegate(EndCompoundLayout endLayout) {
        this.endLayout = endLayout;
    }

    public void onEditTextAttached(EditText editText) {
    }

    void tearDown() {
    }

    void afterEditTextChanged() {
    }

    void onEndIconClicked() {
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return null;
    }

    /** Shows the end icon's checked state and enables it with the layout. */
    public void refreshIconState() {
        endLayout.endIconView.setEnabled(endLayout.textInputLayout.isEnabled());
        endLayout.endIconView.refreshDrawableState();
    }

    public void onInitializeAccessibilityNodeInfo$ar$ds(AccessibilityNodeInfoCompat info) {
    }

    public void onPopulateAccessibilityEvent$ar$ds(AccessibilityEvent event) {
    }
}
