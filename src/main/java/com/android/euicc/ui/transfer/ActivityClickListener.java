/*
 * Routes button clicks from the eSIM transfer screens to screen-specific actions. Each listener
 * holds one activity and an integer case index. onClick switches on that index and casts the held
 * activity to the screen class that case expects. Depending on the case, it then finishes the
 * screen with a result, calls one of its handler methods, shows a confirm dialog or launches
 * another activity. Whoever creates a listener must pair each index with the matching activity
 * type. Some cases also use the shared TransferProfileSidecar singleton, either reading its state
 * or cancelling a transfer.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

/** Click listener shared by the transfer screens; {@code caseIndex} selects the action to run. */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; it is final, so one listener instance always performs
     * the same action.
     */
    private final int caseIndex;
    /**
     * The activity every branch acts on; it must be an instance of the class the chosen case casts
     * to, or onClick throws ClassCastException.
     */
    public final BaseActivity target;

    public ActivityClickListener(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 19 are matched explicitly; any other value, negative ones included, falls to
        // default and is handled as a WiFiConnectionErrorActivity close.
        switch (this.caseIndex) {
            case 0:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity =
                        (SelectTransferProfileErrorActivity) this.target;
                // Cases 0 and 2 differ only in the result code handed back before finishing:
                // RESULT_OK, which is -1, here versus 5 in case 2.
                selectTransferProfileErrorActivity.setResult(Activity.RESULT_OK);
                selectTransferProfileErrorActivity.finish();
                    BuildCompat.isAtLeastU();
                    return;
            case 1:
                ((SelectTransferOptionActivity) this.target).handleiOsButtonClick();
                return;

            case 2:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity2 =
                        (SelectTransferProfileErrorActivity) this.target;
                selectTransferProfileErrorActivity2.setResult(5);
                selectTransferProfileErrorActivity2.finish();
                    BuildCompat.isAtLeastU();
                    return;
            case 3:
                ((TransferCompleteActivity) this.target).finish();
                return;
            case 4:
                BaseActivity target = this.target;
                long currentTimeMillis = System.currentTimeMillis();
                TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) target;
                // The time is stored on the activity before the charge dialog is shown, so
                // startTime marks the moment of this click.
                transferCompleteActivity.startTime = currentTimeMillis;
                EuiccLog.get().i("Showing Charge dialog");
                // Title and body text are resolved from string resources on the activity before
                // being handed to the dialog.
                ConfirmDialogFragment.show$ar$ds$61510bda_0(target, ConfirmDialogFragment$OnConfirmListener.class, transferCompleteActivity.getString(R.string.title_data_charge_message), transferCompleteActivity.getString(R.string.body_data_charge_message));
                return;
            case 5:
                BaseActivity target2 = this.target;
                // The ICCID comes from the PROFILE_ICCID extra of the activity's launch intent;
                // the lookup result only matters below when OEM customization is off.
                SubscriptionInfo subscriptionByIccid = ViewCompat$Api30Impl.getSubscriptionByIccid(target2, ((TransferCompleteActivity) target2).getIntent().getStringExtra("PROFILE_ICCID"));
                EuiccLog.get().i("onSettingClick");
                Intent settingsIntent;
                // Branch order matters: OEM customization wins even when a subscription was found;
                // otherwise a missing subscription opens the all-SIM-profiles screen and a found
                // one opens operator settings. For example, with customization off and
                // subscription id 3, the intent is ACTION_NETWORK_OPERATOR_SETTINGS with
                // EXTRA_SUB_ID set to 3.
                if (DeviceInfo.supportOemCustomization(target2)) {
                    EuiccLog.get().i("onSettingClick source type: " + ((TransferCompleteActivity) this.target).sourceType);
                    settingsIntent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
                    settingsIntent.putExtra("source_type", ((TransferCompleteActivity) this.target).sourceType);
                } else if (subscriptionByIccid == null) {
                    settingsIntent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    EuiccLog.get().w("Can't find active subscription Id");
                } else {
                    settingsIntent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
                    settingsIntent.putExtra(Settings.EXTRA_SUB_ID, subscriptionByIccid.getSubscriptionId());
                }
                // Whichever of the three intents was built gets FLAG_ACTIVITY_NEW_TASK, so the
                // settings screen starts in its own task.
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The finally block finishes the transfer-complete screen even when startActivity
                // throws, for example when no activity handles the intent; the exception still
                // propagates after finish.
                try {
                    ((TransferCompleteActivity) this.target).startActivity(settingsIntent);
                } finally {
                    ((TransferCompleteActivity) this.target).finish();
                    BuildCompat.isAtLeastU();
                }
                return;

            case 6:
                TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) this.target;
                // Result code 1 is set before any logging or cancelling so it is in place when
                // finish runs.
                transferConfirmActivity.setResult(1);
                // Both opt-in metrics are logged with false only inside setup wizard; outside it
                // no metric is written.
                if (transferConfirmActivity.inSetupWizard) {
                    ViewCompat$Api26Impl.logOptinMetric(
                            transferConfirmActivity.transferConfirmScreen,
                            "TransferConfirmOptInTransfer",
                            transferConfirmActivity.getApplicationContext(),
                            false);
                    ViewCompat$Api26Impl.logOptinMetric(
                            transferConfirmActivity.transferConfirmScreen,
                            "TransferConfirmOptInDownloadEsim",
                            transferConfirmActivity.getApplicationContext(),
                            false);
                }

                // The shared sidecar's transfer is cancelled with code 101 before this screen
                // finishes.
                TransferProfileSidecar.get().cancelTransfer(101);
                this.target.finish();
                    BuildCompat.isAtLeastU();
                    return;
            case 7:
                ((TransferConfirmActivity) this.target).onBackPressed();
                return;
            case 8:
                ((TransferConfirmActivity) this.target).handleTransferTriggeredFromSettings();
                return;
            case 9:
                ((TransferConfirmActivity) this.target).showPsimGuideDialog();
                return;
            // Cases 10, 11 and 12 all call onDownloadEsimClick, so three different buttons share
            // one action.
            case 10:
                ((TransferConfirmActivity) this.target).onDownloadEsimClick();
                return;
            case 11:
                ((TransferConfirmActivity) this.target).onDownloadEsimClick();
                return;
            case 12:
                ((TransferConfirmActivity) this.target).onDownloadEsimClick();
                return;
            case 13:
                ((TransferProfileActivity) this.target).onCancelTransfer();
                return;
            case 14:
                // The sidecar's state is read at click time and passed on as the activity's
                // result, so the result reflects whatever stage the transfer had reached.
                int sidecarState = TransferProfileSidecar.get().mState;
                TransferProfileActivity profileActivity = (TransferProfileActivity) this.target;
               profileActivity.finishWithResult(sidecarState);
                    BuildCompat.isAtLeastU();
                    return;
            case 15:
                ((TransferProfileNotFoundActivity) this.target).onDone();
                return;
            case 16:
                final BaseActivity target3 = this.target;
                // The SimMissingActivity intent is built for setup wizard or normal flow according
                // to the not-found screen's own inSetupWizard flag.
                Intent simMissingIntent = SimMissingActivity.getIntent(target3, ((TransferProfileNotFoundActivity) this.target).inSetupWizard);
                simMissingIntent.putExtra("show_page_without_discovery", true);
                // As in case 5, finally ensures the not-found screen finishes even if launching
                // the next screen throws.
                try {
                    ((TransferProfileNotFoundActivity) target3).startActivity(simMissingIntent);
                } finally {
                    ((TransferProfileNotFoundActivity) this.target).finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            case 17:
                ((TransferQrCodeActivity) this.target).onBackPressed();
                return;
            case 18:
                ((UseCarrierAppToSetUpActivity) this.target).onNextClick();
                return;
            case 19:
                ((WebviewTransferSuwGuideActivity) this.target).onClick();
                return;
            default:
                ((WiFiConnectionErrorActivity) this.target).onCloseClick();
                return;
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the float array is not read.
     */
    public ActivityClickListener(BaseActivity activity, int caseIndex, float[] fs) {
        this.caseIndex = caseIndex;
        this.target = activity;
    }
}
