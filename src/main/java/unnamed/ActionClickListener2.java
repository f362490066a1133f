/*
 * Routes a click from one of many setup and profile-transfer screens to that screen's handling.
 * Each instance holds a target screen and an action number, both fixed at construction. onClick
 * switches on the number and casts the target to the type that branch expects, so the action
 * passed to a constructor has to match its target type or the cast throws ClassCastException on
 * click. Branches report a result, log setup metrics, or start the next activity or a settings
 * screen. Most activity branches then finish the target and call applyModeTransition(false) on it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.view.View;

import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferCompleteActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 15 each have their own case, and any other value,
     * negative ones included, falls to the default branch for TransferProfileActivity.
     */
    private final int action;
    /**
     * The screen the action works on. It is typed as Object so one field serves every constructor
     * overload, and each branch casts it back.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Hands the fragment's flow controller a bundle built from 0, under the fragment's
            // request code. Case 2 does the same with a bundle built from 2.
            case 0:
                SubscriptionSelectFragment switchLaterFragment = (SubscriptionSelectFragment) target;
                switchLaterFragment.mFlowController.onFlowResult(switchLaterFragment.requestCode,
                        switchLaterFragment.buildResultBundle(0));
                return;
            case 1:
                // Returns result code 1 to the caller. setResult has to come before finish for the
                // caller to receive the code.
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) this.target;
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            case 2:
                SubscriptionSelectFragment skipFragment = (SubscriptionSelectFragment) this.target;
                skipFragment.mFlowController.onFlowResult(skipFragment.requestCode,
                        skipFragment.buildResultBundle(2));
                return;
            case 3:
                ErrorFragment errorFragment = (ErrorFragment) this.target;
                // The error goes to ErrorUtils only while the feature flag is on, but the setup
                // activity is finished either way.
                if (ErrorFeatureFlags.INSTANCE.get().isEnabled()) {
                    ErrorUtils.handleError(errorFragment.getContext(), errorFragment.error);
                }

                errorFragment.setupActivity.finish();
                return;
            case 4:
                ((GetHelpFragment) this.target).setupActivity.exitWithResult(8);
                return;
            case 5:
                ServiceSetupCompleteFragment setupCompleteFragment = (ServiceSetupCompleteFragment) this.target;
                // Closes the whole host activity, not just this fragment.
                setupCompleteFragment.getActivity().finish();
                return;
            case 6:
                // The target is both the dialog's Context and, cast to SuwSimMissingActivity, the
                // owner of the positive button's DialogClickListener with action 5. The dialog
                // cannot be cancelled by back or an outside touch, and the negative button has no
                // listener, so it only closes the dialog.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((Context) target);
                dialogBuilder.setTitle(2131952076).setMessage(2131952075)
                        .setCancelable(false).setPositiveButton(2131952341, new DialogClickListener((SuwSimMissingActivity) target, 5))
                        .setNegativeButton(2131951691, null);
                dialogBuilder.create().show();
                return;
            case 7:
                ProfileTransferErrorActivity retryActivity = (ProfileTransferErrorActivity) this.target;

                // The finally block sets result 4 and finishes the activity even if metrics,
                // enqueueing or starting the activity throws. The exception still propagates
                // afterwards.
                try {
                    Logger.getInstance().info("onRetryClick: inSetupWizard [%b]", retryActivity.inSetupWizard);
                    // Inside setup wizard, the retry is reported as an opt-in and the stored
                    // transfer record is queued on ProfileTransferManager. Outside it, a new
                    // TransferProfileActivity is started for the same record with both boolean
                    // flags false.
                    if (retryActivity.inSetupWizard) {
                        SetupMetricsUtils.reportOptInMetric(retryActivity.screenKey, "ProfileTransferErrorOptInRetry", retryActivity.getApplicationContext(), true);
                        ProfileTransferManager transferManager = ProfileTransferManager.getInstance();
                        ProfileTransferRecord retryRecord = retryActivity.transferRequest;
                        transferManager.enqueueRequest(retryRecord);
                    } else {
                        ProfileTransferRecord transferRecord = retryActivity.transferRequest;
                        Intent transferIntent = TransferProfileActivity.createTransferProfileIntent(retryActivity, false, false, transferRecord);
                        retryActivity.startActivity(transferIntent);
                    }
                } finally {
                    retryActivity.setResult(4);
                    retryActivity.finish();
                    ((BaseActivity) target).applyModeTransition(false);
                }
                return;
            case 8:
                ProfileTransferErrorActivity downloadActivity = (ProfileTransferErrorActivity) this.target;
                // In setup wizard, choosing download reports both opt-in metrics as false, as
                // actions 11 and 15 do for their screens.
                downloadActivity.setResult(1);
                if (downloadActivity.inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(downloadActivity.screenKey, "ProfileTransferErrorOptInDownloadEsim", downloadActivity.getApplicationContext(), false);
                    SetupMetricsUtils.reportOptInMetric(downloadActivity.screenKey, "ProfileTransferErrorOptInRetry", downloadActivity.getApplicationContext(), false);
                }
                downloadActivity.finish();
                ((BaseActivity) target).applyModeTransition(false);
                return;
            case 9:
                // Cancel returns result code 0 and sends no metrics.
                ProfileTransferErrorActivity cancelActivity = (ProfileTransferErrorActivity) this.target;
                cancelActivity.setResult(0);
                cancelActivity.finish();
                ((BaseActivity) target).applyModeTransition(false);
                return;
            case 10:
                SelectProfileTransferActivity selectActivity = (SelectProfileTransferActivity) this.target;

                // As in case 7, the finally block finishes the screen even when building or
                // starting the confirm screen throws.
                try {
                    if (selectActivity.inSetupWizard) {
                        SetupMetricsUtils.reportOptInMetric(selectActivity.screenKey, "SelectProfileTransferOptInTransfer", selectActivity.getApplicationContext(), true);
                    }

                    // Passes the selected row's profile, a new ArrayList copy of the screen's
                    // profile list and the setup-wizard flag to TransferConfirmActivity.
                    TransferableProfile selectedProfile = selectActivity.selectedProfile.profile;
                    Intent confirmIntent = TransferConfirmActivity.createConfirmIntent(selectActivity, selectActivity.inSetupWizard, selectedProfile,
                            new ArrayList<>(selectActivity.profileList));
                    confirmIntent.setFlags(33554432);
                    selectActivity.startActivity(confirmIntent);
                } finally {
                    selectActivity.finish();
                    ((BaseActivity) target).applyModeTransition(false);
                }
                return;
            case 11:
                SelectProfileTransferActivity downloadSelectActivity = (SelectProfileTransferActivity) this.target;
                // Mirrors case 8 for this screen: choosing download reports both options as not
                // opted in inside setup wizard, then returns result code 1.
                if (downloadSelectActivity.inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(downloadSelectActivity.screenKey, "SelectProfileTransferOptInDownloadEsim", downloadSelectActivity.getApplicationContext(), false);
                    SetupMetricsUtils.reportOptInMetric(downloadSelectActivity.screenKey, "SelectProfileTransferOptInTransfer", downloadSelectActivity.getApplicationContext(), false);
                }

                downloadSelectActivity.setResult(1);
                downloadSelectActivity.finish();
                ((BaseActivity) target).applyModeTransition(false);
                return;
            case 12:
                TransferCompleteActivity completeActivity = (TransferCompleteActivity) this.target;
                // The ICCID comes from the launching intent, and the target, used as a Context, is
                // searched for a matching subscription. With no match, the all-SIM-profiles
                // settings screen opens and a warning is logged. Otherwise, operator settings open
                // with the subscription id in android.provider.extra.SUB_ID.
                String iccId = completeActivity.getIntent().getStringExtra("PROFILE_ICCID");
                Context context = (Context) target;
                SubscriptionInfo subscription = StringUtils.findSubscriptionByIccid(context, iccId);

                Intent intent;
                if (subscription == null) {
                    intent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    Logger.getInstance().warn("Can't find active subscription Id");
                } else {
                    intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    intent.putExtra("android.provider.extra.SUB_ID", subscription.getSubscriptionId());
                }

                intent.setFlags(268435456);

                // The screen is finished even if startActivity throws, for example
                // ActivityNotFoundException when no activity handles the settings action.
                try {
                    ((TransferCompleteActivity) target).startActivity(intent);
                } finally {
                    completeActivity.finish();
                    ((BaseActivity) target).applyModeTransition(false);
                }
                return;
            case 13:
                ((TransferCompleteActivity) this.target).finish();
                return;
            case 14:
                TransferConfirmActivity confirmActivity = (TransferConfirmActivity) this.target;

                // Same shape as case 10: metrics only in setup wizard, and the finally block
                // finishes the screen whatever happens when starting the next one.
                try {
                    if (confirmActivity.inSetupWizard) {
                        SetupMetricsUtils.reportOptInMetric(confirmActivity.screenKey, "TransferConfirmOptInTransfer", confirmActivity.getApplicationContext(), true);
                    }

                    boolean inSetupWizard = confirmActivity.inSetupWizard;
                    // A new ProfileTransferRecord is built from the screen's transfer request,
                    // rather than the stored object being passed on.
                    ProfileTransferRecord transferRecord = new ProfileTransferRecord(confirmActivity.transferRequest);
                    Intent transferIntent = TransferProfileActivity.createTransferProfileIntent(confirmActivity, inSetupWizard, false, transferRecord);
                    transferIntent.setFlags(33554432);
                    confirmActivity.startActivity(transferIntent);
                } finally {
                    confirmActivity.finish();
                    ((BaseActivity) target).applyModeTransition(false);
                }
                return;
            case 15:
                TransferConfirmActivity declineActivity = (TransferConfirmActivity) this.target;
                declineActivity.setResult(1);
                // Reports to ActivationReporter on every path, using the screen's start time and a
                // record built from its transfer request. The two opt-in metrics, both false, are
                // sent only inside setup wizard.
                ActivationReporter.report(5, declineActivity.startTime,
                        new ProfileTransferRecord(declineActivity.transferRequest), 3);
                if (declineActivity.inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(declineActivity.screenKey, "TransferConfirmOptInTransfer", declineActivity.getApplicationContext(), false);
                    SetupMetricsUtils.reportOptInMetric(declineActivity.screenKey, "TransferConfirmOptInDownloadEsim", declineActivity.getApplicationContext(), false);
                }

                declineActivity.finish();
                ((BaseActivity) target).applyModeTransition(false);
                return;
            // Any action without its own case treats the target as TransferProfileActivity and
            // lets it finish with its own result.
            default:
                ((TransferProfileActivity) target).finishWithResult();
                ((BaseActivity) target).applyModeTransition(false);
        }
    }

    /**
     * Each overload fixes one accepted target type. The caller must pick an action whose branch
     * casts to that type, e.g. ProfileTransferErrorActivity with 7, 8 or 9.
     */
    public ActionClickListener2(SubscriptionSelectFragment target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(ErrorFragment target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(GetHelpFragment target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(ServiceSetupCompleteFragment target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(CarrierSelectionActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(SuwSimMissingActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(ProfileTransferErrorActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(SelectProfileTransferActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(TransferCompleteActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(TransferConfirmActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

    public ActionClickListener2(TransferProfileActivity target, int actionType) {
        this.action = actionType;

        this.target = target;
    }

}
