// Stand-in for Material's ClearTextEndIconDelegate: an end icon that empties the field, shown while it has text and focus.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public EditText editText;
    private final View.OnFocusChangeListener focusListener = (v, hasFocus) -> animateIcon(shouldBeVisible());

    ClearTextEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        animateIcon(shouldBeVisible());
    }

    @Override
    void afterEditTextChanged() {
        animateIcon(shouldBeVisible());
    }

    @Override
    void onEndIconClicked() {
        if (editText != null && editText.getText() != null) {
            editText.getText().clear();
        }
        refreshIconState();
    }

    @Override
    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusListener;
    }

    public boolean shouldBeVisible() {
        return editText != null && (editText.hasFocus() || endLayout.endIconView.hasFocus())
                && editText.getText().length() > 0;
    }

    /** Shows or hides the icon at once; the placeholder runs no fade. */
    public void animateIcon(boolean show) {
        endLayout.endIconView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
