/*
 * A single click listener runs one of many button actions, chosen by an integer fixed at
 * construction, on one captured screen object. onClick casts that object to the type the chosen
 * case expects, so the id and the object must be paired correctly or the click throws
 * ClassCastException. Most cases finish an activity, often with result code 1, or pass a choice to
 * a controller or a dialog. The default case fills a list on ConnectInTheCarrierAppActivity with
 * device and subscription rows.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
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
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSuw;

import java.util.Iterator;

/** Click listener shared by several screens; switchId selects the action run on capturedObject. */
public final class InsertSimActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick and is never changed; any value outside 0 through 19 falls
     * through to the default branch.
     */
    private final int switchId;
    /**
     * Only each case decides the real type of this object, by casting it, so one listener type can
     * serve activities and fragments alike.
     */
    public final Object capturedObject;

    /**
     * The char array is never read; this constructor only stores the activity and id, as the
     * two-argument one does.
     */
    public InsertSimActivityClickListener(ConnectInTheCarrierAppActivity activity, int switchId, char[] unused) {
        this.switchId = switchId;
        this.capturedObject = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.switchId) {
            // Casting to ComponentActivity lets this case serve any activity that extends it.
            case 0:
                ((ComponentActivity) capturedObject).onBackPressed();
                return;
            case 1:
                InsertSimActivity insertSimActivity = (InsertSimActivity) capturedObject;
                // The flag is set before setResult(1) and finish; the transition call comes after
                // finish.
                insertSimActivity.isResultSet = true;
                insertSimActivity.setResult(1);
                insertSimActivity.finish();
                insertSimActivity.setForwardSlideTransition();
                return;
            case 3:
                // Unlike case 2, which finishes without setting a result, this reports
                // RESULT_CANCELED with cancel_reason 0 to the caller.
                Intent data = new Intent();
                data.putExtra("cancel_reason", 0);
                NoQrCodeActivity noQrCodeActivity = (NoQrCodeActivity) capturedObject;
                noQrCodeActivity.setResult(Activity.RESULT_CANCELED, data);
                noQrCodeActivity.finish();
                return;
            case 6:
                CarrierSelectionActivity carrierSelectionActivity = (CarrierSelectionActivity) capturedObject;
                // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller sees neither
                // RESULT_OK nor RESULT_CANCELED.
                carrierSelectionActivity.setResult(1);
                carrierSelectionActivity.finish();
                return;
            // Cases 5 and 11 do the same thing: finish the fragment's host activity; getActivity
            // returns null for a detached fragment, which would throw here.
            case 5:
                ((AppCompatActivity) ((Fragment) capturedObject).getActivity()).finish();
                return;
            case 11:
                ((AppCompatActivity) ((Fragment) capturedObject).getActivity()).finish();
                return;
            case 12:
                ((SuwSimMissingActivity) capturedObject).showSkipDialog();
                return;
            case 7:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment = (MultipleCarrierConfirmDownloadFragment) capturedObject;
                // Cases 7 and 8 send the same request code to the controller and differ only in
                // the generateOutput argument, 0 here and 2 there.
                multipleCarrierConfirmDownloadFragment.mController.onNext(multipleCarrierConfirmDownloadFragment.mRequestCode,
                        multipleCarrierConfirmDownloadFragment.generateOutput(0));
                return;
            case 4:
                Fragment fragment = (Fragment) capturedObject;
                // The dialog's target is the fragment tagged ResetCarriersFragment in the host's
                // support fragment manager; the title, body and reset button come from string
                // resources, and 1 and true are passed through unchanged.
                ConfirmDialogFragment.show$ar$ds(((AppCompatActivity) fragment.getActivity()).getSupportFragmentManager().findFragmentByTag("ResetCarriersFragment"), ConfirmDialogFragment$OnConfirmListener.class, 1, fragment.getString(R.string.reset_dialog_carriers_title), fragment.getString(R.string.reset_dialog_carriers_body), R.string.reset_button, true);
                return;
            case 8:
                MultipleCarrierConfirmDownloadFragment multipleCarrierConfirmDownloadFragment2 = (MultipleCarrierConfirmDownloadFragment) capturedObject;
                multipleCarrierConfirmDownloadFragment2.mController.onNext(multipleCarrierConfirmDownloadFragment2.mRequestCode,
                        multipleCarrierConfirmDownloadFragment2.generateOutput(2));
                return;
            case 2:
                ((NoQrCodeActivity) capturedObject).finish();
                return;
            case 9:
                // The carrier package named by mCarrierPackageName is enabled and notified only
                // when this flag is on; the activity finishes either way.
                if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
                    SdkFullVersionCompat$Api36Impl.enableAndNotifyCarrierApp(((Fragment) capturedObject).getContext(),
                            ((SuwErrorFragment) capturedObject).mCarrierPackageName);
                }
                ((SuwErrorFragment) capturedObject).mActivity.finish();
                return;
            case 10:
                ((SuwGetHelpFragment) capturedObject).mActivity.maybeFinish(8);
                return;
            case 13:
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) capturedObject;
                // The deferred-download choice is logged as an opt-in metric and as UI action 67,
                // and a deferred-setup notification for the carrier is posted before the activity
                // finishes with result 1.
                EuiccNtnProfileClassOverrideMapping.logOptinMetric(suwSimMissingActivity.simMissingScreenKey, "simMissingScreenSimDeferredDownloadOption", suwSimMissingActivity.getApplicationContext(), true);
                ServerLog.get().logUiAction(67);
                EuiccNotificationManager.get().showDeferredSetup(suwSimMissingActivity.mCarrierInfo);
                suwSimMissingActivity.setResult(1);
                suwSimMissingActivity.finish();
                return;
            case 16:
                ((SuwSimMissingActivity) capturedObject).showSkipDialog();
                return;
            case 17:
                ((CarrierAppTransferWiFiConnectionErrorActivity) capturedObject).onCloseClick();
                return;
            case 18:
                // The half sheet opens only when both the flag and isXosCarrierSelection are true;
                // for example, flag on with isXosCarrierSelection false still reaches
                // launchCarrierApp.
                if (EsimActivation.enableXosCarrierAppDownloadHalfSheet()) {
                    ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity = (ConnectInTheCarrierAppActivity) capturedObject;
                    if (connectInTheCarrierAppActivity.isXosCarrierSelection) {
                        ((ConnectInTheCarrierAppActivity) capturedObject).launchHsdp(true);
                        return;
                    }
                }
                ((ConnectInTheCarrierAppActivity) capturedObject).launchCarrierApp();
                return;
            case 19:
                ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity2 = (ConnectInTheCarrierAppActivity) capturedObject;
                // The selection metric is logged only for the cross-carrier selection path; the
                // activity finishes in both paths.
                if (connectInTheCarrierAppActivity2.isXosCarrierSelection) {
                    TransferUtil.logXosCarrierSelectionMetric(connectInTheCarrierAppActivity2.carrierId, connectInTheCarrierAppActivity2.carrierAppPackage, 11, 748);
                }
                connectInTheCarrierAppActivity2.finish();
                return;
            case 14:
                ((SuwSimMissingActivity) capturedObject).startDownloadFlow();
                return;
            case 15:
                SuwSimMissingActivity suwSimMissingActivity2 = (SuwSimMissingActivity) capturedObject;
                // Any option type other than 1 behaves like case 14; type 1 logs the transfer
                // opt-in and finishes with result 1 instead.
                if (suwSimMissingActivity2.selectedOption.optionType != 1) {
                    suwSimMissingActivity2.startDownloadFlow();
                    return;
                }
                EuiccNtnProfileClassOverrideMapping.logOptinMetric(suwSimMissingActivity2.simMissingScreenKey, "simMissingScreenXosTransferOption", suwSimMissingActivity2.getApplicationContext(), true);
                suwSimMissingActivity2.setResult(1);
                suwSimMissingActivity2.finish();
                return;
            default:
                ConnectInTheCarrierAppActivity connectInTheCarrierAppActivity3 = (ConnectInTheCarrierAppActivity) capturedObject;
                // Clearing first and then adding the basic items again keeps repeat clicks from
                // duplicating rows; hiding the button takes it out of the layout once the full
                // list is shown.
                connectInTheCarrierAppActivity3.itemGroup.clear();
                connectInTheCarrierAppActivity3.addBasicDeviceInfoItems();
                connectInTheCarrierAppActivity3.seeAllButton.setVisibility(View.GONE);
                String serialNumber = Build.getSerial();
                // The serial row is added only when getSerial returns non-empty text.
                if (!TextUtils.isEmpty(serialNumber)) {
                    String title = connectInTheCarrierAppActivity3.getString(R.string.serial_number);
                    Context activityContext = (Context) capturedObject;
                    DeviceInfoItem serialNumberItem = new DeviceInfoItem(activityContext, title, serialNumber, false);
                    connectInTheCarrierAppActivity3.itemGroup.addChild(serialNumberItem);
                }
                // Subscriptions are read through the application instance, while rows are built
                // with the activity as their Context.
                Iterator it = SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList().iterator();
                // Starts at 1 and increases once for every subscription, even one that yields no
                // rows, so labels follow list position; if the first subscription has no ICCID or
                // number, the second one's rows are still labeled 2.
                int subCount = 1;
                while (it.hasNext()) {
                    SubscriptionInfo subInfo = (SubscriptionInfo) it.next();
                    String iccid = subInfo.getIccId();
                    // A subscription without an ICCID adds no ICCID row but still takes up its
                    // number.
                    if (!TextUtils.isEmpty(iccid)) {
                        String title2 = connectInTheCarrierAppActivity3.getString(R.string.iccid_number,
                                Integer.toString(subCount));
                        Context activityContext2 = (Context) capturedObject;
                        DeviceInfoItem iccidItem = new DeviceInfoItem(activityContext2, title2, iccid, false);
                        connectInTheCarrierAppActivity3.itemGroup.addChild(iccidItem);
                    }
                    // The line number is looked up separately for each subscription and is shown
                    // only when it is non-empty.
                    String msisdn = TelManagerWrapper.get(EuiccApplication.sInstance).getLine1Number(subInfo);
                    if (!TextUtils.isEmpty(msisdn)) {
                        String title3 = connectInTheCarrierAppActivity3.getString(R.string.msisdn_number,
                                Integer.toString(subCount));
                        Context activityContext3 = (Context) capturedObject;
                        DeviceInfoItem msisdnItem = new DeviceInfoItem(activityContext3, title3, msisdn, false);
                        connectInTheCarrierAppActivity3.itemGroup.addChild(msisdnItem);
                    }
                    subCount++;
                }
                return;
        }
    }

    /**
     * The general constructor, used for every case other than the ConnectInTheCarrierAppActivity
     * overload; the caller must pass an object whose type matches the case that switchId selects.
     */
    public InsertSimActivityClickListener(Object capturedObject, int switchId) {
        this.switchId = switchId;
        this.capturedObject = capturedObject;
    }
}
