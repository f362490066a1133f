/*
 * Routes one button click to a screen action chosen by an integer fixed at construction, and is
 * shared by settings, setup-wizard and profile-transfer screens. Each instance pairs a screen
 * object with an action code. onClick casts the stored object to the type that code expects and
 * drives it, usually by setting an activity result, starting a follow-up activity or finishing the
 * screen. Several branches first record opt-in metrics or UI actions, and several follow finish()
 * with setFinishAnimation(false). Nothing checks that the code and the object's type match, so a
 * mismatch fails with a ClassCastException when the button is clicked.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatDelegateImpl$Api33Impl;
import android.support.v7.widget.AppCompatSpinner$Api23Impl;
import android.support.v7.widget.DrawableUtils$Api29Impl;
import android.telephony.SubscriptionInfo;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.suw.SuwErrorFragment;
import com.android.euicc.ui.suw.SuwGetHelpFragment;
import com.android.euicc.ui.suw.SuwServiceSetupCompleteFragment;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferGenericErrorActivity;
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

/**
 * Click listener shared by several screens; the switching field selects the action.
 */
public final class ResetCarriersClickListener implements View.OnClickListener {
    /**
     * The screen (fragment, activity or plain Context) the chosen action works on; its required
     * type depends on switchingField, for example a ResetCarriersFragment for 0 or a
     * TransferCompleteActivity for 19.
     */
    public final Object capturedObject;
    /**
     * The action code, read on every click: 0 to 18 each have their own branch, 19 only finishes
     * the transfer-complete screen, and every other value, negatives included, opens network
     * settings from a TransferCompleteActivity.
     */
    private final int switchingField;

    /**
     * Both arguments must agree, because capturedObject is only cast, never checked, against the
     * branch the code selects.
     */
    public ResetCarriersClickListener(Object capturedObject, int switchingField) {
        this.switchingField = switchingField;
        this.capturedObject = capturedObject;
    }

