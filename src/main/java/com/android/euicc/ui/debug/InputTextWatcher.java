/*
 * TextWatcher that either copies a carrier form field into an AddCarrierActivity or enables a
 * footer button only while a field holds non-blank text. The mode picks the behaviour and the type
 * that target is cast to. Carrier modes act after the text changes, while footer and user-input
 * modes act as it changes.
 */
package com.android.euicc.ui.debug;

import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat$Api31Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.UserInputActivity;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.template.FooterButton;

public final class InputTextWatcher implements TextWatcher {
    private final EditText input;
    /**
     * Either an activity or a FooterButton, depending on the constructor; the mode must agree,
     * since each branch casts it unchecked.
     */
    private final Object target;
    private final int mode;

    final static int CARRIER_ID_INPUT = 0;
    final static int FOOTER_BUTTON_INPUT = 1;
    final static int CARRIER_NAME_INPUT = 2;
    final static int CARRIER_ES_FQDN_INPUT = 3;
    final static int FOOTER_BUTTON_NOT_EMPTY_INPUT = 4;
    final static int FOOTER_BUTTON_NOT_EMPTY_INPUT_ALT = 5;

    public InputTextWatcher(AppCompatActivity activity, EditText input, int mode) {
        this.mode = mode;
        this.input = input;
        this.target = activity;
    }

    public InputTextWatcher(EditText input, FooterButton button, int mode) {
        this.mode = mode;
        this.input = input;
        this.target = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String currentInput;
        switch (mode) {
            // Carrier fields do nothing here; their values are stored in afterTextChanged.
            case CARRIER_ID_INPUT:
            case CARRIER_NAME_INPUT:
            case CARRIER_ES_FQDN_INPUT:
                break;
            // The text is trimmed first, so input of only spaces such as "   " keeps the button
            // disabled.
            case FOOTER_BUTTON_INPUT:
                ((FooterButton) target).setEnabled(
                        !TextUtils.isEmpty(input.getText().toString().trim()));
                break;
            case FOOTER_BUTTON_NOT_EMPTY_INPUT:
            case FOOTER_BUTTON_NOT_EMPTY_INPUT_ALT:
                ((FooterButton) target).setEnabled(
                        com.android.euicc.util.Strings.notEmpty(input.getText().toString().trim()));
                break;
            default:
                // Any other mode watches the input field of a UserInputActivity.
                currentInput = input.getText().toString().trim();
                // continueButton may still be null, so both branches check it before enabling or
                // disabling.
                FooterButton continueButton = ((UserInputActivity) target).continueButton;
                if (TextUtils.isEmpty(currentInput)) {
                    if (continueButton != null) {
                        continueButton.setEnabled(false);
                    }
                    TextInputLayout userInputLayout =
                            ((AppCompatActivity) target).findViewById(R.id.user_input_layout);
                    if (!TextUtils.isEmpty(currentInput)) {
                        userInputLayout.editText.setText(currentInput);
                    }
                    // Blank input also clears any shown error and removes the end icon from the
                    // layout.
                    userInputLayout.setErrorEnabled(false);
                    userInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                    break;
                }
                if (continueButton != null) {
                    continueButton.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String carrierInput;
        // Modes other than the three carrier modes do nothing after a change.
        switch (mode) {
            case CARRIER_ID_INPUT:
                // Parse failures, including an empty field, are logged and leave carrierId at its
                // last parsed value. For example, typing 12 and then deleting both digits leaves
                // carrierId at 1, since deleting the 2 parses "1" before the empty text fails.
                carrierInput = input.getText().toString().trim();
                try {
                    ((AddCarrierActivity) target).carrierId =
                            Integer.parseInt(carrierInput);
                } catch (NumberFormatException e) {
                    EuiccLog.get().e("Unable to parse carrier ID %s: %s", carrierInput,
                            e.getMessage());
                }
                break;
            // Name and FQDN are stored trimmed, so an empty field stores an empty string rather
            // than null.
            case CARRIER_NAME_INPUT:
                carrierInput = input.getText().toString().trim();
                ((AddCarrierActivity) target).carrierName = carrierInput;
                break;
            case CARRIER_ES_FQDN_INPUT:
                carrierInput = input.getText().toString().trim();
                ((AddCarrierActivity) target).esFqdn = carrierInput;
                break;
        }
    }
}
