/*
 * Handles clicks from several transfer screens through one View.OnClickListener. The actionId,
 * fixed at construction, picks a branch in onClick, and that branch casts target to the screen or
 * logic class it expects. The id must match the target's type; a mismatched pair throws
 * ClassCastException when the view is clicked. Branches either finish a screen with a result code,
 * start another activity or dialog, or call back into a handler on the target. Ids 0 to 19 have
 * their own branches, and every other id goes to UseCarrierAppToSetUpActivity.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Click listener shared by several transfer screens; {@code actionId} selects the action. */
public final class TransferClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. SelectTransferProfileErrorActivity uses id 0 for its primary
     * button and id 2 for its secondary button.
     */
    private final int actionId;
    /**
     * Held as Object so that one class can serve both activities and logic objects that are not
     * activities; each branch casts it to the type it needs.
     */
    public final Object target;

    /**
     * Sets the same two fields as the two-argument constructor; the array argument is not stored.
     */
    public TransferClickListener(BaseActivity activity, int actionId, float[] unused) {
        this.actionId = actionId;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity = (SelectTransferProfileErrorActivity) this.target;
                // The result is set before finish, so the launching activity receives RESULT_OK.
                selectTransferProfileErrorActivity.setResult(Activity.RESULT_OK);
                selectTransferProfileErrorActivity.finish();
                BuildCompat.isAtLeastU();
                return;
            case 1:
                ((SelectTransferOptionActivity) this.target).handleiOsButtonClick();
                return;
            case 2:
                SelectTransferProfileErrorActivity selectTransferProfileErrorActivity2 = (SelectTransferProfileErrorActivity) this.target;
                // Result code 5, rather than RESULT_OK, lets the launching activity tell the
                // secondary choice apart from the primary one.
                selectTransferProfileErrorActivity2.setResult(5);
                selectTransferProfileErrorActivity2.finish();
                BuildCompat.isAtLeastU();
                return;
            // Ids 3 and 4 run the same handler, as do 10 and 19, and 16 and 18.
            case 3:
                ((TransferCompleteActivity) this.target).finishActivity();
                return;
            case 4:
                ((TransferCompleteActivity) this.target).finishActivity();
                return;
            case 5:
                Object obj = this.target;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TransferCompleteActivity transferCompleteActivity2 = (TransferCompleteActivity) obj;
                // Stores the click time on the activity as startTime before the confirmation
                // dialog with the data-charge title and body is shown.
                transferCompleteActivity2.startTime = elapsedRealtime;
                EuiccLog.get().i("Showing Charge dialog");
                String chargeTitle = transferCompleteActivity2.getString(R.string.title_data_charge_message);
                String chargeBody = transferCompleteActivity2.getString(R.string.body_data_charge_message);
                ConfirmDialogFragment.show$ar$ds$61510bda_0((AppCompatActivity) obj,
                        ConfirmDialogFragment$OnConfirmListener.class, chargeTitle, chargeBody);
                return;
            case 6:
                Object obj2 = this.target;
                TransferCompleteActivity transferCompleteActivity3 = (TransferCompleteActivity) obj2;
                String iccid = transferCompleteActivity3.getIntent().getStringExtra("PROFILE_ICCID");
                Context context = (Context) obj2;
                SubscriptionInfo subscriptionByIccid = GenericDocumentToPlatformConverter$ApiHelperForB.getSubscriptionByIccid(context, iccid);
                EuiccLog.get().i("onSettingClick");
                Intent intent;
                // The settings screen is chosen in this order. OEM customization opens embedded
                // subscription management with the source type. Otherwise, if a subscription is
                // found for the ICCID and this is not an OEM XOS transfer, that subscription's
                // network operator settings open. Any other case opens the all-SIM-profiles page.
                // If no subscription is found, the last case applies unless OEM customization is
                // supported.
                if (DeviceInfo.supportOemCustomization(context)) {
                    EuiccLog.get().i("onSettingClick source type: " + transferCompleteActivity3.sourceType);
                    intent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
                    intent.putExtra("source_type", transferCompleteActivity3.sourceType);
                } else if (!transferCompleteActivity3.isOemXosTransfer && subscriptionByIccid != null) {
                    EuiccLog.get().i("Go to network setting");
                    intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    intent.putExtra("android.provider.extra.SUB_ID", subscriptionByIccid.getSubscriptionId());
                } else {
                    intent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    EuiccLog.get().i("Go to all sim profile setting");
                }
                // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the settings
                // activity in the task instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The finally block finishes the completion screen whether settings opened or no
                // handler was found. The missing-handler case is only logged.
                try {
                    ((TransferCompleteActivity) obj2).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    EuiccLog.get().i("No activity found for setting intent: " + e);
                } finally {
                    transferCompleteActivity3.finishActivity();
                }
                return;
            case 7:
                TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) this.target;
                // The downgrade flag is reset and the start time recorded before startTransferFlow
                // is called, so both are in place during that call.
                transferConfirmActivity.isCapabilityDowngradeScreenShown = false;
                transferConfirmActivity.confirmConversionPsimToEsimStartTime = SystemClock.elapsedRealtime();
                transferConfirmActivity.startTransferFlow();
                return;
            case 8:
                Object obj3 = this.target;
                // Two variants of the same confirmation: a Material dialog for the expressive
                // style and a platform AlertDialog otherwise. Each gets its own
                // SwitchingActionListener code.
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle((Context) obj3)) {
                    SwitchingActionListener expressiveConfirmAction = new SwitchingActionListener(obj3, 11);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) obj3);
                    builder.setTitle(R.string.switch_to_esim_back_title);
                    builder.setMessage(R.string.discard_sim_card_summary);
                    builder.setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda13(8));
                    builder.setPositiveButton(R.string.set_up_esim_button,
                            new DialogUtil25$$ExternalSyntheticLambda15(expressiveConfirmAction, 0));
                    builder.setCancelable$ar$ds$37c0051d_0();
                    builder.show();
                    return;
                }
                SwitchingActionListener confirmAction = new SwitchingActionListener(obj3, 12);
                // Because the dialog is not cancelable, it can be closed only by its Go back or
                // Set up eSIM button.
                new AlertDialog.Builder((Context) obj3).setTitle(R.string.switch_to_esim_back_title).setMessage(R.string.discard_sim_card_summary).setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda13(5)).setPositiveButton(R.string.set_up_esim_button, new AlertDialogActivity$1(confirmAction, 19, null)).setCancelable(false).show();
                return;
            case 9:
                TransferConfirmActivity transferConfirmActivity2 = (TransferConfirmActivity) this.target;
                transferConfirmActivity2.logConfirmConversionPsimToEsimEvent(16);
                // Result 1 is set and the sidecar is asked to cancel the transfer, with code 101,
                // before finish, so the caller gets the result as this screen closes.
                transferConfirmActivity2.setResult(1);
                if (transferConfirmActivity2.inSetupWizard) {
                    // The two opt-in metrics are logged only in setup wizard, each with false.
                    EsimSetupFunctions.logOptinMetric(transferConfirmActivity2.transferConfirmScreen, "TransferConfirmOptInTransfer", transferConfirmActivity2.getApplicationContext(), false);
                    EsimSetupFunctions.logOptinMetric(transferConfirmActivity2.transferConfirmScreen, "TransferConfirmOptInDownloadEsim", transferConfirmActivity2.getApplicationContext(), false);
                }
                TransferProfileSidecar.get().cancelTransfer(101);
                transferConfirmActivity2.finish();
                BuildCompat.isAtLeastU();
                return;
            case 10:
                ((ComponentActivity) this.target).onBackPressed();
                return;
            case 11:
                ((TransferConfirmActivity) this.target).handleTransferTriggeredFromSettings();
                return;
            case 12:
                ((TransferConfirmActivity) this.target).showPsimGuideDialog();
                return;
            case 13:
                ((TransferConfirmActivity) this.target).onDownloadEsimClick();
                return;
            case 14:
                TransferProfileActivityLogic transferProfileActivityLogic = (TransferProfileActivityLogic) this.target;
                // Finishes with the sidecar's current state as the result, then applies the finish
                // animation through the same target cast to BaseActivityLogic. The target must
                // therefore be of both types.
                transferProfileActivityLogic.finishWithResult(transferProfileActivityLogic.mTransferProfileSidecar.mState);
                ((BaseActivityLogic) this.target).setFinishAnimation();
                return;
            case 15:
                ((TransferProfileActivityLogic) this.target).onCancelTransfer();
                return;
            case 16:
                ((TransferProfileNotFoundActivity) this.target).onTryDifferentWayClick();
                return;
            case 17:
                ((TransferProfileNotFoundActivity) this.target).onDone();
                return;
            case 18:
                ((TransferProfileNotFoundActivity) this.target).onTryDifferentWayClick();
                return;
            case 19:
                ((ComponentActivity) this.target).onBackPressed();
                return;
            // Any id not listed above, including negative ids and ids above 19, runs the
            // UseCarrierAppToSetUpActivity next action.
            default:
                ((UseCarrierAppToSetUpActivity) this.target).onNextClick();
                return;
        }
    }

    /**
     * The target must be of the type that the chosen actionId casts to in onClick.
     */
    public TransferClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
