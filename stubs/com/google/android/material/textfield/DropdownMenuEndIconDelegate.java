// Stand-in for Material's DropdownMenuEndIconDelegate: an end icon that opens the field's dropdown.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;
    public boolean editTextHasFocus;
    private final View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        editTextHasFocus = hasFocus;
        refreshIconState();
        if (!hasFocus) {
            setEndIconChecked(false);
            dropdownPopupDirty = false;
        }
    };

    DropdownMenuEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnDismissListener(() -> {
            dropdownPopupDirty = true;
            setEndIconChecked(false);
        });
        autoCompleteTextView.setThreshold(0);
    }

    @Override
    void onEndIconClicked() {
        showHideDropdown();
    }

    @Override
    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusListener;
    }

    public void setEndIconChecked(boolean checked) {
        endLayout.endIconView.setChecked(checked);
    }

    /** Opens the dropdown when it is closed, closes it when it is open. */
    public void showHideDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // The toggle below always runs; Material's version skips it, clearing this flag instead,
        // when the popup was dismissed just before the click, so that tap does not reopen it.
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
        }
        boolean open = !autoCompleteTextView.isPopupShowing();
        setEndIconChecked(open);
        if (open) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
