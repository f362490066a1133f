/*
 * Handles a successful fetch of transferable eSIM profiles for the QR-code transfer screen and
 * decides where the flow goes next, working directly on the owning activity's fields. An empty
 * result in a cross-device transfer sends the user to the SIM-missing screen and closes the
 * activity. Otherwise the profiles are logged, filtered by the activity's selected carrier and
 * cloud profile, and checked by TransferUtil. A result of 0 starts the enable-eSIM sidecar. Any
 * other result shows an error screen, or the wrong-device dialog for cloud transfers.
 */
package com.android.euicc.ui.transfer;

import android.content.Intent;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.tasks.OnSuccessListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public final /* synthetic */ class TransferQrCodeActivity$$ExternalSyntheticLambda3
        implements OnSuccessListener {
    /**
     * Owning activity whose flags and lists this listener reads and writes; it is used on the
     * thread that delivers the success callback.
     */
    public final TransferQrCodeActivity activity;

    public /* synthetic */ TransferQrCodeActivity$$ExternalSyntheticLambda3(
            TransferQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Profiles stays null when the payload is null, so later checks must test both obj and
        // profiles.
        List<ProfileTransferData> profiles =
                obj != null ? ((ProfilesTransferData) obj).profileTransferDataList : null;
        EuiccLog.get().i("Success to get transferable profiles");
        // Set before any branch, so early exits below still record that retrieval finished.
        activity.isProfilesRetrieved = true;
        // Only cross-device transfers treat an empty payload as "no SIM found"; other transfers
        // continue with a null or empty list.
        if (activity.isXosTransfer && (obj == null || profiles == null || profiles.isEmpty())) {
            // With this flag on, the event is logged before navigation, and OEM cross-device
            // transfers close without opening any screen.
            if (EsimActivation.enablePreserveWaitingUiStateOnConfigChange()) {
                // Guarded so the retrieve-data event is logged at most once per activity,
                // whichever path runs first.
                if (!activity.isRetrieveDataEventLogged) {
                    activity.isRetrieveDataEventLogged = true;
                    TransferUtil.logEsimTransferEventData(
                            1,
                            activity.retrieveProfileStartTime,
                            null,
                            7,
                            701,
                            activity.isTransferFromSetting,
                            /* retryCount= */ 0,
                            "");
                }
                if (activity.isOemXosTransfer) {
                    activity.finishActivity(true);
                    return;
                }
                Intent intent = SimMissingActivity.getIntent(activity, activity.inSetupWizard);
                intent.putExtra("show_page_without_discovery", true);
                // Finishing in finally closes the activity even if startActivity throws.
                try {
                    activity.startActivity(intent);
                } finally {
                    activity.finishActivity(true);
                }
                return;
            }
            Intent intent = SimMissingActivity.getIntent(activity, activity.inSetupWizard);
            intent.putExtra("show_page_without_discovery", true);

            // With the flag off, the SIM-missing screen is started first (skipped for OEM
            // transfers), then the event is logged; finish still runs in finally.
            try {
                if (!activity.isOemXosTransfer) {
                    activity.startActivity(intent);
                }
                if (!activity.isRetrieveDataEventLogged) {
                    activity.isRetrieveDataEventLogged = true;
                    TransferUtil.logEsimTransferEventData(
                            1,
                            activity.retrieveProfileStartTime,
                            null,
                            7,
                            701,
                            activity.isTransferFromSetting,
                            /* retryCount= */ 0,
                            "");
                }
            } finally {
                activity.finishActivity(true);
            }
            return;
        }
        // A cancel requested by the user while the fetch ran stops here, after the retrieved flag
        // is set but before any display-duration logging or navigation.
        if (TransferProfileSidecar.get().isUserRequestedCancel) {
            return;
        }
        activity.logQrCodeDisplayDurationEvent(1);
        // Both checks are needed because non-cross-device transfers can reach this point with a
        // null payload.
        if (obj != null && profiles != null) {
            EuiccLog.get().i("Transferable profile list:");

            for (ProfileTransferData data : profiles) {
                EuiccLog.get().i("    %s", data);
            }

            TransferUtil.setSourceDeviceModelName((ProfilesTransferData) obj);
        }

        // The stored list drives the profile count and, for result 744, the profile shown on the
        // error screen.
        activity.transferProfileInfoList =
                TransferUtil.getProfileInfoList(
                        TransferUtil.getProfileTransferDataListWithSelections(
                                (ProfilesTransferData) obj,
                                activity.selectedCarrierId,
                                activity.selectedCloudProfile),
                        false);

        // A null list counts as zero, which forces the not-found screen in the intent choice
        // below.
        int profileCount =
                activity.transferProfileInfoList != null
                        ? activity.transferProfileInfoList.size()
                        : 0;

        int result =
                TransferUtil.showProfileSelectionScreen(
                        (ProfilesTransferData) obj,
                        false,
                        activity.isXosTransfer,
                        activity.selectedCarrierId,
                        activity.selectedCloudProfile,
                        activity.getApplicationContext());
        EuiccLog.get()
                .i(
                        "TransferableChecker: result=%d, profile_count=%d",
                        result, profileCount);

        // Result 0 means the profiles passed the check; the activity registers as the sidecar's
        // listener before run() so it gets the sidecar's callbacks.
        if (result == 0) {
            EuiccLog.get().i("Enable eSIM slot");
            SidecarFragment sidecarFragment = activity.enableEsimSidecar;
            if (sidecarFragment != null) {
                sidecarFragment.addListener(activity);
                activity.enableEsimSidecar.run();
            }
        } else {
            // On a cross-device transfer, reaching here means the early branch did not return, so
            // obj and its list are non-null and non-empty.
            if (activity.isXosTransfer) {
                List<ProfileTransferData> profileTransferDataList =
                        ((ProfilesTransferData) obj).profileTransferDataList;

                if (!profileTransferDataList.isEmpty()) {
                    TransferUtil.notifyDownloadStatus(profileTransferDataList.get(0), result);
                }
            }
            // Non-cloud failures log the result code once and leave for an error screen.
            if (!activity.isCloudTransfer) {
                if (!activity.isRetrieveDataEventLogged) {
                    activity.isRetrieveDataEventLogged = true;
                    TransferUtil.logEsimTransferEventData(
                            1,
                            activity.retrieveProfileStartTime,
                            null,
                            7,
                            result,
                            activity.isTransferFromSetting,
                            /* retryCount= */ 0,
                            "");
                }
                // Example: profileCount 2 and result 744 open the selection-error screen for the
                // first profile with carrier_locked true; profileCount 0 or any other nonzero
                // result opens the not-found screen.
                Intent intent =
                        profileCount > 0 && result == 744
                                ? SelectTransferProfileErrorActivity.getIntent(
                                                activity,
                                                activity.inSetupWizard,
                                                (TransferProfileInfo) activity.transferProfileInfoList.get(0),
                                                activity.isTransferFromSetting)
                                        .putExtra("carrier_locked", true)
                                        .putExtra(
                                                "is_oem_xos_transfer",
                                                activity.isOemXosTransfer)
                                : TransferProfileNotFoundActivity.getIntent(
                                                activity, activity.isCloudTransfer)
                                        .putExtra(
                                                "is_oem_xos_transfer",
                                                activity.isOemXosTransfer);
                try {
                    activity.startActivity(intent);
                    // Cleared only when startActivity returns normally; the finish in finally runs
                    // either way.
                    activity.activityDestroyedBeforeProfileRetrieve = false;
                } finally {
                    activity.finishActivity(true);
                }
                return;
            }
            // For the cloud transfer, if it fails the target device validation, show the wrong
            // device scanned dialog.
            activity.showWrongDeviceScannedDialog();
        }
    }
}
