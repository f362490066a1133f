/*
 * Routes clicks from many setup and profile-transfer screens through one listener, choosing the
 * action by the integer kind fixed at construction. Each case casts the target to the screen type
 * that kind expects, so a kind paired with the wrong target fails with a ClassCastException only
 * when clicked. Many actions end by finishing the target screen, often after setting a result code
 * or starting the next screen of the transfer flow. Several wrap that work in try/finally so the
 * screen still finishes if building or starting the next intent throws. Any kind outside 0 to 19
 * goes to the retry handler of the transfer error screen.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.settings.DeviceInfoItem;
import com.android.euicc.ui.transfer.CarrierAppTransferWiFiConnectionErrorActivity;
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ConvertConfirmActivity;
import com.android.euicc.ui.transfer.ConvertPrecautionsConfirmActivity;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.DelayedTransferActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.PinLockVerificationActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Arrays;
import java.util.List;

/** Click listener shared by several screens; {@code callbackKind} selects the action. */
public final class SuwSimMissingActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and must match the runtime type of target, because every
     * case casts target without a type check.
     */
    private final int callbackKind;
    /**
     * The screen or fragment the click acts on; which type it must be depends on callbackKind.
     */
    public final Object target;

    // The char[] parameter only distinguishes this overload.
    public SuwSimMissingActivityClickListener(ConnectInTheCarrierAppActivity activity, int callbackKind, char[] marker) {
        // Delegates to the general constructor; the marker array is not stored.
        this(activity, callbackKind);
    }

    public SuwSimMissingActivityClickListener(Object target, int callbackKind) {
        this.callbackKind = callbackKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackKind) {
            // Kinds 0 and 5 both open the skip dialog on a SIM-missing screen.
            case 0:
                ((SuwSimMissingActivity) this.target).showSkipDialog();
                return;
            // Closes the activity hosting a fragment target, so the fragment must be attached when
            // clicked, since getActivity() is cast and used directly.
            case 1:
                ((AppCompatActivity) ((Fragment) this.target).getActivity()).finish();
                return;
            case 2: {
                SuwSimMissingActivity activity = (SuwSimMissingActivity) this.target;
                // Records the deferred-download opt-in against the screen key before the
                // notification is posted and the screen closes with result 1.
                ViewCompat$Api29Impl.logOptinMetric(
                        activity.simMissingScreenKey,
                        "simMissingScreenSimDeferredDownloadOption",
                        activity.getApplicationContext(),
                        true);
                ServerLog.get().logUiAction(67);
                // Posts a deferred-setup notification built from the screen's carrier info.
                EuiccNotificationManager.get().showDeferredSetup(activity.mCarrierInfo);
                activity.setResult(1);
                activity.finish();
                return;
            }
            case 3:
                ((SuwSimMissingActivity) this.target).startDownloadFlow();
                return;
            case 4: {
                SuwSimMissingActivity activity = (SuwSimMissingActivity) this.target;
                // Only option type 1 is logged as the transfer opt-in and closes the screen with
                // result 1; every other selected option starts the download flow, the same action
                // as kind 3.
                if (activity.selectedOption.optionType != 1) {
                    activity.startDownloadFlow();
                    return;
                } else {
                    ViewCompat$Api29Impl.logOptinMetric(
                            activity.simMissingScreenKey,
                            "simMissingScreenXosTransferOption",
                            activity.getApplicationContext(),
                            true);
                    activity.setResult(1);
                    activity.finish();
                    return;
                }
            }
            case 5:
                ((SuwSimMissingActivity) this.target).showSkipDialog();
                return;
            case 6:
                ((CarrierAppTransferWiFiConnectionErrorActivity) this.target)
                        .onCloseClick();
                return;
            case 7: {
                Object host = this.target;
                // The half-sheet is launched only when the feature flag is on and the screen came
                // from carrier selection; in every other case, including a disabled flag, the
                // carrier app is launched directly.
                if (EsimActivation.enableXosCarrierAppDownloadHalfSheet()) {
                    ConnectInTheCarrierAppActivity activity =
                            (ConnectInTheCarrierAppActivity) host;
                    if (activity.isXosCarrierSelection) {
                        activity.launchHsdp(true);
                        return;
                    }
                }
                ((ConnectInTheCarrierAppActivity) host).launchCarrierApp();
                return;
            }
            case 8: {
                ConnectInTheCarrierAppActivity activity =
                        (ConnectInTheCarrierAppActivity) this.target;
                // The carrier-selection metric is logged only on the carrier-selection path; the
                // screen finishes either way.
                if (activity.isXosCarrierSelection) {
                    TransferUtil.logXosCarrierSelectionMetric(
                            activity.carrierId,
                            activity.carrierAppPackage,
                            11,
                            748);
                }
                activity.finish();
                return;
            }
            case 9: {
                ConnectInTheCarrierAppActivity activity =
                        (ConnectInTheCarrierAppActivity) this.target;
                // Rebuilds the device info list from scratch: clearing first keeps repeated clicks
                // from duplicating rows, then basic items are re-added and the see-all button is
                // hidden.
                activity.itemGroup.clear();
                activity.addBasicDeviceInfoItems();
                activity.seeAllButton.setVisibility(View.GONE);
                String serial = Build.getSerial();
                // A null or empty serial adds no row.
                if (!TextUtils.isEmpty(serial)) {
                    activity.itemGroup.addChild(
                            new DeviceInfoItem(
                                    activity,
                                    activity.getString(R.string.serial_number),
                                    serial,
                                    false));
                }
                // Row labels are numbered per active subscription starting at 1, so two
                // subscriptions give labels using 1 and 2. The counter advances even when a
                // subscription adds no row, so a number always matches list position rather than
                // the count of rows shown.
                int itemNumber = 1;
                for (SubscriptionInfo subscriptionInfo : (List<SubscriptionInfo>) SubManagerWrapper.get(EuiccApplication.sInstance)
                        .getActiveSubscriptionInfoList()) {
                    String iccId = subscriptionInfo.getIccId();
                    if (!TextUtils.isEmpty(iccId)) {
                        activity.itemGroup.addChild(
                                new DeviceInfoItem(
                                        activity,
                                        activity.getString(
                                                R.string.iccid_number, Integer.toString(itemNumber)),
                                        iccId,
                                        false));
                    }
                    // Each subscription can add up to two rows, its ICCID and its line-1 number,
                    // and each is skipped when empty.
                    String line1Number =
                            TelManagerWrapper.get(EuiccApplication.sInstance)
                                    .getLine1Number(subscriptionInfo);
                    if (!TextUtils.isEmpty(line1Number)) {
                        activity.itemGroup.addChild(
                                new DeviceInfoItem(
                                        activity,
                                        activity.getString(
                                                R.string.msisdn_number, Integer.toString(itemNumber)),
                                        line1Number,
                                        false));
                    }
                    itemNumber++;
                }
                return;
            }
            case 10:
                ((ConnectOtherDeviceToWifiActivity) this.target)
                        .checkWifiOnSourceDevice();
                return;
            case 11: {
                ConnectOtherDeviceToWifiActivity activity =
                        (ConnectOtherDeviceToWifiActivity) this.target;
                // When started from Settings the activity runs its own cancel path; otherwise the
                // shared transfer sidecar is cancelled with code 101 and the screen closes with
                // result 1.
                if (activity.transferFromSetting) {
                    activity.onCancelTransfer();
                    return;
                }
                TransferProfileSidecar.get().cancelTransfer(101);
                activity.setResult(1);
                activity.finish();
                return;
            }
            case 12: {
                Object host = this.target;
                // The finally block finishes the confirm screen on every path, including when
                // building or starting an intent throws.
                try {
                    // Without Wi-Fi or Ethernet the user goes to the connection error screen. With
                    // a connection, a device that supports multiple enabled profiles, or one with
                    // no activated eSIM, goes straight to PIN/lock verification; otherwise the
                    // precautions screen is shown first with the same request.
                    if (!EdgeEffectCompat$Api31Impl.isWifiOrEthernetConnected((Context) host)) {
                        Intent errorIntent = WiFiConnectionErrorActivity.getIntent((Context) host, true);
                        ((ConvertConfirmActivity) host).startActivity(errorIntent);
                        ((ConvertConfirmActivity) host).finish();
                        BuildCompat.isAtLeastU();
                    } else if (TransferUtil.isDeviceSupportsMultipleEnabledProfiles() || EdgeEffectCompat$Api31Impl.getActivatedEsimCount((Context) host) <= 0) {
                        ProfileTransferRequest request = ((ConvertConfirmActivity) host).request;
                        Intent pinLockIntent = PinLockVerificationActivity.getIntent((Context) host, request);
                        ((ConvertConfirmActivity) host).startActivity(pinLockIntent);
                    } else {
                        ProfileTransferRequest request = ((ConvertConfirmActivity) host).request;
                        Context context = (Context) host;
                        Intent intent = new Intent(context, ConvertPrecautionsConfirmActivity.class);
                        // This key must match the one the precautions screen reads back in kind
                        // 14.
                        intent.putExtra("TRANSFER_REQUEST", request);
                        ((ConvertConfirmActivity) host).startActivity(intent);
                    }
                } finally {
                    ((ConvertConfirmActivity) host).finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            }
            // Cancel on the confirm screen sets result 0 and closes without starting anything.
            case 13:
                ((ConvertConfirmActivity) this.target).setResult(0);
                ((ConvertConfirmActivity) this.target).finish();
                BuildCompat.isAtLeastU();
                return;
            case 14: {
                Object host = this.target;
                try {
                    // Reads back the request stored under TRANSFER_REQUEST by kind 12 and forwards
                    // it to PIN/lock verification; the screen closes in finally whether or not
                    // that start succeeds.
                    ProfileTransferRequest request = (ProfileTransferRequest) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
                            ((ConvertPrecautionsConfirmActivity) host).getIntent(),
                            "TRANSFER_REQUEST",
                            ProfileTransferRequest.class);
                    ((ConvertPrecautionsConfirmActivity) host).startActivity(
                            PinLockVerificationActivity.getIntent((Context) host, request));
                } finally {
                    ((ConvertPrecautionsConfirmActivity) host).finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            }
            // Cancel on the precautions screen, handled the same way as kind 13.
            case 15:
                ((ConvertPrecautionsConfirmActivity) this.target).setResult(0);
                ((ConvertPrecautionsConfirmActivity) this.target).finish();
                BuildCompat.isAtLeastU();
                return;
            case 16: {
                EuiccLog.get().i("onDoneClick");
                Object host = this.target;
                try {
                    ProfileTransferRequest request = ((ConvertProfileActivity) host).getProfileTransferRequestData();
                    Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    // The network operator settings page opens in every case. The subscription ID
                    // extra is added only when both the request and its newly added subscription
                    // info are present, so a null request still opens the page without a target
                    // subscription.
                    if (request != null) {
                        SubscriptionInfo newlyAddedSubInfo = request.newlyAddedSubInfo;
                        if (newlyAddedSubInfo != null) {
                            EuiccLog.get().i("converted subId:[%d]", newlyAddedSubInfo.getSubscriptionId());
                            intent.putExtra("android.provider.extra.SUB_ID", newlyAddedSubInfo.getSubscriptionId());
                        }
                    }
                    ((ConvertProfileActivity) host).startActivity(intent);
                } finally {
                    ((ConvertProfileActivity) host).finish();
                    BuildCompat.isAtLeastU();
                }
                return;
            }
            case 17:
                ((DelayedTransferActivity) this.target).onCancelOrCloseClick();
                return;
            case 18:
                ((MultiTransferProfileActivityLogic) this.target)
                        .onCancelTransfer();
                return;
            case 19: {
                // The same target is cast to both types, so it must be a
                // MultiTransferProfileActivityLogic that is also a BaseActivityLogic; the finish
                // animation is set after the result is delivered.
                Object host = this.target;
                ((MultiTransferProfileActivityLogic) host).finishWithResult();
                ((BaseActivityLogic) host).setFinishAnimation();
                return;
            }
            // Retry on the transfer error screen. Outside setup wizard a new transfer screen
            // starts with a one-element request list and flags copied from this screen. Inside
            // setup wizard the retry is logged and handed to the multi-transfer or single-transfer
            // sidecar, chosen by the is_multi_transfer extra.
            default: {
                Object host = this.target;
                // The finally block runs on all return paths: it clears shouldResetTransferTimer,
                // sets result 4 and finishes the error screen, so a retry never leaves this screen
                // open.
                try {
                    EuiccLog.get()
                            .i(
                                    "onRetryClick: inSetupWizard [%b]",
                                    ((ProfileTransferErrorActivity) host).inSetupWizard);
                    if (!((ProfileTransferErrorActivity) host).inSetupWizard) {
                        ProfileTransferRequest request = ((ProfileTransferErrorActivity) host).mProfileTransferRequest;
                        Intent intent =
                                TransferProfileActivityLogic.getDualIntent(
                                        (Context) host,
                                        false,
                                        false,
                                        Arrays.asList(request),
                                        ((ProfileTransferErrorActivity) host).transferFromSetting,
                                        ((ProfileTransferErrorActivity) host).isExtraForProvProfile,
                                        ((ProfileTransferErrorActivity) host).isCloudTransfer,
                                        ((ProfileTransferErrorActivity) host).getIntent().getBooleanExtra("is_multi_transfer", false)).intent;
                        // The OEM cross-device flag is copied onto the intent so the restarted
                        // transfer screen receives this screen's value.
                        intent.putExtra("is_oem_xos_transfer", ((ProfileTransferErrorActivity) host).isOemXosTransfer);
                        ((ProfileTransferErrorActivity) host).startActivity(intent);
                        return;
                    }
                    ViewCompat$Api29Impl.logOptinMetric(
                            ((ProfileTransferErrorActivity) host).profileTransferErrorScreen,
                            "ProfileTransferErrorOptInRetry",
                            ((ProfileTransferErrorActivity) host).getApplicationContext(),
                            true);
                    if (((ProfileTransferErrorActivity) host).getIntent().getBooleanExtra("is_multi_transfer", false)) {
                        MultiTransferProfileSidecar.get()
                                .onTransferStartedForRetryableError(((ProfileTransferErrorActivity) host).mProfileTransferRequest);
                        return;
                    } else {
                        TransferProfileSidecar.get()
                                .onTransferStarted(((ProfileTransferErrorActivity) host).mProfileTransferRequest);
                        return;
                    }
                } finally {
                    ((ProfileTransferErrorActivity) host).shouldResetTransferTimer = false;
                    ((ProfileTransferErrorActivity) host).setResult(4);
                    ((ProfileTransferErrorActivity) host).finish();
                    BuildCompat.isAtLeastU();
                }
            }
        }
    }
}
