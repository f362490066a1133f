/*
 * Routes a dialog button click to one of several handlers, chosen by an integer fixed when the
 * listener is built. Each branch casts the stored target to the type that branch expects, so the
 * code and target given to the constructor must match or the cast throws ClassCastException at
 * click time. Branches either close dialogs themselves, pass the button to a method on the target,
 * forward to a wrapped listener after logging, or report a fixed action code.
 */
package com.android.euicc.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import androidx.preference.ListPreferenceDialogFragment;
import androidx.preference.PreferenceDialogFragment;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestActivity;
import com.android.euicc.ui.transfer.ActionListener;

/** Shared click listener whose behaviour is selected by {@code switchingField}. */
public final class AlertDialogActivityClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 18 each have their own case and any other value
     * falls to the default.
     */
    private final int switchingField;
    /**
     * What this is depends on switchingField: an activity, a preference dialog fragment, a
     * listener or an ActionListener; for codes 10, 12, 17 and 18 it may be null.
     */
    final Object target;

    public AlertDialogActivityClickListener(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    /**
     * Takes the same two values as the two-argument constructor; the byte array is not stored.
     */
    public AlertDialogActivityClickListener(Object target, int switchingField, byte[] unused) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.switchingField) {
            case 0:
                // Only the positive button starts the provisioning intent; negative, neutral or
                // any other value takes the broadcast branch.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Context context = (Context) this.target;
                    Intent in = new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((AlertDialogActivity) context).startActivity(in);
                } else {
                    WindowInsetsCompat$TypeImpl30.sendBroadcastViaPendingIntent((Context) this.target, false, false);
                }
                // Runs after both branches, so the dialog closes and the activity finishes
                // whichever button was pressed.
                dialog.dismiss();
                ((AlertDialogActivity) this.target).finish();
                return;
            case 1:
                // Here which is the tapped list position, for example 2 for the third entry; the
                // button field is set to -1, the value of BUTTON_POSITIVE, so the fragment's
                // dismissal handling treats the choice as confirmed.
                Object preferenceFragment = this.target;
                ((ListPreferenceDialogFragment) preferenceFragment).mClickedDialogEntryIndex = which;
                ((PreferenceDialogFragment) preferenceFragment).mWhichButtonClicked = -1;
                dialog.dismiss();
                return;
            // Codes 2 through 9 pass which on unchanged, in pairs that call the same
            // DevSettingsEuiccPortalTestActivity method.
            case 2:
                ((DevSettingsEuiccPortalTestActivity) this.target).liveButtonClickAction(which);
                return;
            case 3:
                ((DevSettingsEuiccPortalTestActivity) this.target).liveButtonClickAction(which);
                return;
            case 4:
                ((DevSettingsEuiccPortalTestActivity) this.target).localButtonClickAction(which);
                return;
            case 5:
                ((DevSettingsEuiccPortalTestActivity) this.target).localButtonClickAction(which);
                return;
            case 6:
                ((DevSettingsEuiccPortalTestActivity) this.target).timeoutButtonClickAction(which);
                return;
            case 7:
                ((DevSettingsEuiccPortalTestActivity) this.target).timeoutButtonClickAction(which);
                return;
            case 8:
                ((DevSettingsEuiccPortalTestActivity) this.target).httpErrorButtonClickAction(which);
                return;
            case 9:
                ((DevSettingsEuiccPortalTestActivity) this.target).httpErrorButtonClickAction(which);
                return;
            case 10:
                Object startListener = this.target;
                // With a null wrapped listener the click does nothing and nothing is logged;
                // otherwise the log entry is written before the wrapped listener runs, and codes
                // 12, 17 and 18 follow the same pattern.
                if (startListener != null) {
                    ServerLog.get().logUiAction(98);
                    ((DialogInterface.OnClickListener) startListener).onClick(dialog, which);
                    return;
                }
                return;
            case 11:
                ((ActionListener) this.target).onAction(1001);
                return;
            case 12:
                Object cancelListener = this.target;
                if (cancelListener != null) {
                    ServerLog.get().logUiAction(99);
                    ((DialogInterface.OnClickListener) cancelListener).onClick(dialog, which);
                    return;
                }
                return;
            case 13:
                ((ActionListener) this.target).onAction(1003);
                return;
            case 14:
                ((ActionListener) this.target).onAction(1001);
                return;
            case 15:
                ((ActionListener) this.target).onAction(1001);
                return;
            case 16:
                ((ActionListener) this.target).onAction(1001);
                return;
            case 17:
                Object materialStartListener = this.target;
                if (materialStartListener != null) {
                    ServerLog.get().logUiAction(98);
                    ((DialogInterface.OnClickListener) materialStartListener).onClick(dialog, which);
                    return;
                }
                return;
            case 18:
                Object materialCancelListener = this.target;
                if (materialCancelListener != null) {
                    ServerLog.get().logUiAction(99);
                    ((DialogInterface.OnClickListener) materialCancelListener).onClick(dialog, which);
                    return;
                }
                return;
            // Reached for any code outside 0 to 18, including negatives, and reports the same
            // value as codes 11, 14, 15 and 16.
            default:
                ((ActionListener) this.target).onAction(1001);
                return;
        }
    }
}
