/*
 * Keeps a footer button's enabled state in step with an EditText as the user types. After each
 * text change it re-reads and trims the field's whole content and sets the button from
 * AppCompatTextHelper$Api28Impl.notEmpty applied to that trimmed text.
 */
package com.android.euicc.ui.settings;

import android.support.v7.widget.AppCompatTextHelper$Api28Impl;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.setupcompat.template.FooterButton;

/** Enables the continue button only while the code input is not blank. */
final class ConfirmationCodeTextWatcher implements TextWatcher {
    /**
     * Only the switch form depends on this value; type 0 and every other value give the button the
     * same state for the same text.
     */
    private final int type;
    final EditText confirmationCodeInput;
    final FooterButton continueButton;

    public ConfirmationCodeTextWatcher(EditText confirmationCodeInput,
            FooterButton continueButton, int type) {
        this.type = type;
        this.confirmationCodeInput = confirmationCodeInput;
        this.continueButton = continueButton;
    }

    /**
     * Only onTextChanged does work; the before and after callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            case 0: {
                // The field is read directly instead of using s, and trimming turns input such as
                // "  " into "" before the check.
                final String confirmationCode = confirmationCodeInput.getText().toString().trim();
                continueButton.setEnabled(AppCompatTextHelper$Api28Impl.notEmpty(confirmationCode));
                return;
            }
            default:
                if (AppCompatTextHelper$Api28Impl.notEmpty(
                        confirmationCodeInput.getText().toString().trim())) {
                    continueButton.setEnabled(true);
                    return;
                }
                continueButton.setEnabled(false);
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
