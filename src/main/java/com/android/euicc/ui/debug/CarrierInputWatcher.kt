/*
 * Watches a text field and acts on its trimmed text according to an int mode. The target is an
 * activity or a footer button. Modes 0, 2 and 3 copy the text into AddCarrierActivity's carrierId,
 * carrierName and esFqdn after every change. Modes 1, 4 and 5 enable a FooterButton only while the
 * text is non-blank, and any other mode drives a UserInputActivity's continue button. A mode
 * paired with the wrong target type throws ClassCastException on the first edit.
 */
package com.android.euicc.ui.debug

import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.transfer.UserInputActivity
import com.google.android.euicc.R
import com.google.android.material.textfield.TextInputLayout
import com.google.android.setupcompat.template.FooterButton

class CarrierInputWatcher private constructor(
    private val target: Any,
    private val text: EditText,
    private val mode: Int) : TextWatcher {

    constructor(activity: AppCompatActivity, text: EditText, mode: Int) :
        this(activity as Any, text, mode)

    constructor(text: EditText, button: FooterButton, mode: Int) :
        this(button as Any, text, mode)

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // For example, "  310 " is stored as 310, while "31a" or an emptied field throws,
                // is logged, and leaves carrierId at its last parsed value.
                val input = text.text.toString().trim()
                try {
                    (target as AddCarrierActivity).carrierId = Integer.parseInt(input)
                } catch (ex: NumberFormatException) {
                    EuiccLog.get().e("Unable to parse carrier ID %s: %s", input, ex.message)
                }
            }
            // Name and FQDN are stored even when blank, as an empty string.
            2 -> {
                val input = text.text.toString().trim()
                (target as AddCarrierActivity).carrierName = input
            }
            3 -> {
                val input = text.text.toString().trim()
                (target as AddCarrierActivity).esFqdn = input
            }
        }
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0, 2, 3 -> {
                // do nothing
            }
            // Modes 1, 4 and 5 give the same result: for example, "   " trims to empty and
            // disables the button, while any visible character enables it.
            1, 5 -> {
                (target as FooterButton).isEnabled =
                    !TextUtils.isEmpty(text.text.toString().trim())
            }
            4 -> {
                if (!TextUtils.isEmpty(text.text.toString().trim())) {
                    (target as FooterButton).isEnabled = true
                } else {
                    (target as FooterButton).isEnabled = false
                }
            }
            else -> {
                // For non-blank text, the continue button is enabled. For blank text, it is
                // disabled and the input layout's error state and end icon are cleared. The !!
                // throws if the activity has no user_input_layout view.
                val iccid = text.text.toString().trim()
                val disableContinueButton = TextUtils.isEmpty(iccid)
                val activity = target as UserInputActivity
                if (disableContinueButton) {
                    activity.continueButton?.setEnabled(false)
                    val userInputTextInputLayout =
                        activity.findViewById<TextInputLayout>(R.id.user_input_layout)!!
                    if (!TextUtils.isEmpty(iccid)) {
                        userInputTextInputLayout.editText?.setText(iccid)
                    }
                    userInputTextInputLayout.isErrorEnabled = false
                    userInputTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                } else {
                    activity.continueButton?.setEnabled(true)
                }
            }
        }
    }
}
