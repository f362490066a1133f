/*
 * Handles focus changes for several widgets; the int kind set at construction decides how the
 * stored host is cast and what runs. Kinds 0, 1 and 2 treat the host as a
 * MaterialAutoCompleteTextView and reopen its open dropdown around the current text. Kind 3
 * animates a clear-text end icon, and every other kind updates a dropdown-menu end icon delegate.
 * Host and kind are final, so each listener's behavior is fixed, and a host that does not match
 * its kind throws ClassCastException on the first focus change.
 */
package com.android.euicc.ui.debug;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class AddCarrierFocusListener implements View.OnFocusChangeListener {

    /**
     * Kind values taken by the constructors; 0, 1 and 2 all reach the same dropdown branch in
     * onFocusChange.
     */
    static final int TRANSFER_TYPE_FOCUS_LISTENER = 1;
    static final int HTTP_REQUEST_TYPE_FOCUS_LISTENER = 0;
    static final int PSIM_CONVERSION_FOCUS_LISTENER = 2;

    private final int kind;
    private final Object host;

    /**
     * Host for kind 3 and for the default branch, which cast it to ClearTextEndIconDelegate or
     * DropdownMenuEndIconDelegate.
     */
    public AddCarrierFocusListener(EndIconDelegate host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                MaterialAutoCompleteTextView inputText
                        = (MaterialAutoCompleteTextView) host;
                String initialText = inputText.getText().toString();
                // Runs only when the popup is already open and the field has text, and hasFocus is
                // ignored, so it fires on both gaining and losing focus; the dropdown is shown
                // while the field is empty and the text is then put back, leaving the visible text
                // unchanged.
                if (inputText.isPopupShowing() && !TextUtils.isEmpty(initialText)) {
                    inputText.setText("");
                    inputText.showDropDown();
                    inputText.setText(initialText);
                }
                break;
            case 3:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) host;
                delegate.animateIcon(delegate.shouldBeVisible());
                break;
            case 1:
                MaterialAutoCompleteTextView inputText11
                        = (MaterialAutoCompleteTextView) host;
                String initialText11 = inputText11.getText().toString();
                if (inputText11.isPopupShowing() && !TextUtils.isEmpty(initialText11)) {
                    inputText11.setText("");
                    inputText11.showDropDown();
                    inputText11.setText(initialText11);
                }
                break;
            case 2:
                MaterialAutoCompleteTextView inputText2
                        = (MaterialAutoCompleteTextView) host;
                String initialText2 = inputText2.getText().toString();
                if (inputText2.isPopupShowing() && !TextUtils.isEmpty(initialText2)) {
                    inputText2.setText("");
                    inputText2.showDropDown();
                    inputText2.setText(initialText2);
                }
                break;
            default:
                DropdownMenuEndIconDelegate delegate2 = (DropdownMenuEndIconDelegate) host;
                // Any kind other than 0 to 3 lands here; the focus flag is stored first and the
                // icon state refreshed after it.
                delegate2.editTextHasFocus = hasFocus;
                ((EndIconDelegate) host).refreshIconState();
                // On focus loss the end icon is unchecked and the dirty flag cleared; gaining
                // focus leaves both as they were.
                if (!hasFocus) {
                    delegate2.setEndIconChecked(false);
                    delegate2.dropdownPopupDirty = false;
                }
                break;
        }
    }

    /**
     * Host for kinds 0, 1 and 2, which cast it back to MaterialAutoCompleteTextView.
     */
    public AddCarrierFocusListener(MaterialAutoCompleteTextView host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
