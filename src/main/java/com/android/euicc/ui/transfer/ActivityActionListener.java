/*
 * Routes click events from the profile-transfer and eSIM-conversion screens to per-screen actions,
 * chosen by an integer action code fixed at construction. Each code casts the held BaseActivity to
 * one concrete screen class and then does one of four things: records a result and finishes,
 * starts the next screen or a system settings screen, calls back into the screen, or asks
 * TransferProfileSidecar to start or cancel the transfer. Where a launch can throw, it sits in
 * try/finally, so the current screen still finishes and its finish animation is set.
 */
package com.android.euicc.ui.transfer;

import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.core.view.ViewCompat$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.google.android.euicc.R;

import java.util.ArrayList;

/**
 * One instance is made per clickable view. The action code and the activity type must match, since
 * every branch casts the activity.
 */
public final class ActivityActionListener implements View.OnClickListener {
    /**
     * Screen that owns the clicked view. Each case casts it to the subclass that the code expects,
     * so a mismatched pairing fails with ClassCastException on the first click.
     */
    public final BaseActivity activity;
    /**
     * Selects the switch branch in onClick. Values 0 to 19 have their own cases, and any other
     * value falls to the default, which treats the activity as a TransferProfileActivity.
     */
    private final int action;

    public ActivityActionListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 6 and code 7 do the same thing, and so do codes 10 and 12 apart from the cancel
        // code passed to the sidecar.
        switch (action) {
            // Proceeds from the conversion precautions screen to PIN verification. It passes on
            // the ProfileTransferRequest that this screen received in its own intent under
            // "TRANSFER_REQUEST".
            case 0: {
                ConvertPrecautionsConfirmActivity activity = (ConvertPrecautionsConfirmActivity) this.activity;
                try {
                    Intent convertIntent = PinLockVerificationActivity.getIntent(activity,
                            (ProfileTransferRequest) activity.getIntent().getParcelableExtra("TRANSFER_REQUEST"));
                    activity.startActivity(convertIntent);
                } finally {
                    activity.finish();
                    activity.setFinishAnimation(false);
                }
                return;
            }
            // Back or cancel on the conversion confirm screen records result 0 and closes with the
            // finish animation flag set to true. Codes 1 and 2 are the only branches that pass
            // true.
            case 1: {
                ConvertConfirmActivity confirmActivity = (ConvertConfirmActivity) activity;
                confirmActivity.setResult(0);
                confirmActivity.finish();
                activity.setFinishAnimation(true);
                return;
            }
            // The same cancel handling as code 1, applied to the conversion precautions screen.
            case 2: {
                ConvertPrecautionsConfirmActivity precautionsActivity = (ConvertPrecautionsConfirmActivity) activity;
                precautionsActivity.setResult(0);
                precautionsActivity.finish();
                activity.setFinishAnimation(true);
                return;
            }
            // The done button after conversion opens the operator settings screen. When the
            // request holds a converted SubscriptionInfo, that subscription id goes into
            // EXTRA_SUB_ID, so settings opens on the converted line. Without it, settings opens
            // with no subscription extra.
            case 3: {
                EuiccLog.get().i("onDoneClick");
                ConvertProfileActivity convertActivity = (ConvertProfileActivity) activity;
                try {
                    ProfileTransferRequest request = convertActivity.getProfileTransferRequestData();

                    // Create Intent for opening carrier settings
                    Intent intent = new Intent(android.provider.Settings.ACTION_NETWORK_OPERATOR_SETTINGS);

                    // If we have a converted subscription ID, pass it to the carrier settings
                    if (request != null && request.convertedSubInfo != null) {
                        int convertedSubId = request.convertedSubInfo.getSubscriptionId();
                        EuiccLog.get().i("converted subId:[%d]", convertedSubId);
                        intent.putExtra(android.provider.Settings.EXTRA_SUB_ID, convertedSubId);
                    }

                    // Start the carrier settings activity
                    convertActivity.startActivity(intent);
                } finally {
                    convertActivity.finish();
                    activity.setFinishAnimation(false);
                }
                return;
            }
            // The delayed-transfer screen does its own cancel or close handling.
            case 4:
                ((DelayedTransferActivity) activity).onCancelOrCloseClick();
                return;
            // Retry from the transfer error screen. In setup wizard, the transfer restarts in
            // place through the sidecar. Outside it, a new TransferProfileActivity is started with
            // a one-element list that holds the failed request.
            case 5: {
                ProfileTransferErrorActivity errorActivity = (ProfileTransferErrorActivity) this.activity;
                try {
                    EuiccLog.get().i("onRetryClick: inSetupWizard [%b]", errorActivity.inSetupWizard);
                    if (errorActivity.inSetupWizard) {
                        // Logs the retry opt-in as true for this error screen, and only during
                        // setup wizard.
                        CoordinatorLayout$Behavior.logOptinMetric(errorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", errorActivity.getApplicationContext(), true);
                        TransferProfileSidecar.get().onTransferStarted(errorActivity.mProfileTransferRequest);
                    } else {
                        Intent transferIntent = TransferProfileActivity.getIntent(activity, false, false, java.util.Collections.singletonList(errorActivity.mProfileTransferRequest), errorActivity.transferFromSetting, errorActivity.isExtraForProvProfile);
                        errorActivity.startActivity(transferIntent);
                    }
                } finally {
                    // Result 4 is set in finally, so the caller receives it even when the restart
                    // or launch throws.
                    errorActivity.setResult(4);
                    errorActivity.finish();
                    activity.setFinishAnimation(false);
                }
                return;
            }
            // Codes 6 and 7 both send the click to the error screen's skip handler.
            case 6:
                ((ProfileTransferErrorActivity) activity).onSkipClick();
                return;
            case 7:
                ((ProfileTransferErrorActivity) activity).onSkipClick();
                return;
            // Closes the error screen with result 0 and leaves the transfer session to the caller.
            case 8: {
                ProfileTransferErrorActivity errorActivity = (ProfileTransferErrorActivity) activity;
                errorActivity.setResult(0);
                errorActivity.finish();
                activity.setFinishAnimation(false);
                return;
            }
            case 9:
                ((ProfileTransferGenericErrorActivity) activity).onCancelOrCloseClick();
                return;
            // Declining on the profile selection screen. During setup wizard, both the download
            // and transfer opt-ins are logged as false. The screen then sets result 1, cancels the
            // transfer with code 103, and finishes.
            case 10: {
                SelectProfileTransferActivity selectActivity = (SelectProfileTransferActivity) activity;
                if (selectActivity.inSetupWizard) {
                    CoordinatorLayout$Behavior.logOptinMetric(selectActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectActivity.getApplicationContext(), false);
                    CoordinatorLayout$Behavior.logOptinMetric(selectActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectActivity.getApplicationContext(), false);
                }
                selectActivity.setResult(1);
                TransferProfileSidecar.get().cancelTransfer(103);
                selectActivity.finish();
                activity.setFinishAnimation(false);
                return;
            }
            case 11: {
                SelectProfileTransferActivity selectActivity = (SelectProfileTransferActivity) this.activity;
                // Computed once before the try block. The finally block needs the same branch
                // decision to know whether to finish.
                boolean isPsimOrNonTransferable = SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(selectActivity.mSelectedTransferProfileItem);

                try {
                    // Cleared before moving on. Of the cases here, only code 16's
                    // non-multiple-profile warning sets it back to true.
                    selectActivity.endTransferSession = false;
                    if (selectActivity.inSetupWizard) {
                        CoordinatorLayout$Behavior.logOptinMetric(selectActivity.selectProfileTransferScreen,"SelectProfileTransferOptInTransfer", selectActivity.getApplicationContext(), true);
                    }
                    // A transferable profile that is not pSIM-preferred goes to
                    // TransferConfirmActivity. It carries a copy of the selection list and the
                    // original intent. Any other profile asks the user to insert a SIM.
                    if (!isPsimOrNonTransferable && !ViewCompat$Api21Impl.isPsimPreferred(selectActivity.mSelectedTransferProfileItem, selectActivity.inSetupWizard)) {
                        Intent originalIntent = selectActivity.getIntent().getParcelableExtra("original_intent");
                        Intent confirmIntent = TransferConfirmActivity.getIntent(activity,
                                selectActivity.inSetupWizard,
                                originalIntent,
                                selectActivity.mSelectedTransferProfileItem.mProfileTransferData,
                                new ArrayList<>(selectActivity.mProfileList),
                                selectActivity.transferFromSetting,
                                selectActivity.isExtraForProvProfile,
                                selectActivity.isEmptySmds);
                        confirmIntent.setFlags(33554432);
                        selectActivity.startActivity(confirmIntent);
                    } else {
                        Intent insertSimIntent = InsertSimActivity.getIntent(activity,
                                selectActivity.inSetupWizard, true);
                        // Started for a result with request code 1, which is why the finally block
                        // below leaves this screen open on this path.
                        selectActivity.startActivityForResult(insertSimIntent, 1);
                    }
                } finally {
                    // A non-transferable or pSIM-preferred profile keeps the screen open to receive the insert-SIM result
                    if (!isPsimOrNonTransferable && !ViewCompat$Api21Impl.isPsimPreferred(selectActivity.mSelectedTransferProfileItem, selectActivity.inSetupWizard)) {
                        selectActivity.finish();
                        activity.setFinishAnimation(false);
                    }
                }
                return;
            }
            // The same as code 10, except that the transfer is cancelled with code 101.
            case 12: {
                SelectProfileTransferActivity selectActivity = (SelectProfileTransferActivity) this.activity;
                if (selectActivity.inSetupWizard) {
                    CoordinatorLayout$Behavior.logOptinMetric(selectActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectActivity.getApplicationContext(), false);
                    CoordinatorLayout$Behavior.logOptinMetric(selectActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectActivity.getApplicationContext(), false);
                }
                selectActivity.setResult(1);
                TransferProfileSidecar.get().cancelTransfer(101);
                selectActivity.finish();
                activity.setFinishAnimation(false);
                return;
            }
            // Closes the completion screen without setting a result or a finish animation.
            case 13:
                ((TransferCompleteActivity) activity).finish();
                return;
            // Stores the click time on the completion screen before showing the data-charge
            // confirmation dialog. The screen stays open, so any later step depends on the
            // dialog's listener.
            case 14: {
                TransferCompleteActivity completeActivity = (TransferCompleteActivity) this.activity;
                long startTime = System.currentTimeMillis();
                completeActivity.startTime = startTime;
                EuiccLog.get().i("Showing Charge dialog");
                ConfirmDialogFragment.show$ar$ds$61510bda_0(activity, ConfirmDialogFragment$OnConfirmListener.class, completeActivity.getString(R.string.title_data_charge_message), completeActivity.getString(R.string.body_data_charge_message));
                return;
            }
            // Opens a settings screen for the profile that was just transferred, found by the
            // ICCID passed in as "PROFILE_ICCID". It picks one of three intents. When OEM
            // customization is supported, it opens the embedded-subscription manager with
            // source_type. Otherwise, when no subscription matches, it opens the all-SIM-profiles
            // list. Otherwise it opens operator settings with that subscription id.
            case 15: {
                TransferCompleteActivity completeActivity = (TransferCompleteActivity) activity;
                SubscriptionInfo subscriptionInfo
                        = ViewCompat$Api20Impl.getSubscriptionByIccid(activity, completeActivity.getIntent().getStringExtra("PROFILE_ICCID"));
                EuiccLog.get().i("onSettingClick");
                Intent activeSubSettingIntent;
                if (NotificationCompat$CallStyle$Api21Impl.
                        supportOemCustomization(activity)) {
                    EuiccLog.get().i("onSettingClick source type: " + completeActivity.sourceType);
                    activeSubSettingIntent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
                    activeSubSettingIntent.putExtra("source_type", completeActivity.sourceType);
                } else if (subscriptionInfo == null) {
                    activeSubSettingIntent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                    // An unmatched ICCID only logs a warning, and the user still reaches a
                    // settings screen.
                    EuiccLog.get().w("Can't find active subscription Id");
                } else {
                    activeSubSettingIntent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    activeSubSettingIntent.putExtra("android.provider.extra.SUB_ID",
                            subscriptionInfo.getSubscriptionId());
                }
                // The flags are set the same way whichever of the three intents was chosen, before
                // it is started from the finishing activity.
                activeSubSettingIntent.setFlags(268435456);
                try {
                    ((TransferCompleteActivity) activity).startActivity(activeSubSettingIntent);
                } finally {
                    completeActivity.finish();
                    activity.setFinishAnimation(false);
                }
                return;
            }
            // Confirm on the transfer confirm screen has three paths. Transfer type 8 or 3 leads
            // to the connect-other-device-to-Wi-Fi screen. A transfer from settings is handled on
            // this screen. Any other transfer starts TransferProfileActivity directly.
            case 16: {
                TransferConfirmActivity confirmActivity = (TransferConfirmActivity) activity;
                confirmActivity.endTransferSession = false;
                int metaDataTransferType = confirmActivity.mProfile.profileTransferMetaData.transferType;
                if (metaDataTransferType == 8 || metaDataTransferType == 3) {
                    try {
                        Intent transferConfirmIntent;
                        EuiccLog.get().i("Launching connect other device activity");
                        boolean inSetupWizard = ((TransferConfirmActivity) activity).inSetupWizard;
                        ProfileTransferRequest transferRequest = new ProfileTransferRequest(((TransferConfirmActivity) activity).mProfile);
                        boolean transferFromSetting = ((TransferConfirmActivity) activity).transferFromSetting;
                        boolean forProvProfile = ((TransferConfirmActivity) activity).isExtraForProvProfile;
                        // IMMEDIATE_WIFI_CHECK is true only when the metadata's
                        // transferFailureType is 0. For example, a failure type of 2 sends false.
                        boolean immediateWifiCheck = (((TransferConfirmActivity) activity).
                                mProfile.profileTransferMetaData.transferFailureType == 0);
                        transferConfirmIntent = new Intent(activity, ConnectOtherDeviceToWifiActivity.class);
                        transferConfirmIntent.putExtra("in_setup_wizard", inSetupWizard)
                                .putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false)
                                .putExtra("TRANSFER_REQUEST", transferRequest)
                                .putExtra("transfer_from_setting", transferFromSetting)
                                .putExtra("for_prov_profile", forProvProfile)
                                .putExtra("IMMEDIATE_WIFI_CHECK", immediateWifiCheck);
                        transferConfirmIntent.setFlags(33554432);
                        transferConfirmIntent.putExtra("original_intent", (Intent) ((TransferConfirmActivity) activity).getIntent().getParcelableExtra("original_intent"));
                        transferConfirmIntent.setFlags(33554432);
                        ((TransferConfirmActivity) activity).startActivity(transferConfirmIntent);
                    } finally {
                        confirmActivity.finish();
                        activity.setFinishAnimation(false);
                    }
                } else if (confirmActivity.transferFromSetting) {
                    // On a screen for a profile that is not eSIM, on a device without multiple
                    // enabled profiles, and with a visible active eSIM subscription, the screen
                    // stays open. It sets endTransferSession to true and shows the warning instead
                    // of starting the transfer.
                    if (!confirmActivity.mEsimProfileType && !ViewCompat$Api21Impl.isDeviceSupportsMultipleEnabledProfiles() && ViewCompat$Api20Impl.visibleActiveEsimSubscriptionsFound(activity)) {
                        confirmActivity.endTransferSession = true;
                        confirmActivity.updateWarningInfoForNonMepDevice();
                        return;
                    }
                    confirmActivity.handleTransferTriggeredFromSettings();
                    return;
                } else {
                    try {
                        // During setup wizard, the transfer opt-in is logged as true before the
                        // transfer screen is launched. The transferFromSetting argument is false
                        // on this path.
                        if (((TransferConfirmActivity) activity).inSetupWizard) {
                            CoordinatorLayout$Behavior.logOptinMetric(((TransferConfirmActivity) activity).transferConfirmScreen, "TransferConfirmOptInTransfer", ((TransferConfirmActivity) activity).getApplicationContext(), true);
                        }
                        Intent profileTransferIntent = TransferProfileActivity.getIntent(activity, ((TransferConfirmActivity) activity).inSetupWizard, false, new ProfileTransferRequest(((TransferConfirmActivity) activity).mProfile), false, ((TransferConfirmActivity) activity).isExtraForProvProfile);
                        profileTransferIntent.putExtra("original_intent", (Intent) ((TransferConfirmActivity) activity).getIntent().getParcelableExtra("original_intent"));
                        profileTransferIntent.setFlags(33554432);
                        ((TransferConfirmActivity) activity).startActivity(profileTransferIntent);
                    } finally {
                        confirmActivity.finish();
                        activity.setFinishAnimation(false);
                    }
                }
                return;
            }
            // Cancel on the transfer confirm screen mirrors code 12. It sets result 1, logs both
            // opt-ins as false in setup wizard, cancels the transfer with code 101, and finishes.
            case 17: {
                TransferConfirmActivity confirmActivity = (TransferConfirmActivity) activity;
                confirmActivity.setResult(1);
                if (confirmActivity.inSetupWizard) {
                    CoordinatorLayout$Behavior.logOptinMetric(confirmActivity.transferConfirmScreen, "TransferConfirmOptInTransfer", confirmActivity.getApplicationContext(), false);
                    CoordinatorLayout$Behavior.logOptinMetric(confirmActivity.transferConfirmScreen, "TransferConfirmOptInDownloadEsim", confirmActivity.getApplicationContext(), false);
                }
                TransferProfileSidecar.get().cancelTransfer(101);
                confirmActivity.finish();
                activity.setFinishAnimation(false);
                return;
            }
            // The settings-triggered transfer runs without the non-multiple-profile warning check
            // that code 16 performs.
            case 18:
                ((TransferConfirmActivity) activity).handleTransferTriggeredFromSettings();
                return;
            // The transfer-in-progress screen does its own cancel handling.
            case 19:
                ((TransferProfileActivity) activity).onCancelTransfer();
                return;
            // Reached for any code not matched above. It finishes the transfer screen with the
            // sidecar's current state as the result, so the caller sees whatever state the
            // transfer had reached at the time of the click.
            default: {
                TransferProfileActivity profileActivity = (TransferProfileActivity) activity;
                profileActivity.finishWithResult(TransferProfileSidecar.get().mState);
                activity.setFinishAnimation(false);
                return;
            }
        }
    }
}
