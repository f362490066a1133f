/*
 * Dispatches clicks from many settings, setup-wizard and transfer screens through one listener.
 * The constructor stores a target object and an integer selector. onClick casts the target to the
 * type that selector expects and runs that screen's action. A caller must pair each selector with
 * a matching target type, because a mismatch throws ClassCastException only when the button is
 * clicked. Many actions end by finishing the hosting activity, some after setting a result code or
 * starting the next activity in a transfer flow. ResultContinueFragment, for instance, registers
 * itself with selector 0 so its footer button finishes the enclosing activity.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.ui.suw.MultipleCarrierConfirmDownloadFragment;
import com.android.euicc.ui.suw.SuwErrorFragment;
import com.android.euicc.ui.suw.SuwGetHelpFragment;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.CarrierAppTransferWiFiConnectionErrorActivity;
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ConvertConfirmActivity;
import com.android.euicc.ui.transfer.ConvertPrecautionsConfirmActivity;
import com.android.euicc.ui.transfer.PinLockVerificationActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSuw;

import java.util.List;

/** Shared click listener; {@code switchingField} selects the action run on {@code target}. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action, held as Object so one listener class serves fragments and several
     * activity types. onClick casts it according to switchingField.
     */
    public final Object target;
    /**
     * Fixed at construction. Values 0 to 19 have their own branches, and any other value falls to
     * the default, which treats target as a ConvertConfirmActivity and cancels it.
     */
    private final int switchingField;
    public ActionClickListener(ConnectInTheCarrierAppActivity target, int switchingField, char[] arrayOfChar) {
        this.switchingField = switchingField;
        this.target = target;
    }

    /**
     * General constructor. The runtime type of target must match the branch that switchingField
     * selects.
     */
    public ActionClickListener(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case does its own cast of target, so a wrong pairing fails inside the matching
        // branch and not at construction.
        switch (switchingField) {
            // Finishes the activity that hosts a fragment target, the same as case 7.
            case 0:
                ((Fragment) target).getActivity().finish();
                break;
            case 19:
                // Moves a conversion forward. Without Wi-Fi it opens the Wi-Fi error screen. On a
                // device that cannot run multiple enabled profiles and already has an activated
                // eSIM, it shows the precautions screen. Otherwise it goes to PIN-lock
                // verification. The finally block finishes the activity on every path, including
                // when a check throws.
                ConvertConfirmActivity convertConfirmActivity = (ConvertConfirmActivity) target;
                try {
                    // Wi-Fi is checked first, so the profile checks run only on a connected
                    // device.
                    if (!AppSearchEnvironmentFactory.isWiFiConnected(convertConfirmActivity)) {
                        convertConfirmActivity.startActivity(
                                WiFiConnectionErrorActivity.getIntent(convertConfirmActivity, true));
                        convertConfirmActivity.finish();
                        BuildCompat.isAtLeastU();
                    } else if (!GenericDocumentToPlatformConverter$ApiHelperForB
                            .isDeviceSupportsMultipleEnabledProfiles()
                            && GenericDocumentToPlatformConverter$ApiHelperForB
                            .getActivatedEsimCount(
                            convertConfirmActivity) > 0) {
                        // Example: a single-profile device with one activated eSIM gives a count
                        // of 1, which is greater than 0, so the precautions screen is shown before
                        // any PIN check.
                        ProfileTransferRequest request = ((ConvertConfirmActivity) target).request;
                        Intent intent = new Intent(convertConfirmActivity,
                                ConvertPrecautionsConfirmActivity.class);
                        intent.putExtra("TRANSFER_REQUEST",
                                request);
                        convertConfirmActivity.startActivity(intent);
                    } else {
                        // Reached when multiple enabled profiles are supported or the activated
                        // count is 0.
                        ProfileTransferRequest request = ((ConvertConfirmActivity) target).request;
                        Intent intent = PinLockVerificationActivity.getIntent(
                                convertConfirmActivity, request);
                        convertConfirmActivity.startActivity(intent);
                    }
                } finally {
                    ((Activity) convertConfirmActivity).finish();
                    BuildCompat.isAtLeastU();
                }
                break;
            case 18:
                // Handles cancel on the Wi-Fi hand-off screen. A transfer started from settings
                // goes to the activity's own onCancelTransfer. Otherwise the shared sidecar
                // cancels with code 101, and the activity returns result 1 before finishing.
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity =
                        (ConnectOtherDeviceToWifiActivity) target;
                if (connectOtherDeviceToWifiActivity.transferFromSetting) {
                    connectOtherDeviceToWifiActivity.onCancelTransfer();
                    break;
                }
                TransferProfileSidecar.get().cancelTransfer(101);
                ((Activity) connectOtherDeviceToWifiActivity).setResult(1);
                ((Activity) connectOtherDeviceToWifiActivity).finish();
                break;
            case 17:
                ((ConnectOtherDeviceToWifiActivity) target).checkWifiOnSourceDevice();
                break;
            case 16:
                // Expands the device-info list. It rebuilds the group from the basic items, hides
                // the see-all button, then appends the serial number and, for each active
                // subscription, its ICCID and phone number.
                ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity =
                        (ConnectInTheCarrierAppActivity) target;
                // Clearing first keeps a repeated tap from duplicating rows.
                connectInTheCarrierAppActivity.itemGroup.clear();
                connectInTheCarrierAppActivity.addBasicDeviceInfoItems();
                connectInTheCarrierAppActivity.seeAllButton.setVisibility(View.GONE);
                // Build.getSerial throws SecurityException if the app lacks the phone-state
                // permission it needs. An empty serial adds no row.
                String serialNumber = Build.getSerial();
                if (!TextUtils.isEmpty(serialNumber)) {
                    connectInTheCarrierAppActivity.itemGroup.addChild(
                            new DeviceInfoItem(connectInTheCarrierAppActivity, connectInTheCarrierAppActivity
                                    .getString(R.string.serial_number), serialNumber, false));
                }

                // An empty subscription list adds no ICCID or phone-number rows, leaving only the
                // basic items and the serial.
                List<SubscriptionInfo> subscriptionInfos = SubManagerWrapper.get(
                        EuiccApplication.sInstance).getActiveSubscriptionInfoList();
                // One-based label shared by the ICCID and phone-number rows of the same
                // subscription. It advances for every subscription, even one with neither value.
                // With two subscriptions where the first has no ICCID, the second is still
                // labelled 2.
                int index = 1;
                for (SubscriptionInfo subscriptionInfo : subscriptionInfos) {
                    String iccid = subscriptionInfo.getIccId();
                    if (!TextUtils.isEmpty(iccid)) {
                        connectInTheCarrierAppActivity.itemGroup.addChild(
                                new DeviceInfoItem(connectInTheCarrierAppActivity, ((ConnectInTheCarrierAppActivity) target)
                                        .getString(R.string.iccid_number, Integer.toString(index)),
                                        iccid, false)
                        );
                    }

                    String phoneNumber = TelManagerWrapper.get(EuiccApplication.sInstance)
                            .getLine1Number(subscriptionInfo);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        connectInTheCarrierAppActivity.itemGroup.addChild(
                                new DeviceInfoItem(connectInTheCarrierAppActivity,
                                        ((ConnectInTheCarrierAppActivity) target).getString(R.string.msisdn_number,
                                                Integer.toString(index)),
                                        phoneNumber, false)
                        );
                    }
                    index++;
                }
                break;
            case 15:
                // Closes the carrier-app screen. It logs a metric first only when the screen was
                // reached through carrier selection.
                ConnectInTheCarrierAppActivity activity = (ConnectInTheCarrierAppActivity) target;
                if (activity.isXosCarrierSelection) {
                    GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(
                            activity.carrierId,
                            activity.carrierAppPackage,
                            11,
                            748);
                }
                activity.finish();
                break;
            case 14:
                // When the half-sheet flag is on and the screen came from carrier selection,
                // launchHsdp(true) is used. In every other case the carrier app is launched
                // directly.
                ConnectInTheCarrierAppActivity carrierAppActivity = (ConnectInTheCarrierAppActivity) target;
                if (EsimActivation.enableXosCarrierAppDownloadHalfSheet() && carrierAppActivity.isXosCarrierSelection) {
                    ((ConnectInTheCarrierAppActivity) target).launchHsdp(true);
                } else {
                    ((ConnectInTheCarrierAppActivity) target).launchCarrierApp();
                }
                break;
            case 13:
                ((CarrierAppTransferWiFiConnectionErrorActivity) target).onCloseClick();
                break;
            case 12:
                ((SuwSimMissingActivity) target).showSkipDialog();
                break;
            case 11:
                // Continues from the SIM-missing screen according to the selected option. Type 1
                // logs the transfer opt-in and returns result 1, and any other type starts the
                // download flow. Both paths return from onClick, so no break follows.
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) target;
                int optionType = suwSimMissingActivity.selectedOption.optionType;
                switch (optionType) {
                    case 1:
                        EsimSetupFunctions.logOptinMetric(suwSimMissingActivity.simMissingScreenKey,
                                "simMissingScreenXosTransferOption",
                                suwSimMissingActivity.getApplicationContext(), true);
                        suwSimMissingActivity.setResult(1);
                        suwSimMissingActivity.finish();
                        return;
                    default:
                        suwSimMissingActivity.startDownloadFlow();
                        return;
                }
            // Starts the download flow without looking at the selected option, unlike case 11.
            case 10:
                ((SuwSimMissingActivity) target).startDownloadFlow();
                break;
            case 9:
                // Defers setup. It logs the opt-in, records UI action 67 and posts a
                // deferred-setup notification for this screen's carrier info, then returns result
                // 1 and finishes.
                SuwSimMissingActivity simMissingActivity = (SuwSimMissingActivity) target;
                EsimSetupFunctions.logOptinMetric(
                        simMissingActivity.simMissingScreenKey,
                        "simMissingScreenSimDeferredDownloadOption",
                        simMissingActivity.getApplicationContext(),
                        true);
                ServerLog.get().logUiAction(67);
                EuiccNotificationManager.get().showDeferredSetup(simMissingActivity.mCarrierInfo);
                simMissingActivity.setResult(1);
                simMissingActivity.finish();
                break;
            // Shows the same skip dialog as case 12.
            case 8:
                ((SuwSimMissingActivity) target).showSkipDialog();
                break;
            case 7:
                ((Fragment) target).getActivity().finish();
                break;
            case 6:
                ((SuwGetHelpFragment) target).mActivity.maybeFinish(8);
                break;
            case 5:
                // On an error exit it enables and notifies the carrier app, but only when the
                // EsimSuw flag allows it, and then finishes the fragment's activity in either
                // case.
                SuwErrorFragment suwErrorFragment = (SuwErrorFragment) target;
                if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                    AppSearchEnvironmentFactory.enableAndNotifyCarrierApp(((Fragment) suwErrorFragment).getContext(),
                          suwErrorFragment.mCarrierPackageName);
                }
                ((SuwErrorFragment) target).mActivity.finish();
                break;
            case 4:
                // Reports the confirm-download choice to the controller under the fragment's
                // request code. Output 2 here and output 0 in case 3 tell the two buttons apart.
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 =
                        (MultipleCarrierConfirmDownloadFragment) target;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(
                        multipleCarrierConfirmDownloadFragment2.mRequestCode,
                        multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                break;
            case 3:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment =
                        (MultipleCarrierConfirmDownloadFragment) target;
                multipleCarrierConfirmDownloadFragment.mController.onNext(
                        multipleCarrierConfirmDownloadFragment.mRequestCode,
                        multipleCarrierConfirmDownloadFragment.generateOutput(0));
                break;
            case 2:
                // Leaves carrier selection with result 1.
                CarrierSelectionActivity carrierSelectionActivity =
                        (CarrierSelectionActivity) target;
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                break;
            case 1:
                // Shows the reset-carriers confirmation. The fragment found under the
                // ResetCarriersFragment tag in the activity's fragment manager is passed to
                // show$ar$ds with the value 1 and the reset title, body and button strings.
                Fragment resetCarriersFragment = (Fragment) target;
                ConfirmDialogFragment.show$ar$ds(
                        resetCarriersFragment.getActivity().getSupportFragmentManager()
                                .findFragmentByTag("ResetCarriersFragment"),
                        ConfirmDialogFragment$OnConfirmListener.class,
                        1,
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_title),
                        resetCarriersFragment.getString(R.string.reset_dialog_carriers_body),
                        R.string.reset_button,
                        true);
                break;
            default:
                // Any unmatched selector cancels a ConvertConfirmActivity with RESULT_CANCELED.
                ConvertConfirmActivity convertActivity = (ConvertConfirmActivity) target;
                convertActivity.setResult(Activity.RESULT_CANCELED);
                convertActivity.finish();
                BuildCompat.isAtLeastU();
                break;
        }
    }
}
