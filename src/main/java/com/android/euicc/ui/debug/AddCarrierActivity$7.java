/*
 * Responds to focus changes for two dropdown text fields and two Material end icon delegates,
 * chosen by the switching field. For the dropdown fields it re-shows an open popup while keeping
 * the current text. For the clear-text delegate it animates the icon towards the visibility that
 * shouldBeVisible reports. For the dropdown delegate it records focus, refreshes the icon and, on
 * focus loss, unchecks the icon and clears the dirty flag. Each case casts the target, so the
 * constructor argument must match the switching field.
 */
package com.android.euicc.ui.debug;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Focus change listener shared by dropdown inputs and end icon delegates; the switching field
 * selects what the target is.
 */
public final class AddCarrierActivity$7 implements View.OnFocusChangeListener {
    private final int switchingField;
    final Object target;

    public AddCarrierActivity$7(EndIconDelegate delegate, int switchingField) {
        this.switchingField = switchingField;
        this.target = delegate;
    }

    public AddCarrierActivity$7(MaterialAutoCompleteTextView view, int switchingField) {
        this.switchingField = switchingField;
        this.target = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.switchingField) {
            case 0:
                MaterialAutoCompleteTextView httpRequestTypeView =
                        (MaterialAutoCompleteTextView) target;
                String httpSelectedText = httpRequestTypeView.getText().toString();
                // Only an open popup with non-empty text is touched. showDropDown runs while the
                // text is blank, and the saved text is then put back, so the field ends with the
                // value it had.
                if (httpRequestTypeView.isPopupShowing()) {
                    if (!TextUtils.isEmpty(httpSelectedText)) {
                        httpRequestTypeView.setText("");
                        httpRequestTypeView.showDropDown();
                        httpRequestTypeView.setText(httpSelectedText);
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                MaterialAutoCompleteTextView transferTypeView =
                        (MaterialAutoCompleteTextView) target;
                String transferSelectedText = transferTypeView.getText().toString();
                // Same sequence as case 0, applied to the transfer type field.
                if (transferTypeView.isPopupShowing()) {
                    if (!TextUtils.isEmpty(transferSelectedText)) {
                        transferTypeView.setText("");
                        transferTypeView.showDropDown();
                        transferTypeView
                                .setText(transferSelectedText);
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                clearTextEndIconDelegate.animateIcon(clearTextEndIconDelegate.shouldBeVisible());
                return;
            default:
                EndIconDelegate endIconDelegate = (EndIconDelegate) target;
                DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = (DropdownMenuEndIconDelegate) endIconDelegate;
                // The flag is stored before refreshIconState, so the refresh works from the new
                // focus state.
                dropdownMenuEndIconDelegate.editTextHasFocus = hasFocus;
                endIconDelegate.refreshIconState();
                // On losing focus the end icon is set unchecked and dropdownPopupDirty is reset;
                // gaining focus leaves both unchanged.
                if (!hasFocus) {
                    dropdownMenuEndIconDelegate.setEndIconChecked(false);
                    dropdownMenuEndIconDelegate.dropdownPopupDirty = false;
                    return;
                }
                return;
        }
    }
}
