/*
 * Reads the stored background eSIM activation record when created and fills the single fragment
 * container with one of three screens: an error screen, a completion screen or an in-progress
 * screen. handleActivationData makes the choice. When the record is complete, it also cancels the
 * deferred-activation notification and resets the stored record, so a finished result is shown
 * once. The in-progress screen reports back through onNext with target 1, which re-reads the
 * record and runs handleActivationData again once the record is complete. Targets 2 to 4 finish
 * the activity with a result code.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Activity to show the status of background download. */
public class BackgroundDownloadMonitoringActivity extends BaseActivity
        implements BaseFragment.FlowController{

    /**
     * Carrier name for the first activation code, set by handleActivationData; showErrorFragment
     * reads it, so it must be set before any error screen is shown.
     */
    private String mCarrierName;

    /**
     * The two extras are read back by BaseActivity.onCreate into inSetupWizard and
     * iosPairedInSuwOrTransferInSetting, which later choose the carrier list searched by getCsTel.
     */
    public static DualIntent getDualIntent(
            AppCompatActivity activity, boolean inSetupWizard, boolean iosPairedInSuwOrTransferInSetting) {
        DualIntent intent = new DualIntent(activity, BackgroundDownloadMonitoringActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
        return intent;
    }

    @Override
    protected final int getUiActionCode() {
        return 0;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        handleActivationData(EuiccPrefs.getBackgroundEuiccActivationData());
    }

    /**
     * A null record or an empty code list leads to the generic error screen; otherwise only the
     * first activation code is used and any further codes are ignored.
     */
    private void handleActivationData(BackgroundEuiccActivationData activationData) {
        if (activationData == null) {
            EuiccLog.get().e("Background activation data is null, showing error");
            showErrorFragment();
            return;
        }
        List<String> activationCodes = activationData.getAllActivationCodes();
        if (activationCodes.isEmpty()) {
            EuiccLog.get().e("Background activation data is empty, showing error");
            showErrorFragment();
            return;
        }
        String activationCode = activationCodes.get(0);
        mCarrierName = activationData.getCarrierName(activationCode);
        if (activationData.isComplete()) {
            final int resultCode =
                    activationData.getActivationCodeResult(activationCode);
            // A nonzero stored result counts as a failed download; zero shows the completion
            // screen instead.
            if (resultCode != 0) {
                DownloadableSubscription sub = DownloadableSubscription
                        .forActivationCode(activationCode);
                List<DownloadResultContainer> containers =
                        Collections.singletonList(
                                new DownloadResultContainer(
                                        sub,
                                        1,
                                        resultCode));
                // Classify the errors: insufficient memory wins, otherwise temporary vs. permanent.
                Iterator<DownloadResultContainer> iterator = containers.iterator();
                boolean hasPermanentError = false;
                boolean hasTemporaryError = false;
                boolean insufficientMemory = false;
                // With a single container the loop runs once; an insufficient-memory code stops it
                // early, leaving both temporary and permanent flags false.
                while (iterator.hasNext()) {
                    int errorCode = iterator.next().mErrorCode;
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.isInsufficientMemoryError(errorCode)) {
                        insufficientMemory = true;
                        break;
                    }
                    boolean temporaryError = GenericDocumentToPlatformConverter$ApiHelperForB.isTemporaryError(errorCode);
                    hasPermanentError |= !temporaryError;
                    hasTemporaryError |= temporaryError;
                }
                boolean carrierSpecific = RecyclerView$Api35Impl.ActivationActivity_IA$ar$MethodMerging(containers);
                int errorType;
                // Error types come in pairs, and carrier-specific results take the lower number: 3
                // or 6 for memory, 1 or 4 for a temporary-only failure, 2 or 5 for a permanent
                // one.
                if (insufficientMemory) {
                    errorType = carrierSpecific ? 3 : 6;
                } else if (inSetupWizard && hasTemporaryError || !hasPermanentError) {
                    errorType = carrierSpecific ? 1 : 4;
                } else {
                    errorType = carrierSpecific ? 2 : 5;
                }
                // Only the carrier-specific types 1 to 3 need a name, so the subscription's
                // carrier name fills it when the stored record had none.
                if (mCarrierName == null
                        && (errorType == 1
                        || errorType == 2
                        || errorType == 3)) {
                    mCarrierName = containers.get(0).mSubscription.getCarrierName();
                }
                // One line per container with the error in hex; for example, error code 255 is
                // written as 0xff.
                StringBuilder debugInfo = new StringBuilder();
                for (DownloadResultContainer c : containers) {
                    debugInfo.append("Debug only: ")
                            .append(c.mSubscription.getCarrierName())
                            .append(": 0x").append(Integer.toHexString(c.mErrorCode))
                            .append(" (").append(c.mResultCode).append(")\n");
                }
                showErrorFragment(errorType, containers.size(), debugInfo.toString());
            } else {
                replaceFragment(ActivationCompleteFragment.newInstance(
                        3,
                        0, inSetupWizard, mCarrierName,
                        getCsTel(mCarrierName), null, 0, false,
                        usePartnerOverlay, null));
            }
            // Runs after either screen is chosen; the cancel of notification 6 is skipped, with
            // only a log line, when DeviceInfo says the device may not use the LPA feature.
            EuiccNotificationManager.get().cancelDeferredActivatingNotification();
            EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                notificationManager.mNotificationManager.cancel(6);
            }
            // Resetting consumes the finished result, so a later onCreate reads the reset record
            // rather than this one.
            EuiccPrefs.resetBackgroundEuiccActivationData();
        } else {
            // Background download is in progress.
            Bundle args = new Bundle();
            // The fragment gets request code 1 and the carrier name; target 1 is the onNext case
            // that re-reads the record.
            Fragment fragment = new BackgroundDownloadFragment();
            args.putInt("request_code", 1);
            args.putString("carrier_name", mCarrierName);
            fragment.setArguments(args);
            replaceFragment(fragment);
        }
    }

    private void showErrorFragment() {
        // Generic error: type 0, zero profiles and no debug text.
        showErrorFragment(0, 0, null);
    }

    private void showErrorFragment(int errorCode, int numberOfProfiles, String debugInfo) {
        String carrierName = mCarrierName;
        // The support-number lookup is skipped for a null or empty name, leaving csTel null.
        String csTel =
                (TextUtils.isEmpty(carrierName)) ? null : getCsTel(carrierName);
        replaceFragment(ErrorFragment.newInstance(2,
                0, inSetupWizard, null,
                errorCode, carrierName, csTel, numberOfProfiles, debugInfo, usePartnerOverlay));
    }

    /**
     * The backward slide is set only for result 3, after finish(); other results keep the default
     * transition.
     */
    private void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
        if (resultCode == 3) {
            setBackwardSlideTransition();
        }
    }

    /**
     * Searches the displayable carrier list chosen by the two setup flags and returns the support
     * number of the first case-sensitive name match; returns null for a null name or when no
     * carrier matches.
     */
    private String getCsTel(String carrierName) {
        List<CarrierInfo> carrierList =
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getDisplayableCarrierList(
                                inSetupWizard,
                                iosPairedInSuwOrTransferInSetting)
                        .getCarrierList();
        for (CarrierInfo info : carrierList) {
            if (carrierName != null && carrierName.equals(info.mCarrierName)) {
                return info.mCustomerSupportNumber;
            }
        }
        return null;
    }

    @Override
    public final void onNext(int target, Bundle args) {
        switch (target) {
            case 1:
                // Re-evaluate the activation data to track progress and determine when the eSIM
                // download is completed.
                BackgroundEuiccActivationData activationData =
                        EuiccPrefs.getBackgroundEuiccActivationData();
                // Nothing happens while the download is still running, so the in-progress screen
                // stays until a later call finds the record complete.
                if (activationData.isComplete()) {
                    handleActivationData(activationData);
                }
                break;
            // Target 2 finishes with result 4; targets 3 and 4 finish with 0; any other target is
            // ignored.
            case 2:
                finishWithResult(4);
                break;
            case 3:
            case 4:
                finishWithResult(0);
                break;
        }
    }
}