    @Override
    public void onClick(View view) {
        // Branches are tested in order and each ends in a return, so at most one action runs per
        // click.
        int i = this.switchingField;
        if (i == 0) {
            ResetCarriersFragment resetCarriersFragment = (ResetCarriersFragment) this.capturedObject;
            // Finds the fragment tagged "ResetCarriersFragment" in the hosting activity's support
            // fragment manager and passes it to show$ar$ds with the reset title, body and button
            // text; getActivity() is dereferenced, so the fragment must still be attached.
            ConfirmDialogFragment.show$ar$ds(resetCarriersFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"),
ConfirmDialogFragment$OnConfirmListener.class, 0x1,
                    resetCarriersFragment.getString(R.string.reset_dialog_carriers_title),
                    resetCarriersFragment.getString(R.string.reset_dialog_carriers_body),
R.string.reset_button, true
            );
            return;
        }
        if (i == 1) {
            Intent intent = new Intent();
            // Closes with result 0 (Activity.RESULT_CANCELED), carrying a cancel_reason extra of 0
            // for the caller to read in onActivityResult.
            intent.putExtra("cancel_reason", 0);
            NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity)this.capturedObject;
            noQrCodeActivity.setResult(0, intent);
            noQrCodeActivity.finish();
            return;
        }
        if (i == 2) {
            ((ResultContinueFragment) this.capturedObject).getActivity().finish();
            return;
        }
        if (i == 3) {
            CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) this.capturedObject;
            // Result 1 is Activity.RESULT_FIRST_USER, a custom code distinct from OK and canceled.
            carrierSelectionActivity.setResult(1);
            carrierSelectionActivity.finish();
            return;
        }
        if (i == 4) {
            final MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment = ((MultipleCarrierConfirmDownloadFragment) this.capturedObject);
// Hands the controller the fragment's own request code with the output built from 0; branch 5 does
// the same with 2, so the two buttons differ only in that argument.
multipleCarrierConfirmDownloadFragment.mController.onNext(multipleCarrierConfirmDownloadFragment.mRequestCode, multipleCarrierConfirmDownloadFragment.generateOutput(
            0));
            return;
        }
        if (i == 5) {
            final MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment3 = ((MultipleCarrierConfirmDownloadFragment) this.capturedObject);
multipleCarrierConfirmDownloadFragment3.mController.onNext(multipleCarrierConfirmDownloadFragment3.mRequestCode, multipleCarrierConfirmDownloadFragment3.generateOutput(
            2));
            return;
        }
        if (i == 6) {
            // The carrier app is enabled and notified only while the EsimSuw flag is on; the
            // activity is finished either way.
            if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                SuwErrorFragment suwErrorFragment = (SuwErrorFragment) this.capturedObject;
                AppCompatSpinner$Api23Impl.enableAndNotifyCarrierApp(suwErrorFragment.getContext(), suwErrorFragment.mCarrierPackageName);
            }
            ((SuwErrorFragment) this.capturedObject).mActivity.finish();
            return;
        }
        if (i == 7) {
            ((SuwGetHelpFragment) this.capturedObject).mActivity.maybeFinish(8);
            return;
        }
        if (i == 8) {
            ((SuwServiceSetupCompleteFragment) this.capturedObject).getActivity().finish();
            return;
        }
        if (i == 9) {
            Object capturedContext = this.capturedObject;
            // Here capturedObject serves as a plain Context for the alert, so it must be one that
            // can show a dialog, such as an activity.
            AlertDialog.Builder builder = new AlertDialog.Builder((Context) capturedContext);
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
            // skip, handled by a DevSettingsEuiccPortalTestListener with code 5 over the same
            // object, or cancel, whose null listener only dismisses.
            builder.setTitle(R.string.mobile_network_connection_alert_title).setMessage(R.string.mobile_network_connection_alert_description).setCancelable(false).setPositiveButton(R.string.skip_button, new DevSettingsEuiccPortalTestListener(capturedContext, 5)).setNegativeButton(R.string.cancel_button, null);
            builder.create().show();
            return;
        }
        if (i == 10) {
            SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) this.capturedObject;
            // Records an opt-in of true for the deferred-download option under this screen's key
            // before the notification is posted and the result set.
            AppCompatDelegateImpl$Api33Impl.logOptinMetric(suwSimMissingActivity.simMissingScreenKey, "simMissingScreenSimDeferredDownloadOption", suwSimMissingActivity.getApplicationContext(), true);
            ServerLog.get().logUiAction(67);
            // Posts the deferred-setup notification for the stored carrier info, then returns
            // result 1 to the caller and closes.
            EuiccNotificationManager.get().showDeferredSetup(suwSimMissingActivity.mCarrierInfo);
            suwSimMissingActivity.setResult(1);
            suwSimMissingActivity.finish();
            return;
        }
        if (i == 11) {
            SuwSimMissingActivity suwSimMissingActivity3 = (SuwSimMissingActivity) this.capturedObject;
            AppCompatDelegateImpl$Api33Impl.logOptinMetric(suwSimMissingActivity3.simMissingScreenKey, "simMissingScreeneSimDownloadOption", suwSimMissingActivity3.getApplicationContext(), true);
            ServerLog.get().logUiAction(67);
            // getParcelableExtra yields null when the launching intent carried no original_intent
            // extra, and that value is what startActivationActivity receives.
            Intent parcelableExtra = suwSimMissingActivity3.getIntent().getParcelableExtra("original_intent");
            // In the legacy transfer flow the caller only gets RESULT_OK (-1); otherwise
            // activation is started from here with the original intent.
            if (suwSimMissingActivity3.mLegacyTransferFlow) {
                suwSimMissingActivity3.setResult(-1);
            } else {
CurrentSuwInitActivity.startActivationActivity((Activity) this.capturedObject, parcelableExtra);
            }
            suwSimMissingActivity3.finish();
            ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            return;
        }
        if (i == 12) {
            // The return inside try still runs the finally block, so result 4 is set and the
            // activity finishes after either retry path, and also if a step in the try throws.
            try {
                EuiccLog.get().i("onRetryClick: inSetupWizard [%b]", ((ProfileTransferErrorActivity) this.capturedObject).inSetupWizard);
                // Inside setup wizard the retry restarts the transfer through the sidecar with the
                // stored request; outside it a new TransferProfileActivity is launched with the
                // same request and the transferFromSetting flag.
                if (((ProfileTransferErrorActivity) this.capturedObject).inSetupWizard) {
                    AppCompatDelegateImpl$Api33Impl.logOptinMetric(((ProfileTransferErrorActivity) this.capturedObject).profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", ((ProfileTransferErrorActivity) this.capturedObject).getApplicationContext(), true);
                    TransferProfileSidecar.get().onTransferStarted(((ProfileTransferErrorActivity) this.capturedObject).mProfileTransferRequest);
                } else {
                    ProfileTransferRequest mProfileTransferRequest = ((ProfileTransferErrorActivity) this.capturedObject).mProfileTransferRequest;
                    boolean transferFromSetting = ((ProfileTransferErrorActivity) this.capturedObject).transferFromSetting;
final Intent intent2 = TransferProfileActivity.getIntent((Context) this.capturedObject, false, false, mProfileTransferRequest, transferFromSetting);
                    ((ProfileTransferErrorActivity) this.capturedObject).startActivity(intent2);
                }
                return;
            } finally {
                ((ProfileTransferErrorActivity) this.capturedObject).setResult(4);
                ((ProfileTransferErrorActivity) this.capturedObject).finish();
                ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            }
        }
        if (i == 13) {
            ProfileTransferErrorActivity profileTransferErrorActivity = (ProfileTransferErrorActivity) this.capturedObject;
            // Result 1 is set first, then both opt-ins, download and retry, are logged as false.
            profileTransferErrorActivity.setResult(1);
            AppCompatDelegateImpl$Api33Impl.logOptinMetric(profileTransferErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInDownloadEsim", profileTransferErrorActivity.getApplicationContext(), false);
            AppCompatDelegateImpl$Api33Impl.logOptinMetric(profileTransferErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", profileTransferErrorActivity.getApplicationContext(), false);
            profileTransferErrorActivity.finish();
            ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            return;
        }
        if (i == 14) {
            ProfileTransferErrorActivity profileTransferErrorActivity3 = (ProfileTransferErrorActivity) this.capturedObject;
            // Result 0 is RESULT_CANCELED; unlike branch 13, no metrics are logged.
            profileTransferErrorActivity3.setResult(0);
            profileTransferErrorActivity3.finish();
            ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            return;
        }
        if (i == 15) {
            ((ProfileTransferGenericErrorActivity) this.capturedObject).onCancelOrCloseClick();
            return;
        }
        if (i == 16) {
            SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) this.capturedObject;
            // Both opt-ins are logged as declined only inside setup wizard; outside it the metrics
            // are skipped but the result, cancel and finish still happen.
            if (selectProfileTransferActivity.inSetupWizard) {
                AppCompatDelegateImpl$Api33Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
                AppCompatDelegateImpl$Api33Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
            }
            selectProfileTransferActivity.setResult(1);
            // Cancels the pending transfer with 103; branch 18 is identical except that it passes
            // 101, so that argument is the only difference between the two buttons.
            TransferProfileSidecar.get().cancelTransfer(103);
            selectProfileTransferActivity.finish();
            ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            return;
        }
        if (i == 17) {
            // Computed before the try so the finally block can read it to decide whether this
            // activity closes.
            boolean isNonTransferablePsim = SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(((SelectProfileTransferActivity) this.capturedObject).mSelectedTransferProfileItem);
            try {
                ((SelectProfileTransferActivity) this.capturedObject).isTransferConfirmationLaunched = true;
                if (((SelectProfileTransferActivity) this.capturedObject).inSetupWizard) {
                    AppCompatDelegateImpl$Api33Impl.logOptinMetric(((SelectProfileTransferActivity) this.capturedObject).selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", ((SelectProfileTransferActivity) this.capturedObject).getApplicationContext(), true);
                }
                if (isNonTransferablePsim) {
                    // The activity stays open until the insert SIM screen returns.
                    boolean launchedInSetupWizard = ((SelectProfileTransferActivity) this.capturedObject).inSetupWizard;
                    // Opens the insert-SIM screen for a result under request code 1, passing the
                    // setup-wizard flag and true.
                    Intent intent3 = InsertSimActivity.getIntent((Activity) this.capturedObject, launchedInSetupWizard, true);
                    ((SelectProfileTransferActivity) this.capturedObject).startActivityForResult(intent3, 1);
                } else {
                    Intent parcelableExtra2 = ((SelectProfileTransferActivity) this.capturedObject).getIntent().getParcelableExtra("original_intent");
                    boolean inSetupWizard = ((SelectProfileTransferActivity) this.capturedObject).inSetupWizard;
                    ProfileTransferData mProfileTransferData = ((SelectProfileTransferActivity) this.capturedObject).mSelectedTransferProfileItem.mProfileTransferData;
                    // The ArrayList constructor copies mProfileList, so the confirm intent gets
                    // its own list instead of the activity's field.
                    ArrayList arrayList = new ArrayList(((SelectProfileTransferActivity) this.capturedObject).mProfileList);
                    boolean transferFromSetting3 = ((SelectProfileTransferActivity) this.capturedObject).transferFromSetting;
                    Intent intent4 = TransferConfirmActivity.getIntent((Activity) this.capturedObject, inSetupWizard, parcelableExtra2, mProfileTransferData, arrayList, transferFromSetting3);
                    // 33554432 is Intent.FLAG_ACTIVITY_FORWARD_RESULT, so a result set by the
                    // confirm screen goes to whoever started this activity, which the finally
                    // block then finishes.
                    intent4.setFlags(33554432);
                    ((SelectProfileTransferActivity) this.capturedObject).startActivity(intent4);
                }
            } finally {
                // Only the direct-transfer path closes here; for a non-transferable pSIM the
                // activity stays open to receive the insert-SIM result.
                if (!isNonTransferablePsim) {
                    ((SelectProfileTransferActivity) this.capturedObject).finish();
                    ((BaseActivity) this.capturedObject).setFinishAnimation(false);
                }
            }
            return;
        }
        if (i == 18) {
            SelectProfileTransferActivity selectProfileTransferActivity2 = (SelectProfileTransferActivity) this.capturedObject;
            if (selectProfileTransferActivity2.inSetupWizard) {
                AppCompatDelegateImpl$Api33Impl.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity2.getApplicationContext(), false);
                AppCompatDelegateImpl$Api33Impl.logOptinMetric(selectProfileTransferActivity2.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity2.getApplicationContext(), false);
            }
            selectProfileTransferActivity2.setResult(1);
            TransferProfileSidecar.get().cancelTransfer(101);
            selectProfileTransferActivity2.finish();
            ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            return;
        }
        // Reached only for codes below 0 or above 18, since 0 to 18 all returned earlier; every
        // such code except 19 opens settings for the transferred profile.
        if (i != 19) {
            TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) this.capturedObject;
            String stringExtra = transferCompleteActivity.getIntent().getStringExtra("PROFILE_ICCID");
            Intent intent5;
            // Looks up the subscription matching the ICCID from the PROFILE_ICCID extra; a null
            // result falls back to the list of all SIM profiles and logs a warning.
            SubscriptionInfo subscriptionByIccid = DrawableUtils$Api29Impl.getSubscriptionByIccid(transferCompleteActivity, stringExtra);
            if (subscriptionByIccid == null) {
                intent5 = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                EuiccLog.get().w("Can't find active subscription Id");
            } else {
                intent5 = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                // With a match, operator settings open for that subscription through the SUB_ID
                // extra, so a subscription with ID 3 yields SUB_ID=3.
                intent5.putExtra("android.provider.extra.SUB_ID", subscriptionByIccid.getSubscriptionId());
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its own
            // task.
            intent5.setFlags(268435456);
            // The finally block closes this screen even if startActivity throws, for example when
            // no activity handles the settings action.
            try {
                transferCompleteActivity.startActivity(intent5);
            } finally {
                transferCompleteActivity.finish();
                ((BaseActivity) this.capturedObject).setFinishAnimation(false);
            }
            return;
        }
        ((TransferCompleteActivity) this.capturedObject).finish();
    }
}
