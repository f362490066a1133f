// Stand-in for Material's PasswordToggleEndIconDelegate: an end icon that shows or hides a password.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Leaves the field unmasked when the mode changes away, where Material's delegate puts the
 * password mask back on tear-down.
 */
public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    PasswordToggleEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    void onEndIconClicked() {
        if (editText == null) {
            return;
        }
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(hasPasswordTransformation() ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        refreshIconState();
    }

    public boolean hasPasswordTransformation() {
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Override
    public void refreshIconState() {
        endLayout.endIconView.setChecked(!hasPasswordTransformation());
        super.refreshIconState();
    }
}
