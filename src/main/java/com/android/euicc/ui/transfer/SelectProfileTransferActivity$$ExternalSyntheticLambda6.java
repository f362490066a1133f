/*
 * Routes one click to one of several eSIM transfer screens, chosen by a case number fixed at
 * construction, and casts the stored target to the type that case expects. Cases 0 and 3 serve
 * SelectProfileTransferActivity, 4 and 5 SelectTransferOptionActivity, 6 and 7
 * SelectTransferProfileErrorActivity, 8 to 11 TransferCompleteActivity, 12, 13 and 15 to 18
 * TransferConfirmActivity, and 19 plus any other value TransferProfileActivityLogic, while 1, 2
 * and 14 only need a ComponentActivity. The cancelling cases follow one order: log opt-in metrics
 * in setup wizard, set a result, cancel the pending transfer on the single or multi-profile
 * sidecar, then finish. A case paired with the wrong target type fails with ClassCastException
 * only when clicked.
 */
package com.android.euicc.ui.transfer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda0;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SelectProfileTransferActivity$$ExternalSyntheticLambda6  implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 19 falls to the default branch, which
     * casts target to TransferProfileActivityLogic.
     */
    private final int caseId;
    /**
     * Screen the click acts on; its runtime type is never checked until onClick casts it for the
     * chosen case.
     */
    public final Object target;

    /**
     * Takes a TransferConfirmActivity as target and sets the same two fields as the general
     * constructor below.
     */
    public SelectProfileTransferActivity$$ExternalSyntheticLambda6(TransferConfirmActivity transferConfirmActivity, int caseId, float[] unused) {
        this.caseId = caseId;
        this.target = transferConfirmActivity;
    }

    public SelectProfileTransferActivity$$ExternalSyntheticLambda6(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0:
                SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) this.target;
                // Metrics are recorded only inside setup wizard, with both opt-in choices logged
                // under a false flag.
                if (selectProfileTransferActivity.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen,
                            "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen,
                            "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
                }
                // Exit reason and result code 1 are stored before finish() so they reach the
                // caller when this screen closes.
                selectProfileTransferActivity.exitReason = 16;
                selectProfileTransferActivity.setResult(1);
                // The profile-selection flag picks the sidecar whose transfer is cancelled; code
                // 103 here is the only difference from case 3, which passes 101.
                if (selectProfileTransferActivity.enableMultiProfileSelection) {
                    MultiTransferProfileSidecar.get().cancelTransfer(103);
                } else {
                    TransferProfileSidecar.get().cancelTransfer(103);
                }
                selectProfileTransferActivity.finish();
                BuildCompat.isAtLeastU();
                return;

            case 1:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                // Delegates to the activity's own back handling, so whatever back behaviour it
                // defines applies here too.
                componentActivity.onBackPressed();
                return;

            case 2:
                ((ComponentActivity) this.target).onBackPressed();
                return;
            case 3:
                SelectProfileTransferActivity selectProfileTransferActivity2 = (SelectProfileTransferActivity) this.target;
                // Same steps as case 0 except the sidecar cancel code.
                if (selectProfileTransferActivity2.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen,
                            "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity2.getApplicationContext(), false);
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen,
                            "SelectProfileTransferOptInTransfer", selectProfileTransferActivity2.getApplicationContext(), false);
                }
                selectProfileTransferActivity2.exitReason = 16;
                selectProfileTransferActivity2.setResult(1);
                if (selectProfileTransferActivity2.enableMultiProfileSelection) {
                    MultiTransferProfileSidecar.get().cancelTransfer(101);
                } else {
                    TransferProfileSidecar.get().cancelTransfer(101);
                }
                selectProfileTransferActivity2.finish();
                BuildCompat.isAtLeastU();
                // Skip profile selection.
                return;

            case 4:
                ((SelectTransferOptionActivity) this.target).handleAndroidButtonClick();
                return;

            case 5:
                ((SelectTransferOptionActivity) this.target).handleiOsButtonClick();
                return;

            case 6:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity = (SelectTransferProfileErrorActivity) this.target;
                // -1 is RESULT_OK; case 7 returns 5 instead, so the caller can tell the two
                // buttons apart by result code.
                selectTransferProfileErrorActivity.setResult(-1);
                selectTransferProfileErrorActivity.finish();
                BuildCompat.isAtLeastU();
                return;
            case 7:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity2 = (SelectTransferProfileErrorActivity) this.target;
                selectTransferProfileErrorActivity2.setResult(5);
                selectTransferProfileErrorActivity2.finish();
                BuildCompat.isAtLeastU();
                return;

            case 8:
                ((TransferCompleteActivity) this.target).finishActivity();
                return;
            case 9:
                ((TransferCompleteActivity) this.target).finishActivity();
                return;

            case 10:
                // The click time comes from elapsedRealtime, a monotonic clock that wall-clock
                // changes do not shift, and is stored on the activity before the charge dialog
                // opens.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) this.target;
                transferCompleteActivity.startTime = elapsedRealtime;

                EuiccLog.get().i("Showing Charge dialog");
                String titleMsg = transferCompleteActivity.getString(R.string.title_data_charge_message);
                String bodyMsg = transferCompleteActivity.getString(R.string.body_data_charge_message);
                // The dialog is hosted by target cast to AppCompatActivity, so this case needs a
                // TransferCompleteActivity that is one.
                ConfirmDialogFragment.show$ar$ds$61510bda_0((AppCompatActivity) this.target,
                        ConfirmDialogFragment$OnConfirmListener.class, titleMsg, bodyMsg);
                return;

            case 11:
                TransferCompleteActivity transferCompleteActivity2 = (TransferCompleteActivity) this.target;
                String iccid = transferCompleteActivity2.getIntent().getStringExtra("PROFILE_ICCID");
                // The subscription is looked up from the PROFILE_ICCID extra and may be null,
                // which rules out the network-settings branch below.
                SubscriptionInfo subInfo = GlobalSearchSessionImpl$ApiHelperForT.getSubscriptionByIccid((Context) this.target, iccid);
                EuiccLog.get().i("onSettingClick");
                Intent intent;
                // Three-way choice of destination: OEM customization always wins; otherwise a
                // non-OEM transfer with a known subscription opens operator settings; everything
                // else opens the all-profiles screen. Example: no OEM support, not an OEM
                // transfer, subscription id 3 gives NETWORK_OPERATOR_SETTINGS with SUB_ID 3.
                if (DeviceInfo.supportOemCustomization((Context) this.target)) {
                    EuiccLog.get().i("onSettingClick source type: " + transferCompleteActivity2.sourceType);
                    Intent manageEsimIntent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
                    manageEsimIntent.putExtra("source_type", transferCompleteActivity2.sourceType);
                    intent = manageEsimIntent;
                } else if (!transferCompleteActivity2.isOemXosTransfer && subInfo != null) {
                    EuiccLog.get().i("Go to network setting");
                    Intent simSettingsIntent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    simSettingsIntent.putExtra("android.provider.extra.SUB_ID", subInfo.getSubscriptionId());
                    intent = simSettingsIntent;
                } else {
                    intent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    EuiccLog.get().i("Go to all sim profile setting");

                }
                // CLEAR_TOP with SINGLE_TOP reuses a running instance of the destination screen
                // instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The finally block closes this screen even if startActivity throws, for example
                // when no activity handles the intent; the exception still propagates.
                try {
                    transferCompleteActivity2.startActivity(intent);
                    return;
                } finally {
                    transferCompleteActivity2.finishActivity();
                }
            case 12:
                Context dialogContext = (Context) this.target;
                // Decides between a Material dialog and a platform AlertDialog; both branches show
                // the same title, message and buttons.
                boolean shouldApplyGlifExpressiveStyle = GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(dialogContext);

                if (shouldApplyGlifExpressiveStyle) {
                    // The listener is created with this target and case 12 and only runs when the
                    // positive button is pressed.
                    SwitchingActionListener discardListener = new SwitchingActionListener(this.target, 12);
                    // One flag selects all three strings together, so title, message and button
                    // always match the single or multi conversion.
                    boolean isMultiPsimConversion = ((TransferConfirmActivity) this.target).isMultiPsimConversion;
                    int titleRes = isMultiPsimConversion ? R.string.switch_to_multi_esim_back_title : R.string.switch_to_esim_back_title;
                    int positiveRes = isMultiPsimConversion ? R.string.set_up_multi_esim_button : R.string.set_up_esim_button;
                    int messageRes = isMultiPsimConversion ? R.string.discard_multi_sim_card_summary : R.string.discard_sim_card_summary;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dialogContext, 0);
                    builder.setTitle(titleRes);
                    builder.setMessage(messageRes);
                    builder.setNegativeButton(R.string.go_back_button,
                            new DialogUtil$$ExternalSyntheticLambda13(6));
                    builder.setPositiveButton(positiveRes,
                            new DialogUtil25$$ExternalSyntheticLambda0(discardListener, 2));
                    // Not cancelable, so the user has to press one of the two buttons to leave the
                    // dialog.
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
                // Fallback with the platform builder; the negative listener takes 5 here rather
                // than 6.
                SwitchingActionListener discardListener = new SwitchingActionListener(this.target, 12);
                boolean isMultiPsimConversion = ((TransferConfirmActivity) this.target).isMultiPsimConversion;
                int titleRes = isMultiPsimConversion ? R.string.switch_to_multi_esim_back_title : R.string.switch_to_esim_back_title;
                int positiveRes = isMultiPsimConversion ? R.string.set_up_multi_esim_button : R.string.set_up_esim_button;
                int messageRes = isMultiPsimConversion ? R.string.discard_multi_sim_card_summary : R.string.discard_sim_card_summary;
                new AlertDialog.Builder(dialogContext).setTitle(titleRes).setMessage(messageRes)
                        .setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda13(5))
                        .setPositiveButton(positiveRes, new AlertDialogActivity$1(discardListener, 12, null)).setCancelable(false).show();
                return;
            case 13:
                TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) this.target;
                // The conversion event is logged with 16 before the result is set and the transfer
                // cancelled.
                transferConfirmActivity.logConfirmConversionPsimToEsimEvent(16);
                transferConfirmActivity.setResult(1);
                if (transferConfirmActivity.inSetupWizard) {
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(transferConfirmActivity.transferConfirmScreen,
                            "TransferConfirmOptInTransfer", transferConfirmActivity.getApplicationContext(), false);
                    EuiccNtnProfileClassOverrideMapping.logOptinMetric(transferConfirmActivity.transferConfirmScreen,
                            "TransferConfirmOptInDownloadEsim", transferConfirmActivity.getApplicationContext(), false);
                }
                // This screen uses isMultiTransfer to pick the sidecar, unlike
                // enableMultiProfileSelection in cases 0 and 3, and always cancels with 101.
                if (transferConfirmActivity.isMultiTransfer) {
                    MultiTransferProfileSidecar.get().cancelTransfer(101);
                } else {
                    TransferProfileSidecar.get().cancelTransfer(101);
                }
                transferConfirmActivity.finish();
                BuildCompat.isAtLeastU();
                return;
            case 14:
                ComponentActivity activity1 = (ComponentActivity) this.target;
                activity1.onBackPressed();
                return;
            case 15:
                ((TransferConfirmActivity) this.target).handleTransferTriggeredFromSettings();
                return;
            case 16:
                TransferConfirmActivity transferConfirmActivity2 = (TransferConfirmActivity) this.target;
                // The flag is cleared and the start time stamped before startTransferFlow, so
                // timing is measured from this click.
                transferConfirmActivity2.isCapabilityDowngradeScreenShown = false;
                transferConfirmActivity2.confirmConversionPsimToEsimStartTime = SystemClock.elapsedRealtime();
                transferConfirmActivity2.startTransferFlow();
                return;
            case 17:
                ((TransferConfirmActivity) this.target).showPsimGuideDialog();
                return;
            case 18:
                ((TransferConfirmActivity) this.target).onDownloadEsimClick();
                return;
            case 19:
                TransferProfileActivityLogic transferProfileActivityLogic = (TransferProfileActivityLogic) this.target;
                // The result is the transfer sidecar's current state as read at click time, and
                // the finish animation is set afterwards.
                transferProfileActivityLogic.finishWithResult(transferProfileActivityLogic.mTransferProfileSidecar.mState);
                ((BaseActivityLogic) this.target).setFinishAnimation();
                return;
            default:
                TransferProfileActivityLogic transferProfileActivityLogic2 = (TransferProfileActivityLogic) this.target;
                // Reached by case 20 or any other unmatched value; it cancels the transfer through
                // the logic object.
                transferProfileActivityLogic2.onCancelTransfer();
                return;
        }
    }
}
