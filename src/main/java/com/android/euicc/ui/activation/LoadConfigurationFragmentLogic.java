package com.android.euicc.ui.activation;

import com.android.euicc.data.CarrierInfo$Builder;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import androidx.core.os.BuildCompat;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

import java.util.ArrayList;

/**
 * Resolves the eSIM profile download configuration during flow execution.
 *
 * <p>Key responsibilities:
 * <ul>
 *   <li>Reads the carrier config list passed in the bundle arguments</li>
 *   <li>Picks the download type of the default carrier config</li>
 *   <li>Switches to the SM-DS download type when an SM-DS retry is pending</li>
 *   <li>Checks the carrier package and asks for privacy consent where needed</li>
 *   <li>Falls back to the QR code scanner when no usable config is found</li>
 * </ul>
 */
public final class LoadConfigurationFragmentLogic extends BaseFragmentLogic {

    /**
     * Holds the config that is passed on. It is replaced by a QR-scanner copy on the fallback
     * paths, and it is read again after the user confirms consent.
     */
    public CarrierInfo defaultConfig;

    /**
     * Primary constructor supplying execution context flags.
     *
     * @param isUsingUi If true, shows dialogs and transitions.
     *                  If false, runs without UI in the background.
     */
    public LoadConfigurationFragmentLogic(boolean isUsingUi) {
        super(isUsingUi);
    }

    @Override
    public final int getUiActionCode() {
        return 0;
    }

    public LoadConfigurationFragmentLogic() {
        super(/* isUsingUi= */ false);
        throw null;
    }

    /**
     * Wraps the carrier config into a result intent.
     *
     * @param info carrier configuration
     * @return output descriptor
     */
    protected static final DualIntent generateOutput(CarrierInfo info) {
        DualIntent wrapper = new DualIntent();
        // The config is stored under "carrier_info". Readers of the result must use this key.
        wrapper.putExtra$ar$ds$877d533f_0(
                "carrier_info",
                info, /* creator= */ CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        return wrapper;
    }

    /**
     * Resolves the download configuration and passes it on, or asks for consent.
     *
     * @param savedInstanceState Restored bundle payload.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In UI mode the carrier-list fragment runs its own flow. Resolution is skipped, and no
        // result is sent from here.
        if (this.isUsingUi
                && this.fragment instanceof LoadConfigByCarrierListFragment) {
            EuiccLog.get().i("LoadConfigurationFragmentLogic: UI mode for carrier list, skip logic execution");
            return;
        }

        // Read the carrier config list from the arguments
        Bundle input = this.getArguments();
        CarrierInfoList carrierInfoList =
                (CarrierInfoList) EdgeEffectCompat$Api31Impl.getPersistableParcelable(
                        input,
                        "carrier_info_list",
                        /* creator= */ CarrierInfoList$PersistableCreator.INSTANCE,
                        CarrierInfoList.class);

        // Download type 5 short-circuits the flow. The carrier list is never consulted, and
        // defaultConfig is left unset.
        if (this.downloadType == 5) {
            // SM-DS download type: pass on a config of that type.
            CarrierInfo$Builder uiBuilder = new CarrierInfo$Builder();
            uiBuilder.mDownloadType = 5;
            uiBuilder.mSupportedMultipleProfiles = true;
            this.handleResult(/* resultCode= */ 0, LoadConfigurationFragmentLogic.generateOutput(uiBuilder.build()));
            return;
        }

        boolean isDuringInitialSetup =
                this.inSetupWizard;
        boolean flaggedGlobalTransfer =
                this.iosPairedInSuwOrTransferInSetting;

        // A missing list and a list without a default carrier take the same path.
        CarrierInfo resolvedInfo =
                carrierInfoList != null ? carrierInfoList.getDefaultCarrier() : null;

        // The QR fallback applies unless three things hold: eSIM transfer in settings is enabled,
        // this is outside initial setup, and the transfer flag is set. Only that case fails, with
        // result 5 and no extras.
        if (resolvedInfo == null) {
            // No default carrier config.
            if (!WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().enableEsimTransferInSetting()
                    || isDuringInitialSetup
                    || !flaggedGlobalTransfer) {
                // Fall back to the QR code scanner
                CarrierInfo$Builder fallbackBuilder = new CarrierInfo$Builder();
                fallbackBuilder.mDownloadType = 3; // QR Code
                fallbackBuilder.mSupportedMultipleProfiles = true;
                this.defaultConfig =
                        fallbackBuilder.build();
                EuiccLog.get().i("No default config specified, falling back to QR scanner");
                this.handleResult(/* resultCode= */
                        0, LoadConfigurationFragmentLogic.generateOutput(this.defaultConfig));
            } else {
                EuiccLog.get().e("CarrierInfos is empty.");
                this.handleResult(/* resultCode= */ 5, /* arguments= */ null);
            }
            return;
        }

