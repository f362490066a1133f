/*
 * Routes button clicks from many eSIM settings, setup and profile transfer screens through one
 * View.OnClickListener, with the action chosen by an integer case id fixed at construction. The
 * listener holds one untyped target, the fragment or activity that owns the button, and each case
 * casts it to the type that case expects, so the creator must pair the id and target correctly.
 * Most cases log an opt-in metric, set an activity result, optionally start the next screen, then
 * finish the current activity. Several transfer cases finish inside a finally block, so the screen
 * closes even when launching the next one throws.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatDelegateImpl$Api24Impl;
import android.support.v7.widget.AppCompatSpinner$Api17Impl;
import android.support.v7.widget.AppCompatTextHelper$Api28Impl;
import android.support.v7.widget.DropDownListView$Api33Impl;
import android.telephony.SubscriptionInfo;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.suw.SuwErrorFragment;
import com.android.euicc.ui.suw.SuwGetHelpFragment;
import com.android.euicc.ui.suw.SuwServiceSetupCompleteFragment;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferCompleteActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferData;

import googledata.experiments.mobile.euicc.features.EsimSuw;

import java.util.ArrayList;

public final class ResetCarriersFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Owner of the clicked button, typed as Object because different case ids expect different
     * fragment or activity classes; a wrong pairing fails with ClassCastException at click time,
     * not at construction.
     */
    public final Object mTarget;
    /**
     * Selects the branch in onClick: values 0 to 19 have their own cases and any other value falls
     * to the transfer-confirm cancel branch.
     */
    private final int mCaseId;

    /**
     * Stores both values as given; nothing checks that the target matches what the case id will
     * cast it to.
     */
    public ResetCarriersFragment$$ExternalSyntheticLambda0(final Object target, int caseId) {
        this.mCaseId = caseId;
        this.mTarget = target;
    }

    /**
     * Each branch ends in its own return or finally, so exactly one behavior runs per click, and
     * the branches share nothing besides the target.
     */
    public final void onClick(View v) {
        switch (this.mCaseId) {
            case 0:
                ResetCarriersFragment resetCarriersFragment = (ResetCarriersFragment) this.mTarget;
                // Looks up the fragment tagged ResetCarriersFragment in the host activity's
                // fragment manager and passes it along with the confirm-listener interface, so the
                // dialog's confirm callback reaches that fragment rather than this listener; the
                // title, body and reset button label come from resources.
                ConfirmDialogFragment.show$ar$ds(resetCarriersFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"), ConfirmDialogFragment$OnConfirmListener.class, 1, resetCarriersFragment.getString(R.string.reset_dialog_carriers_title), resetCarriersFragment.getString(R.string.reset_dialog_carriers_body), R.string.reset_button, true);
                return;
            case 1:
                final Intent data = new Intent();
                // A cancel_reason extra of 0 travels back with RESULT_CANCELED (setResult(0)), so
                // the caller can tell why the flow ended.
                data.putExtra("cancel_reason", 0);
                final NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) this.mTarget;
                noQrCodeActivity.setResult(0, data);
                noQrCodeActivity.finish();
                return;
            case 2:
                ((ResultContinueFragment) this.mTarget).getActivity().finish();
                return;
            case 3:
                final CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) this.mTarget;
                // Result code 1 equals Activity.RESULT_FIRST_USER, letting the caller tell this
                // exit apart from a plain cancel (0) or success (-1).
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            case 4:
                final MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment = (MultipleCarrierConfirmDownloadFragment) this.mTarget;
                // Hands the fragment's request code and the output built from option 0 to its
                // controller; case 5 is identical except that it builds output from option 2, so
                // the two buttons differ only in that argument.
                multipleCarrierConfirmDownloadFragment.mController.onNext(multipleCarrierConfirmDownloadFragment.mRequestCode, multipleCarrierConfirmDownloadFragment.generateOutput(0));
                return;
            case 5:
                final MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 = (MultipleCarrierConfirmDownloadFragment) this.mTarget;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(multipleCarrierConfirmDownloadFragment2.mRequestCode, multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                return;
            case 6:
                final SuwErrorFragment suwErrorFragment = (SuwErrorFragment) this.mTarget;
                // The carrier app is enabled and notified only when the EsimSuw flag is on; the
                // activity finishes either way.
                if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                    AppCompatSpinner$Api17Impl.enableAndNotifyCarrierApp(suwErrorFragment.getContext(), suwErrorFragment.mCarrierPackageName);
                }
                suwErrorFragment.mActivity.finish();
                return;
            case 7:
                ((SuwGetHelpFragment) this.mTarget).mActivity.maybeFinish(8);
                return;
            case 8:
                ((SuwServiceSetupCompleteFragment) this.mTarget).getActivity().finish();
                return;
            case 9:
                // Show the mobile network connection alert.
                final Activity alertActivity = (Activity) this.mTarget;
                // Uses the target activity as the context, so the dialog is shown in that
                // activity's window.
                final AlertDialog.Builder builder = new AlertDialog.Builder(alertActivity);
                // Not cancelable, so a back press or outside touch cannot dismiss it and the user
                // must choose; the skip button is handled by DevSettingsEuiccPortalTestListener
                // with case 5, while cancel passes a null listener and only dismisses the dialog.
                builder.setTitle(R.string.mobile_network_connection_alert_title).setMessage(R.string.mobile_network_connection_alert_description).setCancelable(false).setPositiveButton(R.string.skip_button, new DevSettingsEuiccPortalTestListener(alertActivity, 5)).setNegativeButton(R.string.cancel_button, null);
                builder.create().show();
                return;
            case 10:
                // Deferred download option selected.
                final SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) this.mTarget;
                // Records that the deferred download option was chosen (true) under this screen's
                // key before anything else changes.
                AppCompatDelegateImpl$Api24Impl.logOptinMetric(suwSimMissingActivity.simMissingScreenKey, "simMissingScreenSimDeferredDownloadOption", suwSimMissingActivity.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                // Posts the deferred-setup notification for the activity's carrier info, then
                // returns result 1 so the caller knows setup was deferred rather than cancelled.
                EuiccNotificationManager.get().showDeferredSetup(suwSimMissingActivity.mCarrierInfo);
                suwSimMissingActivity.setResult(1);
                suwSimMissingActivity.finish();
                return;
            case 11:
                // eSIM download option selected.
                final SuwSimMissingActivity suwSimMissingActivity2 = (SuwSimMissingActivity) this.mTarget;
                AppCompatDelegateImpl$Api24Impl.logOptinMetric(suwSimMissingActivity2.simMissingScreenKey, "simMissingScreeneSimDownloadOption", suwSimMissingActivity2.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                // The intent that originally launched the setup flow is unwrapped from the
                // original_intent extra, so activation can start with the same inputs.
                final Intent intent = (Intent) suwSimMissingActivity2.getIntent().getParcelableExtra("original_intent");
                // In the legacy transfer flow the caller continues the flow itself on RESULT_OK
                // (-1); otherwise this activity launches activation directly and sets no result.
                if (suwSimMissingActivity2.mLegacyTransferFlow) {
                    suwSimMissingActivity2.setResult(-1);
                } else {
                    CurrentSuwInitActivity.startActivationActivity(suwSimMissingActivity2, intent);
                }
                suwSimMissingActivity2.finish();
                // Called after finish, so the setting applies to this activity's closing
                // transition.
                suwSimMissingActivity2.setFinishAnimation(false);
                return;
            case 12:
                // Retry clicked.
                final ProfileTransferErrorActivity retryErrorActivity = (ProfileTransferErrorActivity) this.mTarget;
                // The finally block runs on both return paths, so result 4 is set and the activity
                // finishes whether the retry restarts the sidecar session or launches a new
                // TransferProfileActivity, and also when either of those throws.
                try {
                    EuiccLog.get().i("onRetryClick: inSetupWizard [%b]", retryErrorActivity.inSetupWizard);
                    if (retryErrorActivity.inSetupWizard) {
                        AppCompatDelegateImpl$Api24Impl.logOptinMetric(retryErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", retryErrorActivity.getApplicationContext(), true);
                        // Inside setup wizard, the retry restarts the transfer on the shared
                        // sidecar with the same request instead of opening a new screen.
                        TransferProfileSidecar.get().onTransferStarted(retryErrorActivity.mProfileTransferRequest);
                        return;
                    }
                    // Outside setup wizard, a fresh TransferProfileActivity is started with both
                    // boolean flags false and the same request.
                    retryErrorActivity.startActivity(TransferProfileActivity.getIntent(retryErrorActivity, false, false, retryErrorActivity.mProfileTransferRequest));
                    return;
                } finally {
                    retryErrorActivity.setResult(4);
                    retryErrorActivity.finish();
                    retryErrorActivity.setFinishAnimation(false);
                }
            case 13:
                // Skip clicked.
                final ProfileTransferErrorActivity skipErrorActivity = (ProfileTransferErrorActivity) this.mTarget;
                skipErrorActivity.setResult(1);
                // Skipping logs both opt-in choices, download eSIM and retry, as declined (false),
                // then ends the sidecar transfer session before finishing.
                AppCompatDelegateImpl$Api24Impl.logOptinMetric(skipErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInDownloadEsim", skipErrorActivity.getApplicationContext(), false);
                AppCompatDelegateImpl$Api24Impl.logOptinMetric(skipErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", skipErrorActivity.getApplicationContext(), false);
                TransferProfileSidecar.get().endTransferSessionOnSkip();
                skipErrorActivity.finish();
                skipErrorActivity.setFinishAnimation(false);
                return;
            case 14:
                // Cancel clicked.
                final ProfileTransferErrorActivity cancelErrorActivity = (ProfileTransferErrorActivity) this.mTarget;
                // Cancel only returns RESULT_CANCELED; unlike skip, it logs nothing and leaves the
                // sidecar session untouched.
                cancelErrorActivity.setResult(0);
                cancelErrorActivity.finish();
                cancelErrorActivity.setFinishAnimation(false);
                return;
            case 15:
                // Transfer button clicked.
                final SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) this.mTarget;
                try {
                    if (selectProfileTransferActivity.inSetupWizard) {
                        AppCompatDelegateImpl$Api24Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), true);
                    }
                    final boolean inSetupWizard = selectProfileTransferActivity.inSetupWizard;
                    final ProfileTransferData profileTransferData = selectProfileTransferActivity.mSelectedTransferProfileItem.mProfileTransferData;
                    // A shallow copy of the profile list, so the argument passed to the next
                    // activity is independent of later changes to this activity's list field.
                    final ArrayList list = new ArrayList<>(selectProfileTransferActivity.mProfileList);
                    final Intent intent2 = TransferConfirmActivity.getIntent(selectProfileTransferActivity, inSetupWizard, profileTransferData, list);
                    // 0x02000000 is Intent.FLAG_ACTIVITY_FORWARD_RESULT, so the started activity
                    // replies to whoever started this one, which matters because this activity
                    // finishes right after; setFlags replaces any flags already on the intent.
                    intent2.setFlags(33554432);
                    selectProfileTransferActivity.startActivity(intent2);
                    return;
                }
                finally {
                    // Runs after startActivity, or when it throws, so the selection screen never
                    // stays behind the confirm screen.
                    selectProfileTransferActivity.finish();
                    selectProfileTransferActivity.setFinishAnimation(false);
                }
            case 16:
                // Skip button clicked.
                final SelectProfileTransferActivity selectProfileTransferActivity2 = (SelectProfileTransferActivity) this.mTarget;
                // Metrics are logged only inside setup wizard, but the result, session end and
                // finish happen in both modes.
                if (selectProfileTransferActivity2.inSetupWizard) {
                    AppCompatDelegateImpl$Api24Impl.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity2.getApplicationContext(), false);
                    AppCompatDelegateImpl$Api24Impl.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity2.getApplicationContext(), false);
                }
                selectProfileTransferActivity2.setResult(1);
                TransferProfileSidecar.get().endTransferSessionOnSkip();
                selectProfileTransferActivity2.finish();
                selectProfileTransferActivity2.setFinishAnimation(false);
                return;
            case 17:
                // Open mobile network settings.
                final TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) this.mTarget;
                // The ICCID of the transferred profile comes from the launching intent; a missing
                // or unknown ICCID leads to the null branch below.
                final String stringExtra = transferCompleteActivity.getIntent().getStringExtra("PROFILE_ICCID");
                final SubscriptionInfo subscriptionByIccid = AppCompatTextHelper$Api28Impl.getSubscriptionByIccid(transferCompleteActivity, stringExtra);
                Intent intent3;
                // When no active subscription matches, the user lands on the list of all SIM
                // profiles instead of a specific operator page.
                if (subscriptionByIccid == null) {
                    intent3 = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    EuiccLog.get().w("Can't find active subscription Id");
                }
                else {
                    intent3 = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    // Passes the subscription id so settings opens the page for that exact SIM.
                    intent3.putExtra("android.provider.extra.SUB_ID", subscriptionByIccid.getSubscriptionId());
                }
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which places settings in its own
                // task; setFlags overwrites any earlier flags.
                intent3.setFlags(268435456);
                // As in the transfer cases, the finally block finishes this screen whether the
                // settings launch succeeds or throws.
                try {
                    transferCompleteActivity.startActivity(intent3);
                    return;
                }
                finally {
                    transferCompleteActivity.finish();
                    transferCompleteActivity.setFinishAnimation(false);
                }
            case 18:
                ((TransferCompleteActivity)this.mTarget).finish();
                return;
            case 19:
                final TransferConfirmActivity transferConfirmActivity = (TransferConfirmActivity) this.mTarget;
                try {
                    if (transferConfirmActivity.inSetupWizard) {
                        AppCompatDelegateImpl$Api24Impl.logOptinMetric(transferConfirmActivity.transferConfirmScreen, "TransferConfirmOptInTransfer", transferConfirmActivity.getApplicationContext(), true);
                    }
                    final boolean inSetupWizard2 = transferConfirmActivity.inSetupWizard;
                    // Wraps the confirmed profile in a new ProfileTransferRequest and starts the
                    // transfer with the second boolean false, then forwards the result the same
                    // way as the selection screen.
                    final Intent intent4 = TransferProfileActivity.getIntent(transferConfirmActivity, inSetupWizard2, false, new ProfileTransferRequest(transferConfirmActivity.mProfile));
                    intent4.setFlags(33554432);
                    transferConfirmActivity.startActivity(intent4);
                    return;
                }
                finally {
                    transferConfirmActivity.finish();
                    transferConfirmActivity.setFinishAnimation(false);
                }
            default:
                // Every case id outside 0 to 19 lands here and is treated as cancelling the
                // transfer confirmation.
                final TransferConfirmActivity cancelTransferConfirmActivity = (TransferConfirmActivity) this.mTarget;
                cancelTransferConfirmActivity.setResult(1);
                // Logs a transfer event with the flow start time recorded by the activity and a
                // request for the current profile, before the sidecar session is ended below.
                DropDownListView$Api33Impl.logEsimTransferEventData(5, cancelTransferConfirmActivity.mEsimTransferFlowStartTime, new ProfileTransferRequest(cancelTransferConfirmActivity.mProfile), 3);
                if (cancelTransferConfirmActivity.inSetupWizard) {
                    // Inside setup wizard, both the transfer and download opt-ins are recorded as
                    // declined, matching the skip paths of the other transfer screens.
                    AppCompatDelegateImpl$Api24Impl.logOptinMetric(cancelTransferConfirmActivity.transferConfirmScreen, "TransferConfirmOptInTransfer", cancelTransferConfirmActivity.getApplicationContext(), false);
                    AppCompatDelegateImpl$Api24Impl.logOptinMetric(cancelTransferConfirmActivity.transferConfirmScreen, "TransferConfirmOptInDownloadEsim", cancelTransferConfirmActivity.getApplicationContext(), false);
                }
                TransferProfileSidecar.get().endTransferSessionOnSkip();
                cancelTransferConfirmActivity.finish();
                cancelTransferConfirmActivity.setFinishAnimation(false);
        }
    }
}
