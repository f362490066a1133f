/*
 * Routes a dialog button click to one of many targets, depending on an integer kind fixed at
 * construction. The constructor stores the target as a plain Object, and onClick casts it to the
 * type that the kind's branch expects. Each creator must therefore pair a kind with a target of
 * the matching class, or the click throws ClassCastException. Depending on the kind, a click
 * starts an activity, updates preference-dialog state, forwards the button index to a
 * developer-settings activity, reports an action code to an ActionListener, or logs and then
 * delegates to another click listener.
 */
package com.android.euicc.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.util.TransferUtil;

/** Dialog click listener whose action on the target depends on the kind it was created with. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the creator and never changed afterwards; it selects the branch in onClick, and any
     * value without an explicit case falls to the default branch.
     */
    private final int kind;
    /**
     * Package-visible; its runtime type must match the class that the chosen kind's branch casts
     * it to.
     */
    final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // A which of -1 is DialogInterface.BUTTON_POSITIVE, so the positive button starts
                // the embedded-subscription provisioning flow, while any other button sends a
                // broadcast through TransferUtil with both flags false.
                if (which == -1) {
                    Intent subscribeIntent =
                            new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                    // NEW_TASK combined with CLEAR_TASK launches the flow in a fresh task instead
                    // of stacking it on the task it would otherwise join.
                    subscribeIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((AlertDialogActivity) target).startActivity(subscribeIntent);
                } else {
                    TransferUtil.sendBroadcastViaPendingIntent((Context) target, false, false);
                }
                // Both outcomes dismiss the dialog and finish the hosting activity, so the
                // activity never stays open after a choice.
                dialog.dismiss();
                ((AlertDialogActivity) target).finish();
                break;
            case 1:
                ((ListPreferenceDialogFragmentCompat) target).mClickedDialogEntryIndex = which;
                PreferenceDialogFragmentCompat preferenceDialogFragmentCompat =
                        (PreferenceDialogFragmentCompat) target;
                preferenceDialogFragmentCompat.mWhichButtonClicked = -1;
                dialog.dismiss();
                break;
            // Kinds 2 through 9 come in pairs, and each pair calls the same developer-settings
            // handler with the raw button index.
            case 2:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .liveButtonClickAction(which);
                break;
            case 3:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .liveButtonClickAction(which);
                break;
            case 4:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .localButtonClickAction(which);
                break;
            case 5:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .localButtonClickAction(which);
                break;
            case 6:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .timeoutButtonClickAction(which);
                break;
            case 7:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .timeoutButtonClickAction(which);
                break;
            case 8:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .httpErrorButtonClickAction(which);
                break;
            case 9:
                ((DevSettingsEuiccPortalTestActivity) target)
                        .httpErrorButtonClickAction(which);
                break;
            case 10:
                ((SelectProfileTransferActivity) target).onMultipleTransferClick();
                break;
            case 11:
                ((ComponentActivity) target).onBackPressed();
                break;
            case 12:
                ((ActionListener) target).onAction(1003);
                break;
            // Kinds 13 and 14 do nothing for a null target; otherwise they log a UI action first,
            // then pass the click unchanged to the wrapped listener.
            case 13:
                if (target != null) {
                    ServerLog.get().logUiAction(98);
                    ((DialogInterface.OnClickListener) target).onClick(dialog, which);
                }
                break;
            case 14:
                if (target != null) {
                    ServerLog.get().logUiAction(99);
                    ((DialogInterface.OnClickListener) target).onClick(dialog, which);
                    break;
                } else {
                    break;
                }
            case 15:
                ((ActionListener) target).onAction(1000);
                break;
            case 16:
                ((ActionListener) target).onAction(1005);
                break;
            case 17:
                ((ActionListener) target).onAction(1001);
                break;
            case 18:
                ((ActionListener) target).onAction(1001);
                break;
            case 19:
                ((ConfirmDialogFragment$OnConfirmListener) target)
                        .onConfirm(1, which == -1, -1);
                break;
            // Every unlisted kind, including negative ones, reports the same code as kinds 17 and
            // 18.
            default:
                ((ActionListener) target).onAction(1001);
                break;
        }
    }

    public DialogClickListener(Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.target = target;
    }
}