        // Set before the SM-DS rewrite below. That rewrite modifies this same object, so
        // defaultConfig sees the new types.
        this.defaultConfig = resolvedInfo;

        // Replace SM-DP with SM-DS when the user skipped the initial SM-DS query
        if (isDuringInitialSetup && resolvedInfo.supportSmdsDiscoveryRetry
                && EuiccPrefs.getSmdsRetryDuringDownloadFlow()) {
            // The list is copied and then replaced as a whole. Example: types [1, 3] become [3,
            // 5], and the type becomes 0 because more than one remains. Types [1] become [5], and
            // type 5 is selected.
            ArrayList<Integer> downloadTypes = new ArrayList<>(
                    resolvedInfo.mDownloadTypes);
            // If 5 is already present the types stay unchanged, but the retry flag is still
            // cleared below.
            if (!downloadTypes.contains(5)) {
                downloadTypes.remove(Integer.valueOf(1));
                downloadTypes.add(5);
                EuiccLog.get().i(
                        "Carrier supports SM-DS retry and User skipped profile download during "
                                + "initial DS query, replace SM-DP with DS download type");
                resolvedInfo.mDownloadTypes = downloadTypes;
                resolvedInfo.mDownloadType =
                        downloadTypes.size() > 1 ? 0 : 5;
            }
            // Clear the retry flag.
            EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
        }

        // Validate if the required package/app is installed locally
        resolvedInfo.mCarrierPkgLoaded =
                LoadConfigurationFragment.loadPackageAndCarrierName(
                        this.getContext(), resolvedInfo.mCarrierApp) != null;

        // Download types 2 and 4 may need the user's privacy consent first.
        if ((resolvedInfo.mDownloadType == 2 && !resolvedInfo.mCarrierAppHasOwnUi
                && !resolvedInfo.mCarrierAppNeedsEid)
                || (resolvedInfo.mDownloadType != 2 && resolvedInfo.mDownloadType != 4)) {
            // No consent needed: pass the config on.
            this.handleResult(
                    /* resultCode= */ 0,
                    LoadConfigurationFragmentLogic.generateOutput(resolvedInfo));

            // Override the activity transition
            if (this.isUsingUi) {
                // The transition override runs after the result is handed on. It is skipped when
                // no fragment or activity is attached.
                BaseFragment fragmentRef = this.fragment;
                if (fragmentRef != null) {
                    FragmentActivity activityHost = fragmentRef.getActivity();
                    if (activityHost != null) {
                        // Android 14 and later use the forward transition helper. Older releases
                        // turn off the enter and exit animations instead.
                        if (BuildCompat.isAtLeastU()) {
                            DisplayStats.applyForwardTransition(
                                    activityHost, -1, true);
                        } else {
                            activityHost.overridePendingTransition(
                                    /* enterAnim= */ 0, /* exitAnim= */ 0);
                        }
                    }
                }
            }
        } else {
            // Present user privacy consent dialog.
            if (this.isUsingUi) {
                // Reached for type 4 always. Reached for type 2 when the carrier app has its own
                // UI or needs the EID.
                BaseFragment uiFragment =
                        this.fragment;
                Context context = this.getContext();
                Object[] parameters = new Object[]{resolvedInfo.mCarrierName};
                String privacyMsg = context.getString(R.string.privacy_warning_message, parameters);
                // The user's answer arrives through ConfirmDialogFragment$OnConfirmListener on the
                // hosting fragment, not through this method.
                ConfirmDialogFragment.show$ar$ds(uiFragment,
                        ConfirmDialogFragment$OnConfirmListener.class,
                        /* requestCode= */ 1, /* title= */ null, privacyMsg,
                        android.R.string.ok, true);
            } else {
                // Fall back to the QR code scanner.
                CarrierInfo$Builder qrBuilder =
                        new CarrierInfo$Builder(resolvedInfo);
                qrBuilder.mDownloadType = 3; // QR Code
                qrBuilder.mSupportedMultipleProfiles = true;
                // defaultConfig now holds the QR copy, not the resolved config. Consent cannot be
                // asked without UI.
                this.defaultConfig = qrBuilder.build();
                EuiccLog.get().i(
                        "Background mode falling back to QR scanner for "
                                + "consent-requiring download type: "
                                + resolvedInfo.mDownloadType
                                + ", carrier: " + resolvedInfo.mCarrierName);
                this.handleResult(/* resultCode= */
                        0, LoadConfigurationFragmentLogic.generateOutput(this.defaultConfig));
            }
        }
    }
}
