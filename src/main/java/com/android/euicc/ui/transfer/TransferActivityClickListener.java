/*
 * Handles button clicks for many transfer screens with a single OnClickListener. The caseId fixed
 * at construction decides in onClick which type target is cast to and which action runs, so
 * pairing a caseId with the wrong target fails with a ClassCastException only at click time. Most
 * cases end by finishing the target activity, often inside a finally block so the screen closes
 * even if launching the next screen throws. The selection cases 16, 17 and 19 also cancel the
 * shared TransferProfileSidecar session, and the setup-wizard branch of retry case 4 restarts it.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.gms.esim.ProfileTransferData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * target is held as Object, so the same listener serves activities and fragments; each case casts
 * it to the type that case expects.
 */
public final class TransferActivityClickListener
    implements View.OnClickListener {
  public final Object target;

  /**
   * This overload takes a ProfileTransferGenericErrorActivity, the type that cases 9 to 11 cast
   * target to.
   */
  public TransferActivityClickListener(
      ProfileTransferGenericErrorActivity activity, int caseId, char[] unused) {
      this.caseId = caseId;
      this.target = activity;
  }

  public TransferActivityClickListener(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
  }

    /**
     * Cases 0 to 19 are handled explicitly; any other value falls through to the
     * SelectTransferOptionActivity default.
     */
    private final int caseId;

    @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (caseId) {
      // Case 0 is cancel on the conversion precautions screen and returns RESULT_CANCELED.
      case 0: {
        ConvertPrecautionsConfirmActivity
            activity = (ConvertPrecautionsConfirmActivity) this.target;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        BuildCompat.isAtLeastU();
        return;
      }
      // Case 1 forwards the screen's own TRANSFER_REQUEST extra to PIN lock verification. The
      // finally block removes the precautions screen even if startActivity throws.
      case 1: {
        ConvertPrecautionsConfirmActivity
            activity = (ConvertPrecautionsConfirmActivity) this.target;
        try {
          ProfileTransferRequest
              profileTransferRequest = (ProfileTransferRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(activity.getIntent(), "TRANSFER_REQUEST", ProfileTransferRequest.class);
          activity.startActivity(PinLockVerificationActivity.getIntent(activity, profileTransferRequest));
        } finally {
          activity.finish();
          BuildCompat.isAtLeastU();
        }
        return;
      }
      // Case 2 opens network operator settings. The sub ID extra is added only when both the
      // request and its newly added SubscriptionInfo are non-null, so a missing request still
      // opens the general settings page.
      case 2: {
        ConvertProfileActivity
            convertProfileActivity = (ConvertProfileActivity) this.target;
        EuiccLog.get().i("onDoneClick");
        try {
          ProfileTransferRequest profileTransferRequest = convertProfileActivity.getProfileTransferRequestData();
          Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
          if (profileTransferRequest != null) {
            SubscriptionInfo newlyAddedSubInfo = profileTransferRequest.newlyAddedSubInfo;
            if (newlyAddedSubInfo != null) {
              EuiccLog.get().i("converted subId:[%d]", newlyAddedSubInfo.getSubscriptionId());
              intent.putExtra("android.provider.extra.SUB_ID", newlyAddedSubInfo.getSubscriptionId());
            }
          }
          convertProfileActivity.startActivity(intent);
        } finally {
          convertProfileActivity.finish();
          BuildCompat.isAtLeastU();
        }
        return;
      }
      // Case 3 runs DelayedTransferActivity's close path, which sets result 2.
      case 3:
        ((DelayedTransferActivity) this.target)
            .onCancelOrCloseClick();
        return;
      // Case 4 is retry. In setup wizard it logs the retry opt-in and restarts the sidecar with
      // the stored request. Otherwise it starts a new TransferProfileActivity for that single
      // request, wrapped in a list, carrying the screen's settings, provisioning, cloud and OEM
      // cross-OS flags.
      case 4: {
        ProfileTransferErrorActivity
            profileTransferErrorActivity = (ProfileTransferErrorActivity) this.target;
        try {
          EuiccLog.get()
              .i(
                  "onRetryClick: inSetupWizard [%b]", profileTransferErrorActivity.inSetupWizard);
          if (profileTransferErrorActivity.inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(profileTransferErrorActivity.profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", profileTransferErrorActivity.getApplicationContext(), true);
            TransferProfileSidecar.get().onTransferStarted(profileTransferErrorActivity.mProfileTransferRequest);
          } else {
            Intent intent = TransferProfileActivity.getIntent(profileTransferErrorActivity, false, false, Arrays.asList(profileTransferErrorActivity.mProfileTransferRequest), profileTransferErrorActivity.transferFromSetting, profileTransferErrorActivity.isExtraForProvProfile, profileTransferErrorActivity.isCloudTransfer);
            intent.putExtra("is_oem_xos_transfer", profileTransferErrorActivity.isOemXosTransfer);
            profileTransferErrorActivity.startActivity(intent);
          }
        } finally {
          // This runs after either branch and after a failure: it clears the timer-reset flag,
          // sets result 4 and closes the error screen.
          profileTransferErrorActivity.shouldResetTransferTimer = false;
          profileTransferErrorActivity.setResult(4);
          profileTransferErrorActivity.finish();
          BuildCompat.isAtLeastU();
        }
        return;
      }
      // Cases 5 and 6 lead to the same skip handler; case 7 starts the eSIM download handler.
      case 5:
        ((ProfileTransferErrorActivity) this.target)
            .onSkipClick();
        return;
      case 6:
        ((ProfileTransferErrorActivity) this.target)
            .onSkipClick();
        return;
      case 7:
        ((ProfileTransferErrorActivity) this.target)
            .onDownloadEsimClick();
        return;
      // Case 8 closes the error screen with RESULT_CANCELED and starts nothing.
      case 8: {
        ProfileTransferErrorActivity
            profileTransferErrorActivity = (ProfileTransferErrorActivity) this.target;
        profileTransferErrorActivity.setResult(Activity.RESULT_CANCELED);
        profileTransferErrorActivity.finish();
        BuildCompat.isAtLeastU();
        return;
      }
      // Case 9 is close. Cases 10 and 11 both run the try-a-different-way handler.
      case 9:
        ((ProfileTransferGenericErrorActivity) this.target)
            .onCancelOrCloseClick();
        return;
      case 10:
        ((ProfileTransferGenericErrorActivity) this.target)
            .onTryDifferentWayClick();
        return;
      case 11:
        ((ProfileTransferGenericErrorActivity) this.target)
            .onTryDifferentWayClick();
        return;
      // In case 12 the target is a Fragment, and the back press goes to its host activity, which
      // must be an AppCompatActivity.
      case 12:
        ((AppCompatActivity) ((Fragment) this.target)
            .getActivity())
            .onBackPressed();
        return;
      // Case 13 reports action 1004 to the QrCodeFragment's listener.
      case 13:
        ((QrCodeFragment) this.target)
            .listener
            .onAction(1004);
        return;
      // Case 14 closes the retry screen with result 3.
      case 14: {
        RetryActivationAfterSuwActivity
            retryActivationAfterSuwActivity = (RetryActivationAfterSuwActivity) this.target;
        retryActivationAfterSuwActivity.setResult(3);
        retryActivationAfterSuwActivity.finish();
        BuildCompat.isAtLeastU();
        return;
      }
      // Cases 15 and 18 both forward to the target's back handling.
      case 15:
        ((ComponentActivity) this.target).onBackPressed();
        return;
      // Case 16 leaves the selection screen. In setup wizard it logs both opt-ins as false, then
      // sets exitReason 16 and result 1 and cancels the sidecar with reason 103 before finishing.
      case 16: {
        SelectProfileTransferActivity
            selectProfileTransferActivity = (SelectProfileTransferActivity) this.target;
        if (selectProfileTransferActivity.inSetupWizard) {
          EsimSetupFunctions.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
          EsimSetupFunctions.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
        }
        selectProfileTransferActivity.exitReason = 16;
        selectProfileTransferActivity.setResult(1);
        TransferProfileSidecar.get().cancelTransfer(103);
        selectProfileTransferActivity.finish();
        BuildCompat.isAtLeastU();
        return;
      }
      // Case 17 continues with the selection. It sets endTransferSession false and exitReason 1
      // before any launch.
      case 17: {
        SelectProfileTransferActivity
            selectProfileTransferActivity = (SelectProfileTransferActivity) this.target;
        TransferProfileInfo transferProfileInfo;
        selectProfileTransferActivity.endTransferSession = false;
        selectProfileTransferActivity.exitReason = 1;
        if (selectProfileTransferActivity.enableMultiProfileSelection) {
          List list = new ArrayList();
          // Each selected position indexes profileList. For example, positions {0, 2} produce two
          // requests built from entries 0 and 2.
          Iterator it = selectProfileTransferActivity.selectedPositions.iterator();
          while (it.hasNext()) {
            list.add(new ProfileTransferRequest(((TransferProfileInfo) selectProfileTransferActivity.profileList.get(((Integer) it.next()).intValue())).mProfileTransferData));
          }
          try {
            SelectProfileTransferActivity activity = (SelectProfileTransferActivity) this.target;
            // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's pending result on to the transfer
            // screen, and original_intent is copied along with it.
            selectProfileTransferActivity.startActivity(TransferProfileActivity.getIntent((Context) this.target, activity.inSetupWizard, false, list, false, activity.isExtraForProvProfile, false).putExtra("original_intent", (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(((SelectProfileTransferActivity)this.target).getIntent(), "original_intent", Intent.class)).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
          } finally {
            selectProfileTransferActivity.finish();
            BuildCompat.isAtLeastU();
          }
        } else {
          // Single selection reads the one profile at selectedPos.
          transferProfileInfo = (TransferProfileInfo) selectProfileTransferActivity.profileList.get(selectProfileTransferActivity.selectedPos);
          // Computed before the try because the finally block needs it. When InsertSimActivity is
          // started for a result (a non-transferable or a preferred physical SIM), this screen
          // stays open to receive it.
          boolean isNonTransferablePsim = SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(transferProfileInfo);
          boolean insertSimStarted = false;
          EuiccLog.get().i("selectedTransferProfileInfo: %s", transferProfileInfo);
          try {
            if (selectProfileTransferActivity.inSetupWizard) {
              EsimSetupFunctions.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), true);
            }
            // Transfer goes ahead only when the profile is neither a non-transferable physical SIM
            // nor a physical SIM preferred in this context. Otherwise InsertSimActivity is started
            // for a result with request code 1.
            if (!isNonTransferablePsim
                && !GenericDocumentToPlatformConverter$ApiHelperForB.isPsimPreferred(transferProfileInfo, selectProfileTransferActivity.inSetupWizard)) {
              ProfileTransferData profileTransferData = transferProfileInfo.mProfileTransferData;
              // For transfer type 1 the flow goes to the carrier app. In setup wizard it opens
              // UseCarrierAppToSetUp; with no Wi-Fi it opens the Wi-Fi error screen with the
              // carrier app package; otherwise it opens the connect-in-carrier-app screen. After
              // any of these, the sidecar is cancelled with reason 103.
              if (profileTransferData.profileTransferMetaData.transferType == 1) {
                if (((SelectProfileTransferActivity) this.target).inSetupWizard) {
                  String carrierName = profileTransferData.profileInfo.carrierName;
                  SelectProfileTransferActivity activity = (SelectProfileTransferActivity) this.target;
                  Intent intent = new Intent(activity, UseCarrierAppToSetUpActivity.class);
                  intent.putExtra("CARRIER_NAME", carrierName);
                  intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                  selectProfileTransferActivity.startActivity(intent);
                } else if (!AppSearchEnvironmentFactory.isWiFiConnected(selectProfileTransferActivity)) {
                  String carrierName = profileTransferData.profileInfo.carrierName;
                  String carrierApp = profileTransferData.profileTransferMetaData.carrierInfo.carrierApp;
                  SelectProfileTransferActivity activity = (SelectProfileTransferActivity) this.target;
                  Intent intent = new Intent(activity, CarrierAppTransferWiFiConnectionErrorActivity.class);
                  intent.putExtra("CARRIER_NAME", carrierName);
                  intent.putExtra("CARRIER_APP_PACKAGE", carrierApp);
                  intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                  selectProfileTransferActivity.startActivity(intent);
                } else {
                  String carrierName = profileTransferData.profileInfo.carrierName;
                  String carrierApp = profileTransferData.profileTransferMetaData.carrierInfo.carrierApp;
                  SelectProfileTransferActivity activity = (SelectProfileTransferActivity) this.target;
                  Intent intent = ConnectInTheCarrierAppActivity.getIntent(activity, carrierName, carrierApp);
                  intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                  selectProfileTransferActivity.startActivity(intent);
                }
                TransferProfileSidecar.get().cancelTransfer(103);
              } else {
                // Any other transfer type opens the confirmation screen. It receives the original
                // intent wrapped in a DualIntent (or null when absent), a copy of the whole
                // profile list, the selected data and the screen's flags, plus the cloud and
                // orchestrated extras.
                Intent originalIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(((SelectProfileTransferActivity)this.target).getIntent(), "original_intent", Intent.class);
                SelectProfileTransferActivity activity5 = (SelectProfileTransferActivity) this.target;
                boolean inSetupWizard = activity5.inSetupWizard;
                ArrayList profileList = new ArrayList(activity5.profileList);
                SelectProfileTransferActivity activity6 = (SelectProfileTransferActivity) this.target;
                boolean transferFromSetting = activity6.transferFromSetting;
                boolean isExtraForProvProfile = activity6.isExtraForProvProfile;
                Intent confirmIntent = TransferConfirmActivity.getDualIntent((Context) this.target, inSetupWizard, originalIntent != null ? new DualIntent(originalIntent, null) : null, profileTransferData, profileList, transferFromSetting, isExtraForProvProfile, ((SelectProfileTransferActivity) this.target).isEmptySmds).intent;
                SelectProfileTransferActivity activity7 = (SelectProfileTransferActivity) this.target;
                selectProfileTransferActivity.startActivity(confirmIntent.putExtra("is_cloud_transfer", activity7.isCloudTransfer).putExtra("is_orchestrated", activity7.useOrchestratedFlow()).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
              }
            } else {
              boolean inSetupWizard = ((SelectProfileTransferActivity) this.target).inSetupWizard;
              SelectProfileTransferActivity activity = (SelectProfileTransferActivity) this.target;
              ((ComponentActivity) this.target).startActivityForResult(InsertSimActivity.getIntent(activity, inSetupWizard, true, activity.isCloudTransfer), 1);
              insertSimStarted = true;
            }
          } finally {
            // If starting InsertSimActivity throws for a preferred physical SIM, insertSimStarted
            // stays false and the screen finishes. For a non-transferable physical SIM the screen
            // stays open in every outcome.
            if (!isNonTransferablePsim && !insertSimStarted) {
              selectProfileTransferActivity.finish();
              BuildCompat.isAtLeastU();
            }
          }
        }
        return;
      }
      case 18:
        ((ComponentActivity) this.target).onBackPressed();
        return;
      // Case 19 matches case 16 except that the sidecar is cancelled with reason 101 instead of
      // 103.
      case 19: {
        SelectProfileTransferActivity
            selectProfileTransferActivity = (SelectProfileTransferActivity) this.target;
        if (selectProfileTransferActivity.inSetupWizard) {
          EsimSetupFunctions.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
          EsimSetupFunctions.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
        }
        selectProfileTransferActivity.exitReason = 16;
        selectProfileTransferActivity.setResult(1);
        TransferProfileSidecar.get().cancelTransfer(101);
        selectProfileTransferActivity.finish();
        BuildCompat.isAtLeastU();
        return;
      }
      // Any caseId not listed above treats target as SelectTransferOptionActivity.
      default:
        ((SelectTransferOptionActivity) this.target)
            .handleAndroidButtonClick();
        return;
    }
  }
}
