/*
 * Watches an EditText and, depending on the mode given to its constructor, either enables a
 * FooterButton while the trimmed text is non-empty or copies the trimmed text into an
 * AddCarrierActivity field. onTextChanged handles the button modes (1, 4 and any value outside 0
 * to 4), and afterTextChanged handles the activity modes (0, 2 and 3). Each mode therefore does
 * its work in only one callback. The mode must match the constructor used, since each branch casts
 * target to the type it expects.
 */
package com.android.euicc.ui.debug;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.app.NotificationCompat$Builder$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.google.android.setupcompat.template.FooterButton;

public final class CarrierTextWatcher implements TextWatcher {

    // Either the AddCarrierActivity to update or the FooterButton to enable, depending on switching_field.
    final Object target;
    final EditText input;
    private final int switching_field;

    /**
     * Use this constructor with modes 0, 2 and 3, which write into the activity.
     */
    public CarrierTextWatcher(AddCarrierActivity activity, EditText input, int switchingField) {
        super();
        this.switching_field = switchingField;
        this.target = activity;
        this.input = input;
    }

    /**
     * Use this constructor with mode 1, mode 4 or a value outside 0 to 4, which toggle the button.
     */
    public CarrierTextWatcher(EditText input, FooterButton button, int switchingField) {
        super();
        this.switching_field = switchingField;
        this.input = input;
        this.target = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (switching_field) {
            case 0:
            case 2:
            case 3:
                return;
            case 1:
                // Input that is only spaces trims to an empty string and disables the button, so
                // whitespace never counts as content.
                if ((TextUtils.isEmpty((input.getText().toString()).trim()))) {
                    ((FooterButton) target).setEnabled(false);
                } else {
                    ((FooterButton) target).setEnabled(true);
                }
                return;
            case 4:
                boolean notEmpty1 = NotificationCompat$Builder$Api21Impl.notEmpty(input.getText().toString().trim());
                ((FooterButton) target).setEnabled(notEmpty1);
                return;
            default:
                boolean notEmpty2 = NotificationCompat$Builder$Api21Impl.notEmpty(input.getText().toString().trim());
                ((FooterButton) target).setEnabled(notEmpty2);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int id;
        switch (switching_field) {
            case 0:
                // Text " 42 " is trimmed to "42" and stored as 42. Text such as "4a", or an empty
                // field, throws NumberFormatException, which is logged and leaves carrierId at its
                // previous value.
                String carrierId = input.getText().toString().trim();
                try {
                    id = Integer.parseInt(carrierId);
                    AddCarrierActivity activity = (AddCarrierActivity) target;
                    activity.carrierId = id;
                } catch (NumberFormatException e) {
                    EuiccLog.get().e("Unable to parse carrier ID %s: %s", carrierId,
                            e.getMessage());
                }
                return;
            case 1:
                return;
            case 2:
                // The name is written after every edit, so the activity always holds the latest
                // trimmed text, which may be empty.
                String carrierName = input.getText().toString().trim();
                AddCarrierActivity activity = ((AddCarrierActivity) target);
                activity.carrierName = carrierName;
                return;
            case 3:
                // The esFqdn value is updated on every edit as well, with no format check, so an
                // empty field stores an empty string.
                String esFqdn = input.getText().toString().trim();
                AddCarrierActivity carrierActivity = (AddCarrierActivity) target;
                carrierActivity.esFqdn = esFqdn;
                return;
            case 4:
                return;
            default:
        }
    }
}
