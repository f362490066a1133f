/*
 * Handles focus changes for Material text fields. The action is picked by an int mode given at
 * construction and applied to a target that is either an end-icon delegate or an autocomplete
 * view. The private constructor stores the target as Any, and the two public constructors limit
 * what can be passed in. Each branch casts the target to the type it needs, so a mode paired with
 * the wrong target throws ClassCastException on the first focus change.
 */
package com.android.euicc.ui.debug

import android.text.TextUtils
import android.view.View
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.EndIconDelegate
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class CarrierFocusChangeListener private constructor(private val target: Any, private val mode: Int) :
    View.OnFocusChangeListener {

    constructor(delegate: EndIconDelegate, mode: Int) : this(delegate as Any, mode)

    constructor(view: MaterialAutoCompleteTextView, mode: Int) : this(view as Any, mode)

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Modes 0, 1 and 2 run identical code and differ only in which caller uses them.
        when (mode) {
            3 -> {
                val clearTextEndIconDelegate = target as ClearTextEndIconDelegate
                // Mode 3 fades the clear-text icon in or out to match what the delegate reports.
                val shouldBeVisible = clearTextEndIconDelegate.shouldBeVisible()
                clearTextEndIconDelegate.animateIcon(shouldBeVisible)
            }
            1 -> {
                // OnFocusChangeListener that is added to the auto complete text view
                val searchview = target as MaterialAutoCompleteTextView
                val text = searchview.text.toString()
                // With the popup open and a query present, blanking the text, reopening the
                // dropdown and restoring the text makes the list filter again against the same
                // query. With empty text or a closed popup, nothing happens.
                if (searchview.isPopupShowing() && !TextUtils.isEmpty(text)) {

                    // If the container has a query, collapse and expand it to pop the dropdown. Requery.
                    searchview.setText("");
                    searchview.showDropDown();
                    searchview.setText(text);
                }
            }
            2 -> {
                val searchview = target as MaterialAutoCompleteTextView
                val text = searchview.text.toString()
                if (searchview.isPopupShowing() && !TextUtils.isEmpty(text)) {

                    // If the container has a query, collapse and expand it to pop the dropdown. Requery.
                    searchview.setText("");
                    searchview.showDropDown();
                    searchview.setText(text);
                }
            }
            0 -> {
                val searchview = target as MaterialAutoCompleteTextView
                val text = searchview.text.toString()
                if (searchview.isPopupShowing() && !TextUtils.isEmpty(text)) {

                    // If the container has a query, collapse and expand it to pop the dropdown. Requery.
                    searchview.setText("");
                    searchview.showDropDown();
                    searchview.setText(text);
                }
            }
            else -> {
                // Any other mode treats the target as a dropdown-menu delegate, which can only
                // arrive through the EndIconDelegate constructor.
                val dropdownMenuEndIconDelegate = target as DropdownMenuEndIconDelegate
                dropdownMenuEndIconDelegate.editTextHasFocus = hasFocus
                (target as EndIconDelegate).refreshIconState()
                // On focus loss the icon is unchecked and the popup is marked not dirty; on focus
                // gain only the focus flag and the icon state change.
                if (!hasFocus) {
                    dropdownMenuEndIconDelegate.setEndIconChecked(false)
                    dropdownMenuEndIconDelegate.dropdownPopupDirty = false
                }
            }
        }
    }
}
