/*
 * Watches EditText input for several screens; the int kind set at construction decides how the
 * Object host is cast. Kinds 0, 2 and 3 copy the trimmed text into the carrier ID, name or ES FQDN
 * field of an AddCarrierActivity after each change. Kinds 1, 4 and 5 enable a FooterButton host
 * only while the trimmed text is non-empty, and any other kind drives a UserInputActivity's
 * continue button and input layout. beforeTextChanged does nothing for any kind.
 */
package com.android.euicc.ui.debug;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.UserInputActivity;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.template.FooterButton;

public final class AddCarrierTextWatcher implements TextWatcher {

    private final int kind;
    private final Object host;
    /**
     * Text is always read from this field, not from the arguments the TextWatcher callbacks
     * receive.
     */
    final EditText input;

    static final int CARRIER_ID_TEXT_WATCHER = 0;
    static final int CARRIER_NAME_TEXT_WATCHER = 2;
    static final int ES_FQDN_TEXT_WATCHER = 3;

    /**
     * Host for kinds 0, 2 and 3 and the default branch, which cast it to AddCarrierActivity or
     * UserInputActivity.
     */
    public AddCarrierTextWatcher(Activity host, EditText input, int kind) {
        this.kind = kind;
        this.host = host;
        this.input = input;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            default:
                // Host is a UserInputActivity: toggle its continue button
                String number = input.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    UserInputActivity activity = (UserInputActivity) host;
                    // continueButton may be null, so both branches check it before use.
                    FooterButton button = activity.continueButton;
                    if (button != null) { button.setEnabled(false); }
                    TextInputLayout layout =
                            (TextInputLayout) activity.findViewById(R.id.user_input_layout);
                    if (!TextUtils.isEmpty(number)) {
                        layout.editText.setText(number);
                    }
                    layout.setErrorEnabled(false);
                    // Empty input clears any error and sets end icon mode 0, which removes the end
                    // icon; non-empty input only enables the button and leaves the layout alone.
                    layout.setEndIconMode(0);
                } else {
                    FooterButton button = ((UserInputActivity) host).continueButton;
                    if (button != null) { button.setEnabled(true); }
                }
                break;
            // These kinds do their work in afterTextChanged instead.
            case CARRIER_ID_TEXT_WATCHER:
            case CARRIER_NAME_TEXT_WATCHER:
            case ES_FQDN_TEXT_WATCHER:
                break;
            case 1:
                // Kinds 1, 4 and 5 differ only in the emptiness check they use; each enables the
                // button exactly when the trimmed text passes it.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    ((FooterButton) host).setEnabled(false);
                } else {
                    ((FooterButton) host).setEnabled(true);
                }
                break;
            case 4:
                if (ViewCompat$Api30Impl.notEmpty(input.getText().toString().trim())) {
                    ((FooterButton) host).setEnabled(true);
                } else {
                    ((FooterButton) host).setEnabled(false);
                }
                break;
            case 5:
                boolean notEmpty = ViewCompat$Api30Impl.notEmpty(input.getText().toString().trim());
                FooterButton button = (FooterButton) host;
                button.setEnabled(notEmpty);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case CARRIER_ID_TEXT_WATCHER:
                String carrierId = input.getText().toString().trim();
                // Text that is not a valid int, such as "12a", an empty field or "99999999999",
                // which overflows int, is logged, and carrierId keeps its previous value.
                try {
                    ((AddCarrierActivity) host).carrierId = Integer.parseInt(carrierId);
                } catch (NumberFormatException e) {
                    EuiccLog.get()
                            .e("Unable to parse carrier ID %s: %s", carrierId, e.getMessage());
                }
                break;
            case ES_FQDN_TEXT_WATCHER:
                // The FQDN and the name are stored trimmed, so " abc " is saved as "abc", and an
                // empty field stores an empty string.
                String esFqdn = input.getText().toString().trim();
                ((AddCarrierActivity) host).esFqdn = esFqdn;
                break;
            case CARRIER_NAME_TEXT_WATCHER:
                String carrierName = input.getText().toString().trim();
                ((AddCarrierActivity) host).carrierName = carrierName;
                break;
        }
    }

    /**
     * Host for kinds 1, 4 and 5, which cast it back to FooterButton.
     */
    public AddCarrierTextWatcher(EditText input, FooterButton button, int kind) {
        this.kind = kind;
        this.host = button;
        this.input = input;
    }
}
