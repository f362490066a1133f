/*
 * Dispatches a dialog button click to one of several unrelated targets, chosen by the classId
 * given at construction, so each id must be paired with a target of the type its case casts to.
 * Case 0 drives the post-setup popup in AlertDialogActivity. Wrappers built with id 10, 11 or an
 * id with no case of its own log a UI action and forward the click to an inner case 0 instance,
 * which starts provisioning or sends a broadcast and then closes the activity. Other cases set
 * list preference state, call developer-settings actions or report fixed action codes to an
 * ActionListener.
 */
package com.android.euicc.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.preference.ListPreferenceDialogFragmentCompat;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestActivity;
import com.android.euicc.ui.transfer.ActionListener;

// Click listener shared by several dialogs; classId selects what a click does on the target.
public final class AlertDialogActivity$1 implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; a value with no case of its own falls to the default,
     * which behaves like 10.
     */
    private final int classId;
    final Object target;

    public AlertDialogActivity$1(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * The third argument is ignored, so the result is the same as with the two-argument
     * constructor.
     */
    public AlertDialogActivity$1(Object target, int classId, byte[] unused) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0: {
                Object obj = this.target;
                // Only the positive button starts provisioning; any other button, negative
                // included, sends the broadcast instead.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    final Intent newIntent = new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                    // NEW_TASK with CLEAR_TASK starts the provisioning flow as the root of a fresh
                    // task, clearing whatever that task held.
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((AlertDialogActivity) obj).startActivity(newIntent);
                } else {
                    GenericDocumentToPlatformConverter$ApiHelperForB.sendBroadcastViaPendingIntent(
                            (Context) obj, false, false);
                }
                // Both branches then dismiss the dialog and finish the hosting activity, so the
                // transparent activity closes together with the popup.
                dialogInterface.dismiss();
                ((AlertDialogActivity) this.target).finish();
                break;
            }
            case 1: {
                ListPreferenceDialogFragmentCompat listPreferenceDialogFragmentCompat = (ListPreferenceDialogFragmentCompat) this.target;
                // Records the tapped row as the chosen entry and marks the result as positive, so
                // when the preference dialog closes it treats the tap as a confirmed selection, as
                // if OK had been pressed.
                listPreferenceDialogFragmentCompat.mClickedDialogEntryIndex = which;
                listPreferenceDialogFragmentCompat.mWhichButtonClicked = DialogInterface.BUTTON_POSITIVE;
                dialogInterface.dismiss();
                break;
            }
            // Ids 2 and 3, 4 and 5, 6 and 7, and 8 and 9 each pair up on the same
            // developer-settings action, which gets the button index unchanged.
            case 2:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .liveButtonClickAction(which);
                break;
            case 3:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .liveButtonClickAction(which);
                break;
            case 4:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .localButtonClickAction(which);
                break;
            case 5:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .localButtonClickAction(which);
                break;
            case 6:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .timeoutButtonClickAction(which);
                break;
            case 7:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .timeoutButtonClickAction(which);
                break;
            case 8:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .httpErrorButtonClickAction(which);
                break;
            case 9:
                ((DevSettingsEuiccPortalTestActivity) this.target)
                        .httpErrorButtonClickAction(which);
                break;
            case 10: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                // A null target is skipped, so nothing is logged either; otherwise the UI action
                // is logged before the wrapped listener runs.
                if (listener != null) {
                    ServerLog.get()
                            .logUiAction(98);
                    listener.onClick(dialogInterface, which);
                }
                break;
            }
            // Same as case 10 but logs a different action code; AlertDialogActivity uses 10 for
            // the start button and 11 for cancel.
            case 11: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                if (listener != null) {
                    ServerLog.get()
                            .logUiAction(99);
                    listener.onClick(dialogInterface, which);
                }
                break;
            }
            // Cases 12 to 16, 18 and 19 ignore which button was pressed and report a fixed code;
            // 14, 15, 16 and 18 all report the same one.
            case 12:
                ((ActionListener) this.target).onAction(1000);
                break;
            case 13:
                ((ActionListener) this.target).onAction(1005);
                break;
            case 14:
                ((ActionListener) this.target).onAction(1001);
                break;
            case 15:
                ((ActionListener) this.target).onAction(1001);
                break;
            case 16:
                ((ActionListener) this.target).onAction(1001);
                break;
            case 17: {
                // Only the positive button counts as confirmation; tag 1 and identifier -1 are the
                // same values ConfirmDialogFragment.onClick passes for a dialog shown with tag 1.
                boolean positive = which == DialogInterface.BUTTON_POSITIVE;
                ((ConfirmDialogFragment$OnConfirmListener) this.target).onConfirm(1, positive, -1);
                break;
            }
            case 18:
                ((ActionListener) this.target).onAction(1001);
                break;
            case 19:
                ((ActionListener) this.target).onAction(1003);
                break;
            // Reached by any id without its own case, such as the 20 that AlertDialogActivity
            // passes for the styled start button; it acts exactly like case 10.
            default: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                if (listener != null) {
                    ServerLog.get()
                            .logUiAction(98);
                    listener.onClick(dialogInterface, which);
                }
                break;
            }
        }
    }
}
