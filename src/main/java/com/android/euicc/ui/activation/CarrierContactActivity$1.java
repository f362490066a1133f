/*
 * Makes a clickable text span for the carrier contact screen. On a tap, it reads the activity's
 * EID and shows it in blocks of four in a QR code dialog, or shows an error dialog when the check
 * on the EID fails. When drawn, the span is underlined, and its background takes the theme's
 * window background when that resolves to a plain colour.
 */
package com.android.euicc.ui.activation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.google.android.euicc.R;

final class CarrierContactActivity$1 extends ClickableSpan {
    public CarrierContactActivity$1(CarrierContactActivity activity) {
        this.contactActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        CarrierContactActivity activity = this.contactActivity;
        String eidNumber = activity.mEid;
        EuiccLog.get().d("EID: " + CoordinatorLayout$Behavior.s(eidNumber));
        if (ViewCompat$Api20Impl.notEmpty(eidNumber)) {
            // Groups the EID into blocks of four digits separated by spaces.
            StringBuilder sb = new StringBuilder(eidNumber.substring(0, 4));
            // Each pass appends one block that starts at i. For example, "1234567890" gives "1234
            // 5678 90".
            for (int i = 4; i < eidNumber.length(); i += 4) {
                sb.append(' ');
                // This clamps the end so a final block shorter than four digits is not read past
                // the string.
                int j = Math.min(i + 4, eidNumber.length());
                sb.append(eidNumber.substring(i, j));
            }
            QrCodeDialogFragment.show$ar$ds$56f19674_0(
                    activity,
                    AlertDialogFragment$OnDismissListener.class,
                    activity.getString(R.string.eid_qr_code_dialog_title),
                    sb.toString(),
                    activity.usePartnerOverlay);
        } else {
            // The -1 argument is passed to the dialog as it stands.
            AlertDialogFragment.show(
                    activity,
                    AlertDialogFragment$OnDismissListener.class, -1,
                    activity.getString(R.string.eid_not_found),
                    activity.getString(R.string.cant_get_eid_please_contact_carrier));
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed. A drawable background, or an
        // attribute that does not resolve, leaves bgColor as the superclass set it.
        if (contactActivity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            ds.bgColor = value.data;
        }
    }

    /**
     * This is the activity whose EID, strings and theme both callbacks read.
     */
    final CarrierContactActivity contactActivity;
}
