/*
 * Handles a successful fetch of transferable eSIM profiles for a TransferQrCodeActivity and picks
 * the next step from the result. An XOS transfer that yields no profiles logs an event, may open
 * the SIM-missing page, and finishes the activity. Otherwise, unless the user cancelled, it logs
 * the list, builds the activity's transferProfileInfoList, and runs a transferability check. A
 * non-zero check result shows a wrong-device dialog for cloud transfers or opens an error screen
 * and finishes. A zero result starts the activity's enable-eSIM sidecar. All state it reads and
 * writes lives on the activity.
 */
package com.android.euicc.ui.transfer;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.core.view.ViewCompat$Api31Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda1;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public final class ProfilesTransferSuccessListener implements OnSuccessListener {
  /**
   * The owning activity, which supplies the transfer flags, selections and timing read here and
   * receives the profile list and navigation.
   */
  public final TransferQrCodeActivity activity;

  public ProfilesTransferSuccessListener(TransferQrCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object object) {
    // A result of any type other than ProfilesTransferData throws ClassCastException here.
    ProfilesTransferData event = (ProfilesTransferData) object;
    EuiccLog.get().i("Success to get transferable profiles");
    // Null data, a null list and an empty list all count as no profiles, but only for XOS
    // transfers; a non-XOS transfer goes on with whatever it got.
    if (activity.isXosTransfer
        && (event == null
            || event.profileTransferDataList == null
            || event.profileTransferDataList.isEmpty())) {
      Intent intent = SimMissingActivity.getIntent(activity, activity.inSetupWizard);
      intent.putExtra("show_page_without_discovery", true);
      try {
        // OEM XOS transfers skip the page but still log the event and finish.
        if (!activity.isOemXosTransfer) {
          activity.startActivity(intent);
        }
        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(
            1,
            activity.startRetrieveProfileTime,
            /* profileTransferDataList= */ null,
            7,
            701,
            activity.isTransferFromSetting);
      } finally {
        // Runs even if startActivity throws, so the activity is always finished on this path.
        activity.finishActivity();
      }
      return;
    }

    // This check comes after the XOS branch, so an XOS transfer with no profiles still navigates
    // even after a cancel.
    if (TransferProfileSidecar.get().isUserRequestedCancel) {
      return;
    }

    if (event != null) {
      List transferData = event.profileTransferDataList;
      if (transferData != null) {
        EuiccLog.get().i("Transferable profile list:");
        for (Object profileTransferData : transferData) {
          EuiccLog.get().i("    %s", profileTransferData);
        }
        WindowInsetsCompat$TypeImpl30.setSourceDeviceModelName(event);
      }
    }
    // Stored on the activity so later steps can read the built list; filtering uses the selected
    // carrier id and cloud profile.
    activity.transferProfileInfoList =
        WindowInsetsCompat$TypeImpl30.getProfileInfoList(
            WindowInsetsCompat$TypeImpl30.getProfileTransferDataListWithSelections(
                event, activity.selectedCarrierId, activity.selectedCloudProfile),
            /* hasOnlyOneActiveProfile=*/ false);
    // A null list counts as zero profiles.
    int numTransferProfiles =
        activity.transferProfileInfoList != null ? activity.transferProfileInfoList.size() : 0;
    int checkResult =
        WindowInsetsCompat$TypeImpl30.showProfileSelectionScreen(
            event,
            /* hasOnlyOneActiveProfile=*/ false,
            activity.isXosTransfer,
            activity.selectedCarrierId,
            activity.selectedCloudProfile,
            activity.getApplicationContext());

    EuiccLog.get()
        .i("TransferableChecker: result=%d, profile_count=%d", checkResult, numTransferProfiles);
    // Zero means the profiles can be transferred; any other value takes the failure path and
    // returns before the eSIM slot is enabled.
    if (checkResult != 0) {
      // For XOS flow, report the check result for the first profile
      if (activity.isXosTransfer && !event.profileTransferDataList.isEmpty()) {
        WindowInsetsCompat$TypeImpl30.notifyDownloadStatus(
            (ProfileTransferData) event.profileTransferDataList.get(0), checkResult);
      }
      if (activity.isCloudTransfer) {
        EuiccLog.get()
            .e(
                "Source device does not have the selected cloud profile: %s",
                activity.selectedCloudProfile);
        // Both dialogs use the same title, message and buttons; this branch neither finishes the
        // activity nor logs the event.
        if (ViewCompat$Api31Impl.shouldApplyGlifExpressiveStyle(activity)) {
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
          builder.setTitle$ar$ds$4775ecf8_0(R.string.esim_transfer_wrong_device_scanned_dialog_title);
          builder.setMessage$ar$ds$1f7fef61_0(
              R.string.esim_transfer_wrong_device_scanned_dialog_message);
          builder.setNegativeButton$ar$ds$918ee1c4_0(
              R.string.go_back_button, new DialogUtil25$$ExternalSyntheticLambda1(activity, 3));
          builder.setPositiveButton$ar$ds$27c9a44f_0(
              R.string.more_options_button, new DialogUtil25$$ExternalSyntheticLambda1(activity, 4));
          builder.setCancelable$ar$ds$37c0051d_0();
          builder.show();
        } else {
          new AlertDialog.Builder(activity)
              .setTitle(R.string.esim_transfer_wrong_device_scanned_dialog_title)
              .setMessage(R.string.esim_transfer_wrong_device_scanned_dialog_message)
              .setNegativeButton(
                  R.string.go_back_button, new AlertDialogActivity$1(activity, 10, null))
              .setPositiveButton(
                  R.string.more_options_button, new AlertDialogActivity$1(activity, 11, null))
              .setCancelable(false)
              .show();
        }
      } else {
        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(
            1,
            activity.startRetrieveProfileTime,
            /* profileTransferDataList= */ null,
            7,
            checkResult,
            activity.isTransferFromSetting);
        Intent intent;
        // With 2 profiles and checkResult 744, the error page gets the first profile and
        // carrier_locked=true; with 0 profiles, or any other result, the not-found page opens
        // instead.
        if (numTransferProfiles > 0 && checkResult == 744) {
          intent =
              SelectTransferProfileErrorActivity.getIntent(
                      activity,
                      activity.inSetupWizard,
                      (TransferProfileInfo) activity.transferProfileInfoList.get(0),
                      activity.isTransferFromSetting)
                  .putExtra("carrier_locked", true)
                  .putExtra("is_oem_xos_transfer", activity.isOemXosTransfer);
        } else {
          intent =
              TransferProfileNotFoundActivity.getIntent(activity, activity.isCloudTransfer)
                  .putExtra("is_oem_xos_transfer", activity.isOemXosTransfer);
        }
        try {
          activity.startActivity(intent);
          // Cleared only once startActivity has returned; if it throws, the flag keeps its value.
          activity.activityDestroyedBeforeProfileRetrieve = false;
        } finally {
          activity.finishActivity();
        }
      }
      return;
    }

    EuiccLog.get().i("Enable eSIM slot");
    // The activity is added as a listener before run so it gets the sidecar's results; a null
    // sidecar leaves the flow waiting with nothing started.
    if (activity.enableEsimSidecar != null) {
      activity.enableEsimSidecar.addListener(activity);
      activity.enableEsimSidecar.run();
    }
  }
}
