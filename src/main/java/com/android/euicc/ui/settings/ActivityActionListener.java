/*
 * Handles clicks for many screens of the eSIM setup, settings and transfer flows through a single
 * listener class. Each instance holds a target object and a case index, and onClick picks a branch
 * by that index. The branch casts the target to the type it expects, then finishes it, sets a
 * result, shows a dialog, advances a controller or rebuilds a list. The index and target must be
 * paired correctly at construction, or the cast fails with a ClassCastException on click. Indexes
 * 0 through 19 each have their own branch, and any other value takes the default branch for
 * ConnectOtherDeviceToWifiActivity.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.EuiccApplication;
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
import com.android.euicc.ui.suw.SuwServiceSetupCompleteFragment;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.CarrierAppTransferWiFiConnectionErrorActivity;
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSuw;

import java.util.List;

public final class ActivityActionListener implements View.OnClickListener {
    /**
     * Screen or fragment the click acts on; its runtime type must match the type that the selected
     * case casts to.
     */
    public final Object captured;
    /**
     * Selects the branch of onClick and stays fixed for the life of the listener.
     */
    private final int caseIndex;

    public ActivityActionListener(Object objectArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured=objectArg;
    }

    /**
     * Stores the activity and index the same way as the two-argument constructor; the char array
     * is not read.
     */
    public ActivityActionListener(ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity, int caseIndex, char[] chars) {
        this.caseIndex = caseIndex;
        this.captured=connectInTheCarrierAppActivity;
    }

    @Override
    public void onClick(View view) {
        Object obj=this.captured;
        // Every case ends in its own return, so no branch runs on into the next.
        switch (caseIndex) {
            case 0:
                // Cancels with an explicit cancel_reason of 0, so the caller can tell this exit
                // apart from case 1, which finishes without setting a result and so leaves the
                // default RESULT_CANCELED with no data.
                Intent result = new Intent();
                result.putExtra("cancel_reason", 0);
                NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) obj;
                noQrCodeActivity.setResult(Activity.RESULT_CANCELED, result);
                noQrCodeActivity.finish();
                return;
            case 1:
                ((NoQrCodeActivity) obj).finish();
                return;
            case 2:
                ResetCarriersFragment resetCarriersFragment = (ResetCarriersFragment) obj;
                // Looks up the fragment registered under the tag "ResetCarriersFragment" in the
                // hosting activity and passes it to show$ar$ds with the listener type, the value
                // 1, and the reset title, body and button strings; this click only shows the
                // dialog.
                ConfirmDialogFragment.show$ar$ds(resetCarriersFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"), ConfirmDialogFragment$OnConfirmListener.class, 1, resetCarriersFragment.getString(R.string.reset_dialog_carriers_title), resetCarriersFragment.getString(R.string.reset_dialog_carriers_body), R.string.reset_button, true);
                return;
            case 3:
                ((ResultContinueFragment) obj).getActivity().finish();
                return;
            case 4:
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) obj;
                // Result code 1 equals Activity.RESULT_FIRST_USER, a custom code rather than OK or
                // canceled.
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            case 5:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment = (MultipleCarrierConfirmDownloadFragment) obj;
                 // Both buttons give the controller the same request code; only the argument to
                 // generateOutput differs, 0 here and 2 in case 6, so the controller tells the two
                 // choices apart by the output.
                 multipleCarrierConfirmDownloadFragment.mController.onNext(multipleCarrierConfirmDownloadFragment.mRequestCode, multipleCarrierConfirmDownloadFragment.generateOutput(0));
                 return;
            case 6:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 = (MultipleCarrierConfirmDownloadFragment) obj;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(multipleCarrierConfirmDownloadFragment2.mRequestCode, multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                return;
            case 7:
                // The carrier package stored on the fragment is passed to CarrierAppUtil only when
                // the enableAndNotifyCarrierAppOnError flag is on; the hosting activity is
                // finished either way.
                if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                    SuwErrorFragment suwErrorFragment = (SuwErrorFragment) obj;
                    com.android.euicc.util.CarrierAppUtil.enableAndNotifyCarrierApp(suwErrorFragment.getContext(), suwErrorFragment.mCarrierPackageName);
                }
                ((SuwErrorFragment) obj).mActivity.finish();
                return;
            case 8:
                ((SuwGetHelpFragment) obj).mActivity.maybeFinish(8);
                return;
            case 9:
                ((SuwServiceSetupCompleteFragment) obj).getActivity().finish();
                return;
            case 10:
                ((SuwSimMissingActivity) obj).showSkipDialog();
                return;
            case 11:
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) obj;
                // Records the deferred-download choice through logOptinMetric and logUiAction(67),
                // posts the deferred-setup notification for mCarrierInfo, then closes with result
                // 1.
                ViewCompat$Api26Impl.logOptinMetric(suwSimMissingActivity.simMissingScreenKey, "simMissingScreenSimDeferredDownloadOption", suwSimMissingActivity.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                EuiccNotificationManager.get().showDeferredSetup(suwSimMissingActivity.mCarrierInfo);
                suwSimMissingActivity.setResult(1);
                suwSimMissingActivity.finish();
                return;
            case 12:
                ((SuwSimMissingActivity) obj).startDownloadFlow();
                return;
            case 13:
                SuwSimMissingActivity suwSimMissingActivity2 = (SuwSimMissingActivity) obj;
                // Option type 1 logs the transfer choice and closes with result 1, as the deferred
                // path does; every other option type starts the download flow, the same as case
                // 12.
                if (suwSimMissingActivity2.selectedOption.optionType == 1) {
                    ViewCompat$Api26Impl.logOptinMetric(suwSimMissingActivity2.simMissingScreenKey, "simMissingScreenXosTransferOption", suwSimMissingActivity2.getApplicationContext(), true);
                    suwSimMissingActivity2.setResult(1);
                    suwSimMissingActivity2.finish();
                    return;
                }
                suwSimMissingActivity2.startDownloadFlow();
                return;
            case 14:
                ((SuwSimMissingActivity) obj).showSkipDialog();
                return;
            case 15:
                ((CarrierAppTransferWiFiConnectionErrorActivity) obj).onCloseClick();
                return;
            case 16:
                // The half sheet shown by launchHsdp(true) is used only when the flag is on and
                // the activity came from carrier selection; every other combination launches the
                // carrier app instead.
                if (EsimActivation.enableXosCarrierAppDownloadHalfSheet()) {
                    ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity = (ConnectInTheCarrierAppActivity) obj;
                    if (connectInTheCarrierAppActivity.isXosCarrierSelection) {
                        connectInTheCarrierAppActivity.launchHsdp(true);
                        return;
                    }
                }
                ((ConnectInTheCarrierAppActivity) obj).launchCarrierApp();
                return;
            case 17:
                ((ConnectInTheCarrierAppActivity) obj).finish();
                return;
            case 18:
                ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity2 = (ConnectInTheCarrierAppActivity) obj;
                // Clears the group and re-adds the basic items first, so a repeated click rebuilds
                // the list instead of appending duplicates; the see-all button is then hidden once
                // the full list is shown.
                connectInTheCarrierAppActivity2.itemGroup.clear();
                connectInTheCarrierAppActivity2.addBasicDeviceInfoItems();
                connectInTheCarrierAppActivity2.seeAllButton.setVisibility(View.GONE);
                // The serial row is added only when getSerial returns a non-empty value.
                String serial = Build.getSerial();
                if (!TextUtils.isEmpty(serial)) {
                    // The activity itself serves as the Context for each new DeviceInfoItem.
                    DeviceInfoItem deviceInfoItem = new DeviceInfoItem((Context) obj, connectInTheCarrierAppActivity2.getString(R.string.serial_number), serial, false);
                    connectInTheCarrierAppActivity2.itemGroup.addChild(deviceInfoItem);
                }
                // The counter gives ICCID and MSISDN rows a 1-based position and rises for every
                // active subscription, even when both values are empty. For example, with two
                // subscriptions where the first has neither an ICCID nor a number, only the second
                // subscription's rows appear, and they are labelled 2.
                int i = 1;
                for (SubscriptionInfo subscriptionInfo : (List<SubscriptionInfo>) SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList()) {
                    String iccId = subscriptionInfo.getIccId();
                    if (!TextUtils.isEmpty(iccId)) {
                        DeviceInfoItem deviceInfoItem2 = new DeviceInfoItem((Context) obj, connectInTheCarrierAppActivity2.getString(R.string.iccid_number, Integer.toString(i)), iccId, false);
                        connectInTheCarrierAppActivity2.itemGroup.addChild(deviceInfoItem2);
                    }
                    // The line number is read per subscription through TelManagerWrapper; an empty
                    // value adds no row.
                    String line1Number = TelManagerWrapper.get(EuiccApplication.sInstance).getLine1Number(subscriptionInfo);
                    if (!TextUtils.isEmpty(line1Number)) {
                        DeviceInfoItem deviceInfoItem3 = new DeviceInfoItem((Context) obj, connectInTheCarrierAppActivity2.getString(R.string.msisdn_number, Integer.toString(i)), line1Number, false);
                        connectInTheCarrierAppActivity2.itemGroup.addChild(deviceInfoItem3);
                    }
                    i++;
                }
                return;
            case 19:
                ((ConnectOtherDeviceToWifiActivity) obj).checkWifiOnSourceDevice();
                return;
            default:
                // Reached for index 20 or any other unlisted index. When opened from settings,
                // cancelling is left to onCancelTransfer; otherwise the sidecar transfer is
                // cancelled with 101 and the activity finishes with result 1.
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) obj;
                if (connectOtherDeviceToWifiActivity.transferFromSetting) {
                    connectOtherDeviceToWifiActivity.onCancelTransfer();
                    return;
                }
                TransferProfileSidecar.get().cancelTransfer(101);
                connectOtherDeviceToWifiActivity.setResult(1);
                connectOtherDeviceToWifiActivity.finish();
                return;
        }
    }
}
