/*
 * Reacts to edits in one EditText in one of two ways, chosen by the switching field. For 1, 4, 5
 * and any other unlisted value, onTextChanged enables the FooterButton only while the trimmed text
 * is non-empty. For 0, 2 and 3, afterTextChanged writes the trimmed text into an
 * AddCarrierActivity field: carrierId parsed as an int, carrierName, or esFqdn. The target is kept
 * as Object and cast in each case, so the constructor used must match the switching field or a
 * ClassCastException follows.
 */
package com.android.euicc.ui.debug;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.logging.EuiccLog;
import com.google.android.setupcompat.template.FooterButton;

/**
 * Text watcher shared by several inputs. Depending on the switching field it either stores the
 * trimmed text in an {@link AddCarrierActivity} field or enables a {@link FooterButton} by
 * whether the text is empty.
 */
public final class AddCarrierActivity$1 implements TextWatcher {
    private final int switchingField;
    final EditText input;
    final Object target;

    public AddCarrierActivity$1(EditText input, FooterButton button, int switchingField) {
        this.switchingField = switchingField;
        this.input = input;
        this.target = button;
    }

    public AddCarrierActivity$1(AddCarrierActivity activity, EditText input, int switchingField) {
        this.switchingField = switchingField;
        this.input = input;
        this.target = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Unused
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
            int before, int count) {
        // Values 0, 2 and 3 only store text once the edit completes, so they return here; without
        // them they would fall to default and cast the activity to FooterButton.
        switch (this.switchingField) {
            case 0:
            case 2:
            case 3:
                return;
            case 1:
                // Text is trimmed first, so input made only of spaces counts as empty and keeps
                // the button disabled.
                if (TextUtils.isEmpty(this.input.getText().toString().trim())) {
                    ((FooterButton) this.target).setEnabled(false);
                } else {
                    ((FooterButton) this.target).setEnabled(true);
                }
                return;
            case 4:
                if (ViewCompat$Api20Impl.notEmpty(
                        this.input.getText().toString().trim())) {
                    ((FooterButton) this.target).setEnabled(true);
                    return;
                } else {
                    ((FooterButton) this.target).setEnabled(false);
                    return;
                }
            // Same outcome as case 4, written as a single setEnabled call on the notEmpty result.
            case 5:
                ((FooterButton) this.target).setEnabled(
                        ViewCompat$Api20Impl.notEmpty(this.input.getText().toString().trim()));
                return;
            default:
                if (TextUtils.isEmpty(this.input.getText().toString().trim())) {
                    ((FooterButton) this.target).setEnabled(false);
                } else {
                    ((FooterButton) this.target).setEnabled(true);
                }
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.switchingField) {
            case 0:
                // Trimming lets " 42 " store 42; text such as "4a" or an empty field fails to
                // parse, is logged, and leaves the previously stored carrierId unchanged.
                String carrierIdStr = this.input.getText().toString().trim();
                try {
                    ((AddCarrierActivity) this.target).carrierId = (Integer.parseInt(carrierIdStr));
                    return;
                } catch (NumberFormatException e) {
                    EuiccLog.get().e(
                            "Unable to parse carrier ID %s: %s",
                            carrierIdStr, e.getMessage());
                    return;
                }
            case 2:
                ((AddCarrierActivity) this.target).carrierName = (this.input.getText().toString().trim());
                return;
            case 3:
                ((AddCarrierActivity) this.target).esFqdn = (this.input.getText().toString().trim());
                return;
            // Button-enabling values have nothing to store after the edit.
            default:
                return;
        }
    }
}
