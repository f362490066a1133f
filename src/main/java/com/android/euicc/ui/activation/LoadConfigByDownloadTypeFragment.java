/*
 * Chooses a carrier configuration without a picker, based on the requested download type and the
 * list's default carrier. Download type 5 is answered at once. Otherwise the default carrier is
 * used; a missing default either fails for the settings transfer case or falls back to a download
 * type 3 config. A present default may first be adjusted for SM-DS retry and confirmed through a
 * privacy dialog, whose answer comes back through onConfirm, which delivers the stored
 * mDefaultConfig.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

import java.util.List;

public final class LoadConfigByDownloadTypeFragment extends LoadConfigurationFragment implements
        ConfirmDialogFragment$OnConfirmListener {
    /**
     * Set in onCreate and read again in onConfirm, so the dialog path relies on this field when
     * the answer arrives.
     */
    private CarrierInfo mDefaultConfig;

    /**
     * Only request code 1, the one passed to the dialog, is handled; confirming delivers result 0
     * with the config, and declining gives result 2.
     */
    public void onConfirm(int requestCode, boolean confirmed, int whichButton) {
        if (requestCode == 1) {
            if (confirmed) {
                handleResult(0 /* result code */,
                        generateOutput(mDefaultConfig));
            } else {
                handleResult(2, null /* data */);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int downloadType = mArguments.getInt("download_type");
        CarrierInfoList carrierInfoList = mArguments.getParcelable("carrier_info_list");
        // Type 5 needs no carrier: the result is built from a fresh config with multiple-profile
        // support, and the transition override below is not applied.
        if (downloadType == 5) {
            CarrierInfo$Builder builder = new CarrierInfo$Builder();
            builder.mDownloadType = downloadType;
            builder.mSupportedMultipleProfiles = true;
            handleResult(0 /* result code */,
                    generateOutput(builder.build()));
        } else {
            mDefaultConfig = carrierInfoList.getDefaultCarrier();
            if (mDefaultConfig == null) {
                // Result 5 is sent only when the transfer feature flag is on, the flow is outside
                // setup wizard and the transfer flag is set; every other combination takes the
                // type 3 fallback.
                if (AppSearchEnvironmentFactory.get().enableEsimTransferInSetting() && !inSetupWizard && iosPairedInSuwOrTransferInSetting) {
                    EuiccLog.get().e("CarrierInfos is empty.");
                    handleResult(5, null /* data */);
                    return;
                } else {
                    CarrierInfo$Builder builder = new CarrierInfo$Builder();
                    builder.mDownloadType = 3;
                    builder.mSupportedMultipleProfiles = true;
                    mDefaultConfig = builder.build();
                    EuiccLog.get().i("No default config specified, falling back to QR scanner");
                    handleResult(0 /* result code */,
                            generateOutput(mDefaultConfig));
                }
            } else {
                if (inSetupWizard && mDefaultConfig.supportSmdsDiscoveryRetry
                        && EuiccPrefs.getSmdsRetryDuringDownloadFlow()) {
                    List<Integer> downloadTypes = mDefaultConfig.mDownloadTypes;
                    // This is the same swap as in the carrier-list flow: [1] becomes [5] with type
                    // 5, and [1, 3] becomes [3, 5] with type 0. The preference is reset even when
                    // 5 was already present.
                    if (!downloadTypes.contains(5)) {
                        downloadTypes.remove(Integer.valueOf(1)); // SM-DP
                        downloadTypes.add(5);
                        EuiccLog.get().i("Carrier supports SM-DS retry and User skipped profile download during initial DS query, replace SM-DP with DS download type");
                        mDefaultConfig.mDownloadTypes = downloadTypes;
                        mDefaultConfig.mDownloadType = downloadTypes.size() > 1 ? 0 : 5;
                    }
                    EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
                }
                // True only when the carrier app's label could be loaded through
                // loadPackageAndCarrierName.
                mDefaultConfig.mCarrierPkgLoaded = loadPackageAndCarrierName(
                        getContext(), mDefaultConfig.mCarrierApp) != null;
                // Type 4 always asks for confirmation; type 2 asks only when the carrier app has
                // its own UI or needs the EID. Returning here defers the result to onConfirm and
                // skips the transition code below.
                if (mDefaultConfig.mDownloadType == 4 || (mDefaultConfig.mDownloadType == 2 &&
                        (mDefaultConfig.mCarrierAppHasOwnUi || mDefaultConfig.mCarrierAppNeedsEid))) {
                    ConfirmDialogFragment.show$ar$ds(
                            this, ConfirmDialogFragment$OnConfirmListener.class, 1, null,
                            getString(R.string.privacy_warning_message, mDefaultConfig.mCarrierName),
                            android.R.string.ok, true);
                    return;
                } else {
                    handleResult(0 /* result code */,
                            generateOutput(mDefaultConfig));
                }
            }
            // Runs only after a result was handed over without a dialog; on older releases,
            // overridePendingTransition(0, 0) turns off the activity animation.
            if (BuildCompat.isAtLeastU()) {
                DisplayStats.applyForwardTransition(((AppCompatActivity) getActivity()), -1, true);
            } else {
                ((AppCompatActivity) getActivity()).overridePendingTransition(0, 0);
            }
        }
    }
}
