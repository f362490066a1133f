/*
 * Routes a button click to one of several eSIM transfer screen actions, picked by the integer
 * action code given at construction and applied to the stored target object. Each branch casts
 * target to the class that branch expects, so the code and target type must match or onClick
 * throws ClassCastException. Several branches start the next screen inside try and finish the
 * current activity in finally, so the screen closes even when building or starting the next intent
 * throws, while the exception still propagates. Case 17 holds most of the logic: it sends the
 * selected profile to an insert-SIM screen, a carrier app screen or the transfer confirmation
 * screen.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.gms.esim.ProfileTransferData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Click listener shared by several transfer screens; the action code selects the handler for the target. */
public final class ConvertPrecautionsConfirmClickListener implements View.OnClickListener {

  /**
   * Stores the same two fields as the general constructor; the char array is never read. The
   * action must be one whose branch casts target to ProfileTransferGenericErrorActivity, such as
   * 9, 10 or 11.
   */
  public ConvertPrecautionsConfirmClickListener(ProfileTransferGenericErrorActivity activity, int action, char[] unused) {
    this.action = action;
    this.target = activity;
  }

  /**
   * Nothing checks target against action here, so a mismatch shows up only at click time, as a
   * ClassCastException from the cast in the chosen branch.
   */
  public ConvertPrecautionsConfirmClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  /**
   * Values 0 to 19 select a numbered case; any other value, negative ones included, falls to the
   * default branch and casts target to SelectTransferOptionActivity.
   */
  private final int action;
  /**
   * Activity or fragment the click acts on; it is only read, through casts, in onClick.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      // Reports RESULT_CANCELED before finishing, so the caller receives the cancellation as the
      // activity result.
      case 0:
      ((ConvertPrecautionsConfirmActivity)this.target).setResult(Activity.RESULT_CANCELED);
      ((ConvertPrecautionsConfirmActivity)this.target).finish();
      BuildCompat.isAtLeastU();
        return;
      
      case 1:
    // The request is read from the launching intent under TRANSFER_REQUEST and handed to the PIN
    // lock screen; a missing extra is passed on as null rather than checked here.
    try {
      Context context = (Context) target;
      ProfileTransferRequest request =
          (ProfileTransferRequest) CoordinatorLayout$Behavior.getParcelableExtra(
          ((ConvertPrecautionsConfirmActivity) target).getIntent(),
          "TRANSFER_REQUEST",
          ProfileTransferRequest.class);
      Intent intent = PinLockVerificationActivity.getIntent(context, request);
      ((ConvertPrecautionsConfirmActivity) target).startActivity(intent);
    } finally {
      ((ConvertPrecautionsConfirmActivity) target).finish();
            BuildCompat.isAtLeastU();
      }
        break;
        
      // Opens the system mobile network settings, attaching the converted subscription's id as
      // EXTRA_SUB_ID when one is known.
      case 2: EuiccLog.get().i("onDoneClick");
      try {
      ProfileTransferRequest request =
              ((ConvertProfileActivity) target).getProfileTransferRequestData();
      Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
      // Either the request or its newly added subscription may be null; both cases skip the extra
      // and still open settings without a subscription.
      if (request != null && request.newlyAddedSubInfo != null) {
        SubscriptionInfo subInfo = request.newlyAddedSubInfo;
        EuiccLog.get().i("converted subId:[%d]", subInfo.getSubscriptionId());
        intent.putExtra(Settings.EXTRA_SUB_ID, subInfo.getSubscriptionId());
      }
      ((ConvertProfileActivity) target).startActivity(intent);
      } finally {
      ((ConvertProfileActivity) target).finish();
            BuildCompat.isAtLeastU();
        }
      break;
      
      case 3:
      ((DelayedTransferActivity) target).onCancelOrCloseClick();
      break;
      
      case 4:
      try {
      // In setup wizard the retry is logged as an opt-in and the same request is restarted in
      // place through the sidecar. Outside it, a new transfer screen is launched for a one-element
      // list holding the failed request, carrying over this screen's source flags. Either way,
      // finally sets result code 4 and finishes.
      EuiccLog.get().i("onRetryClick: inSetupWizard [%b]", ((ProfileTransferErrorActivity) target).inSetupWizard);
      if (((ProfileTransferErrorActivity) target).inSetupWizard) {
          ViewCompat$Api26Impl.logOptinMetric(((ProfileTransferErrorActivity) target).profileTransferErrorScreen, "ProfileTransferErrorOptInRetry", ((ProfileTransferErrorActivity) target).getApplicationContext(), true);
          TransferProfileSidecar.get().onTransferStarted(((ProfileTransferErrorActivity) target).mProfileTransferRequest);
      } else {
          List<ProfileTransferRequest> requests =
              Arrays.asList(((ProfileTransferErrorActivity) target).mProfileTransferRequest);
          Intent intent =
            TransferProfileActivity.getIntent(
              ((Context) target),
              /* inSetupWizard= */ false,
              false,
              requests,
              ((ProfileTransferErrorActivity) target).transferFromSetting,
              ((ProfileTransferErrorActivity) target).isExtraForProvProfile,
              ((ProfileTransferErrorActivity) target).isCloudTransfer);
          // Added after getIntent returns, so the OEM flag rides on whatever intent that factory
          // builds.
          intent.putExtra("is_oem_xos_transfer", ((ProfileTransferErrorActivity) target).isOemXosTransfer);
          ((ProfileTransferErrorActivity) target).startActivity(intent);
      }
      } finally {
        ((ProfileTransferErrorActivity) target).setResult(4);
        ((ProfileTransferErrorActivity) target).finish();
            BuildCompat.isAtLeastU();
      }
      break;
      
      // Cases 5 and 6 run the same skip handler, so two buttons share one outcome.
      case 5:
      ((ProfileTransferErrorActivity) target).onSkipClick();
      break;
      
      case 6:
      ((ProfileTransferErrorActivity) target).onSkipClick();
      break;
      
      case 7:
      ((ProfileTransferErrorActivity) target).onDownloadEsimClick();
      break;
            
      case 8:
      ((ProfileTransferErrorActivity) target).setResult(Activity.RESULT_CANCELED);
      ((ProfileTransferErrorActivity) target).finish();
      BuildCompat.isAtLeastU();
      break;
      
      case 9:
      ((ProfileTransferGenericErrorActivity) target).onCancelOrCloseClick();
      break;
      
      // Cases 10 and 11 both run the same try-a-different-way handler.
      case 10:
      ((ProfileTransferGenericErrorActivity) target).onTryDifferentWayClick();
      break;
      
      case 11:
      ((ProfileTransferGenericErrorActivity) target).onTryDifferentWayClick();
      break;
      
      case 12:
      ((AppCompatActivity) ((Fragment) target).getActivity()).onBackPressed();
      break;
      
      case 13:
      ((QrCodeFragment) target).listener.onAction(1004);
      break;
            
      // Finishes with result code 3 for the launching screen to read.
      case 14:
      ((RetryActivationAfterSuwActivity) target).setResult(3);
      ((RetryActivationAfterSuwActivity) target).finish();
      BuildCompat.isAtLeastU();
      break;
      
      case 15:
      ((ComponentActivity) target).onBackPressed();
      break;
            
      case 16:
      // In setup wizard, both opt-in choices on this screen are logged as not taken. This branch
      // matches case 19 except for the code given to cancelTransfer: 103 here, 101 there.
      if (((SelectProfileTransferActivity) target).inSetupWizard) {
          ViewCompat$Api26Impl.logOptinMetric(((SelectProfileTransferActivity) target).selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", ((SelectProfileTransferActivity) target).getApplicationContext(), false);
          ViewCompat$Api26Impl.logOptinMetric(((SelectProfileTransferActivity) target).selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", ((SelectProfileTransferActivity) target).getApplicationContext(), false);
      }
      ((SelectProfileTransferActivity) target).setResult(1);
      TransferProfileSidecar.get().cancelTransfer(
          103);
      ((SelectProfileTransferActivity) target).finish();
      BuildCompat.isAtLeastU();
      break;
      
      case 17:
      ((SelectProfileTransferActivity) target).endTransferSession = false;
      TransferProfileInfo transferProfileInfo;
      boolean isNonTransferable;
      // Each selected position becomes one request built from that profile's transfer data, in the
      // order selectedPositions yields them; an empty selection still launches the transfer screen
      // with an empty list.
      if (((SelectProfileTransferActivity) target).enableMultiProfileSelection) {
        List<ProfileTransferRequest> requests = new ArrayList<>();
        for (Integer index : (List<Integer>) ((SelectProfileTransferActivity) target).selectedPositions) {
          transferProfileInfo =
              (TransferProfileInfo) ((SelectProfileTransferActivity) target).profileList.get(index);
          ProfileTransferData profileData = transferProfileInfo.mProfileTransferData;
          requests.add(new ProfileTransferRequest(profileData));
        }
        try {
          boolean inSetupWizard = ((SelectProfileTransferActivity) target).inSetupWizard;
          boolean isExtraForProvProfile =
              ((SelectProfileTransferActivity) target).isExtraForProvProfile;
          Intent transferConfirmIntent =
              TransferProfileActivity.getIntent(
                  ((Context) target),
                  inSetupWizard,
                  false,
                  requests,
                  /* transferFromSetting= */ false,
                  isExtraForProvProfile,
                  /* isCloudTransfer= */ false);
          // The launching intent's original_intent extra is copied forward, null if it was absent.
          transferConfirmIntent.putExtra(
              "original_intent",
              (Intent) CoordinatorLayout$Behavior.getParcelableExtra(
                  ((SelectProfileTransferActivity) target).getIntent(),
                  "original_intent",
                  Intent.class));
          // Forwarding the result lets this screen finish at once while the next screen's result
          // still reaches whoever started this one.
          transferConfirmIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          ((SelectProfileTransferActivity) target).startActivity(transferConfirmIntent);
        } finally {
          ((SelectProfileTransferActivity) target).finish();
            BuildCompat.isAtLeastU();
        }
        // Leaves the switch so the single-profile path below runs only when multi-selection is
        // off.
        break;
      }
      // selectedPos indexes profileList outside the try, so an out-of-range index throws without
      // reaching the finally and the screen stays open.
      transferProfileInfo =
          (TransferProfileInfo) ((SelectProfileTransferActivity) target).profileList
              .get(((SelectProfileTransferActivity) target).selectedPos);
      isNonTransferable =
          SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(transferProfileInfo);
      EuiccLog.get().i("selectedTransferProfileInfo: %s", transferProfileInfo);
      boolean simScreenStarted = false;
      try {
        if (((SelectProfileTransferActivity) target).inSetupWizard) {
          ViewCompat$Api26Impl.logOptinMetric(((SelectProfileTransferActivity) target).selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", ((SelectProfileTransferActivity) target).getApplicationContext(), true);
        }
        // A non-transferable physical SIM, or a profile for which isPsimPreferred returns true,
        // goes to the insert-SIM screen for a result under request code 1 instead of a transfer.
        if (isNonTransferable
            || WindowInsetsCompat$TypeImpl30.isPsimPreferred(
                transferProfileInfo, ((SelectProfileTransferActivity) target).inSetupWizard)) {
          boolean inSetupWizard = ((SelectProfileTransferActivity) target).inSetupWizard;
          // The cloud transfer flag is what gets passed as the Wi-Fi-optional argument.
          boolean isWifiOptional =
              ((SelectProfileTransferActivity) target).isCloudTransfer;
          Intent createPSimIntent =
              InsertSimActivity.getIntent(
                  ((Context) target),
                  inSetupWizard,
                  true,
                  isWifiOptional);
          ((ComponentActivity) target).startActivityForResult(createPSimIntent, 1);
          simScreenStarted = true;
          // This break still runs the finally block, which leaves the screen open to receive the
          // SIM screen's result.
          break;
        }
        ProfileTransferData profileTransferData = transferProfileInfo.mProfileTransferData;
        // transferType equal to 1 takes the carrier-app branch. In setup wizard it opens a screen
        // given only the carrier name. Outside setup wizard, with Wi-Fi disconnected, it opens the
        // Wi-Fi error screen. Otherwise it opens the connect-in-carrier-app screen with the
        // carrier app package.
        if ((profileTransferData
                .profileTransferMetaData
                .transferType
            == 1)) {
          Intent downloadCarrierAppIntent;
          if (((SelectProfileTransferActivity) target).inSetupWizard) {
            String carrierName = profileTransferData.profileInfo.carrierName;
            downloadCarrierAppIntent =
                new Intent(((Context) target), UseCarrierAppToSetUpActivity.class);
            downloadCarrierAppIntent.putExtra("CARRIER_NAME", carrierName);
            downloadCarrierAppIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          } else if (!ViewCompat$Api30Impl.isWiFiConnected(((Context) target))) {
            String carrierName = profileTransferData.profileInfo.carrierName;
            String carrierAppPackage = profileTransferData.profileTransferMetaData.carrierInfo.carrierApp;
            downloadCarrierAppIntent =
                new Intent(
                    ((Context) target), CarrierAppTransferWiFiConnectionErrorActivity.class);
            downloadCarrierAppIntent.putExtra("CARRIER_NAME", carrierName);
            downloadCarrierAppIntent.putExtra("CARRIER_APP_PACKAGE", carrierAppPackage);
            downloadCarrierAppIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          } else {
            String carrierName = profileTransferData.profileInfo.carrierName;
            String carrierAppPackage = profileTransferData.profileTransferMetaData.carrierInfo.carrierApp;
            downloadCarrierAppIntent =
                ConnectInTheCarrierAppActivity.getIntent(
                    ((Context) target), carrierName, carrierAppPackage);
            downloadCarrierAppIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          }
          ((SelectProfileTransferActivity) target).startActivity(downloadCarrierAppIntent);
          // Runs after the carrier screen starts, cancelling the sidecar transfer with the same
          // code, 103, that case 16 uses.
          TransferProfileSidecar.get().cancelTransfer(103);
        } else {
          Intent intent = (Intent) CoordinatorLayout$Behavior.getParcelableExtra(
                  ((SelectProfileTransferActivity) target).getIntent(), "original_intent", Intent.class);
          boolean inSetupWizard = ((SelectProfileTransferActivity) target).inSetupWizard;
          // Passes a new list holding the same profiles, not the activity's own list object.
          List<TransferProfileInfo> profiles = new ArrayList<>(((SelectProfileTransferActivity) target).profileList);
          boolean transferFromSetting = ((SelectProfileTransferActivity) target).transferFromSetting;
          boolean isExtraForProvProfile = ((SelectProfileTransferActivity) target).isExtraForProvProfile;
          boolean isEmptySmds = ((SelectProfileTransferActivity) target).isEmptySmds;
          // Wrapped only when present, so a missing original_intent reaches getDualIntent as null.
          DualIntent dualIntent = (intent != null) ? new DualIntent(intent, null) : null;
          Intent transferCompleteIntent =
              TransferConfirmActivity.getDualIntent(
                  ((Context) target),
                  inSetupWizard,
                  dualIntent,
                  profileTransferData,
                  profiles,
                  transferFromSetting,
                  isExtraForProvProfile,
                  isEmptySmds).intent
                      .putExtra(
                          "is_cloud_transfer", ((SelectProfileTransferActivity) target).isCloudTransfer)
                      .putExtra("is_orchestrated", ((BaseActivity) target).useOrchestratedFlow());
          transferCompleteIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          ((SelectProfileTransferActivity) target).startActivity(transferCompleteIntent);
        }
      } finally {
        // The screen stays open when the insert-SIM screen was started, so it can receive that
        // result. It also stays open for a non-transferable profile even when an exception hit
        // before startActivityForResult. Every other outcome finishes it, including the
        // carrier-app and confirm paths.
        if (!isNonTransferable && !simScreenStarted) {
          ((SelectProfileTransferActivity) target).finish();
                BuildCompat.isAtLeastU();
        }
      }
      break;
      
      case 18:
      ((ComponentActivity) target).onBackPressed();
      break;
      
      case 19:
      // In setup wizard, both opt-in choices are logged as not taken; then result 1 is set and the
      // sidecar transfer is cancelled with code 101 before finishing.
      if (((SelectProfileTransferActivity) target).inSetupWizard) {
          ViewCompat$Api26Impl.logOptinMetric(((SelectProfileTransferActivity) target).selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", ((SelectProfileTransferActivity) target).getApplicationContext(), false);
          ViewCompat$Api26Impl.logOptinMetric(((SelectProfileTransferActivity) target).selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", ((SelectProfileTransferActivity) target).getApplicationContext(), false);
      }
      ((SelectProfileTransferActivity) target).setResult(1);
      TransferProfileSidecar.get().cancelTransfer(101);
      ((SelectProfileTransferActivity) target).finish();
                BuildCompat.isAtLeastU();
      break;
      
      default:
      ((SelectTransferOptionActivity) target).handleAndroidButtonClick();
      break;
    }
  }
}
