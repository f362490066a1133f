/*
 * Focus handler shared by several Material text-field widgets. It picks its action from the mode
 * given at construction and casts the stored target to the matching type. Dropdown modes reset an
 * autocomplete's filter, the clear-text mode animates the clear icon, and any other mode updates a
 * dropdown end-icon delegate.
 */
package com.android.euicc.ui.debug;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    /**
     * The mode must match the target's real type: each branch casts target unchecked, so a
     * mismatch throws ClassCastException at the first focus change.
     */
    private final int mode;
    final Object target;

    final static int HTTP_REQUEST_TYPE_DROPDOWN = 0;
    final static int TRANSFER_TYPE_DROPDOWN = 1;
    final static int PSIM_CONVERSION_TYPE_DROPDOWN = 2;
    final static int CLEAR_TEXT_END_ICON = 3;

    /** Creates an {@code OnFocusChangeListener} for the provided end icon delegate. */
    public DropdownFocusListener(EndIconDelegate delegate, int mode) {
        this.mode = mode;
        this.target = delegate;
    }

    /** Creates an {@code OnFocusChangeListener} for the provided dropdown input. */
    public DropdownFocusListener(MaterialAutoCompleteTextView autoCompleteTextView, int mode) {
        this.mode = mode;
        this.target = autoCompleteTextView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String currentText;

        switch (mode) {
            case HTTP_REQUEST_TYPE_DROPDOWN:
            case TRANSFER_TYPE_DROPDOWN:
            case PSIM_CONVERSION_TYPE_DROPDOWN:
                MaterialAutoCompleteTextView autoCompleteTextView =
                        (MaterialAutoCompleteTextView) target;
                currentText = autoCompleteTextView.getText().toString();
                // This runs on both gaining and losing focus, since hasFocus is not checked here;
                // with empty text there is no filter to reset.
                if (autoCompleteTextView.isPopupShowing() && !TextUtils.isEmpty(currentText)) {
                    // Clear the text and show the popup again to reset the filter, then
                    // restore the text.
                    autoCompleteTextView.setText(/* text= */ "");
                    autoCompleteTextView.showDropDown();
                    autoCompleteTextView.setText(currentText);
                }
                break;
            case CLEAR_TEXT_END_ICON:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
                clearTextDelegate.animateIcon(clearTextDelegate.shouldBeVisible());
                break;
            // Reached by any mode other than 0 to 3, with target expected to be a
            // DropdownMenuEndIconDelegate.
            default:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) target;
                dropdownDelegate.editTextHasFocus = hasFocus;
                dropdownDelegate.refreshIconState();
                // Losing focus also unchecks the end icon and clears dropdownPopupDirty; gaining
                // focus only records the focus and refreshes the icon.
                if (!hasFocus) {
                    dropdownDelegate.setEndIconChecked(false);
                    dropdownDelegate.dropdownPopupDirty = false;
                }
                break;
        }
    }
}
