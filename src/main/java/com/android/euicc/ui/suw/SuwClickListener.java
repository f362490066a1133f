/*
 * Routes clicks from setup-wizard, SIM-missing and profile-transfer screens through one
 * View.OnClickListener: the int given at construction picks a branch in onClick, and that branch
 * casts target to the screen type it expects. Many branches log, start the next activity, and then
 * finish the target and call setFinishAnimation on it. Several wrap the navigation in try/finally,
 * so the screen still finishes if building or starting the next intent throws. An action paired
 * with the wrong target type fails with ClassCastException only when the click happens.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.ActivityActionListener;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ConvertConfirmActivity;
import com.android.euicc.ui.transfer.ConvertPrecautionsConfirmActivity;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.DelayedTransferActivity;
import com.android.euicc.ui.transfer.PinLockVerificationActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferGenericErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.QrCodeFragment;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;

import googledata.experiments.mobile.euicc.features.EsimSuw;

import java.util.Arrays;

// Click listener shared by several screens; the action selects what a click on the target does.
public final class SuwClickListener implements View.OnClickListener {

  /**
   * Fixed at construction, so each listener instance always runs the same branch.
   */
  private final int action;
  /**
   * Its runtime type must match the cast in the chosen branch; for example, actions 6 and 7 need a
   * ConnectOtherDeviceToWifiActivity, and action 3 needs something that is both an Activity and a
   * BaseActivity.
   */
  public final Object target;

  /**
   * Nothing is checked here; a mismatched target and action pair only surfaces in onClick.
   */
  public SuwClickListener(final Object target, final int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    // Each case is scoped in braces so local names such as convertConfirmActivity can repeat, as
    // they do in actions 8 and 9.
    switch (action) {
      case 0:
        {
          SuwGetHelpFragment fragment = (SuwGetHelpFragment) target;
          // Leaving goes through the host activity's maybeFinish with argument 8 rather than a
          // direct finish().
          fragment.mActivity.maybeFinish(8);
          break;
        }
      case 1:
        // Optionally enable and notify the carrier app before leaving the error screen.
        {
          SuwErrorFragment errorFragment = (SuwErrorFragment) target;
          // The flag is read on each click rather than stored in this listener.
          if (EsimSuw.INSTANCE.get().enableAndNotifyCarrierAppOnError()) {
            NotificationCompat$BigPictureStyle$Api31Impl.enableAndNotifyCarrierApp(
                errorFragment.getContext(), errorFragment.mCarrierPackageName);
          }
          // The activity finishes whether or not the carrier app was notified.
          errorFragment.mActivity.finish();
          break;
        }
      case 2:
        ((SuwServiceSetupCompleteFragment) target).getActivity().finish();
        break;
      case 3:
        {
          Activity activity = (Activity) target;
          // Both branches wrap the same activity in an ActivityActionListener; only its action
          // code (2 or 3) and the dialog helper change with the style check.
          if (NotificationCompat$CallStyle$Api21Impl.shouldApplyGlifExpressiveStyle(activity)) {
            ActivityActionListener listener = new ActivityActionListener((BaseActivity) target, 2);
            NotificationCompat$Builder$Api21Impl.showSuwSkipDialog(activity, listener);
          } else {
            ActivityActionListener listener = new ActivityActionListener((BaseActivity) target, 3);
            NotificationCompat$CallStyle$Api21Impl.showSuwSkipDialog(activity, listener);
          }
          break;
        }
      case 4:
        // Defers the eSIM download from the SIM missing screen.
        {
          SuwSimMissingActivity activity = (SuwSimMissingActivity) target;
          // The opt-in metric is recorded under the activity's screen key before the server log
          // and the deferred-setup notification built from mCarrierInfo.
          EmbeddingConfiguration$Builder.logOptinMetric(activity.simMissingScreenKey,
              "simMissingScreenSimDeferredDownloadOption",
              activity.getApplicationContext(), true);
          ServerLog.get().logUiAction(67);
          EuiccNotificationManager.get().showDeferredSetup(activity.mCarrierInfo);
          // RESULT_FIRST_USER lets the caller tell this deferral apart from the RESULT_OK that
          // action 5 returns in the legacy flow.
          activity.setResult(Activity.RESULT_FIRST_USER);
          activity.finish();
          break;
        }
      case 5:
        {
          SuwSimMissingActivity courseActivity = (SuwSimMissingActivity) target;
          EmbeddingConfiguration$Builder.logOptinMetric(courseActivity.simMissingScreenKey,
              "simMissingScreeneSimDownloadOption",
              courseActivity.getApplicationContext(), true);
          ServerLog.get().logUiAction(67);

          // The intent that launched this screen is read for both paths, but only the non-legacy
          // path passes it on to startActivationActivity.
          Intent originalIntent =
              (Intent) courseActivity.getIntent().getParcelableExtra("original_intent");
          if (courseActivity.mLegacyTransferFlow) {
            // In the legacy transfer flow, return to the caller instead of starting activation.
            courseActivity.setResult(Activity.RESULT_OK);
          } else {
            CurrentSuwInitActivity.startActivationActivity(courseActivity, originalIntent);
          }
          // The screen finishes on both paths; setFinishAnimation is called with true only in
          // actions 9 and 11, and with false in every other branch that calls it.
          courseActivity.finish();
          ((BaseActivity) target).setFinishAnimation(false);
          break;
        }
      case 6:
        ((ConnectOtherDeviceToWifiActivity) target).checkWifiOnSourceDevice();
        break;
      case 7:
        {
          ConnectOtherDeviceToWifiActivity otherDeviceToWifiActivity =
              (ConnectOtherDeviceToWifiActivity) target;
          // When opened from Settings, the activity's own cancel handler runs; otherwise the
          // sidecar cancels the transfer with code 101 and the caller gets RESULT_FIRST_USER.
          if (otherDeviceToWifiActivity.transferFromSetting) {
            otherDeviceToWifiActivity.onCancelTransfer();
          } else {
            TransferProfileSidecar.get().cancelTransfer(101);
            otherDeviceToWifiActivity.setResult(Activity.RESULT_FIRST_USER);
            otherDeviceToWifiActivity.finish();
          }
          break;
        }
      case 8:
        {
          ConvertConfirmActivity convertConfirmActivity = (ConvertConfirmActivity) target;
          // The finally block finishes the confirm screen on every path, including when a check or
          // startActivity throws.
          try {
            // Wi-Fi is checked first, so it wins over the precautions case: with no Wi-Fi and one
            // active eSIM, WiFiConnectionErrorActivity opens.
            if (!NotificationCompat$Builder$Api21Impl.isWiFiConnected(convertConfirmActivity)) {
              final Intent wifiErrorIntent =
                  WiFiConnectionErrorActivity.getIntent(convertConfirmActivity, true);
              convertConfirmActivity.startActivity(wifiErrorIntent);
              convertConfirmActivity.finish();
              ((BaseActivity) target).setFinishAnimation(false);
            } else if (!ViewCompat$Api20Impl.isDeviceSupportsMultipleEnabledProfiles()
                && NotificationCompat$Builder$Api21Impl.getActivatedEsimCount(convertConfirmActivity) > 0) {
              // Without multiple enabled profiles, an active eSIM needs the precautions screen first.
              final ProfileTransferRequest transferReq = convertConfirmActivity.request;
              final Intent precautionIntent =
                  new Intent(convertConfirmActivity, ConvertPrecautionsConfirmActivity.class);
              // The request travels under "TRANSFER_REQUEST", the same key that action 10 reads
              // back.
              precautionIntent.putExtra("TRANSFER_REQUEST", transferReq);
              convertConfirmActivity.startActivity(precautionIntent);
            } else {
              // Reached when multiple enabled profiles are supported or no eSIM is activated; for
              // example, a single-profile device with 0 activated eSIMs goes straight to PIN
              // verification with the same request.
              final ProfileTransferRequest transferReq = convertConfirmActivity.request;
              final Intent verficationIntent =
                  PinLockVerificationActivity.getIntent(convertConfirmActivity, transferReq);
              convertConfirmActivity.startActivity(verficationIntent);
            }
          } finally {
            convertConfirmActivity.finish();
            ((BaseActivity) target).setFinishAnimation(false);
          }
          break;
        }
      case 9:
        {
          ConvertConfirmActivity convertConfirmActivity = (ConvertConfirmActivity) target;
          convertConfirmActivity.setResult(Activity.RESULT_CANCELED);
          convertConfirmActivity.finish();
          ((BaseActivity) target).setFinishAnimation(true);
          break;
        }
      case 10:
        {
          ConvertPrecautionsConfirmActivity precautionsConfirmActivity = (ConvertPrecautionsConfirmActivity) target;
          try {
            // If the extra is missing, transferReq is null and is passed on to
            // PinLockVerificationActivity.getIntent as is.
            final ProfileTransferRequest transferReq =
                (ProfileTransferRequest)
                    precautionsConfirmActivity.getIntent().getParcelableExtra("TRANSFER_REQUEST");
            final Intent verficationIntent =
                PinLockVerificationActivity.getIntent(precautionsConfirmActivity, transferReq);
            precautionsConfirmActivity.startActivity(verficationIntent);
          } finally {
            precautionsConfirmActivity.finish();
            ((BaseActivity) target).setFinishAnimation(false);
          }
          break;
        }
      case 11:
        {
          ConvertPrecautionsConfirmActivity convertPrecautionsConfirmActivity =
              (ConvertPrecautionsConfirmActivity) target;
          convertPrecautionsConfirmActivity.setResult(Activity.RESULT_CANCELED);
          convertPrecautionsConfirmActivity.finish();
          ((BaseActivity) target).setFinishAnimation(true);
          break;
        }
      case 12:
        {
          EuiccLog.get().i("onDoneClick");
          ConvertProfileActivity profileActivity = (ConvertProfileActivity) target;
          try {
            // A null request still opens the network operator settings, just without a
            // subscription extra.
            ProfileTransferRequest transferRequest =
                ((ConvertProfileActivity) target).getProfileTransferRequestData();
            Intent networkIntent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
            // Pass the converted subscription id to the network settings page.
            if (transferRequest != null) {
              SubscriptionInfo convertedSubInfo = transferRequest.convertedSubInfo;
              if (convertedSubInfo != null) {
                // The id is logged before it is attached, so the log shows exactly which
                // subscription the settings page was given.
                EuiccLog.get().i("converted subId:[%d]", convertedSubInfo.getSubscriptionId());
                networkIntent.putExtra(
                    "android.provider.extra.SUB_ID",
                    convertedSubInfo.getSubscriptionId());
              }
            }
            profileActivity.startActivity(networkIntent);
          } finally {
            profileActivity.finish();
            ((BaseActivity) target).setFinishAnimation(false);
          }
          break;
        }
      case 13:
        ((DelayedTransferActivity) target).onCancelOrCloseClick();
        break;
      case 14:
        {
          ProfileTransferErrorActivity transferErrorActivity = (ProfileTransferErrorActivity) target;
          try {
            EuiccLog.get().i("onRetryClick: inSetupWizard [%b]", transferErrorActivity.inSetupWizard);
            // Inside the setup wizard, a retry restarts the transfer through the sidecar without
            // opening a screen; outside it, a new TransferProfileActivity is launched with this
            // single request in a one-element list plus the origin flags.
            if (transferErrorActivity.inSetupWizard) {
              // Log the opt-in metrics before the transfer starts.
              EmbeddingConfiguration$Builder.logOptinMetric(
                  transferErrorActivity.profileTransferErrorScreen,
                  "ProfileTransferErrorOptInRetry",
                  transferErrorActivity.getApplicationContext(), true);
              TransferProfileSidecar.get().onTransferStarted(transferErrorActivity.mProfileTransferRequest);
            } else {
              Intent intent = TransferProfileActivity.getIntent(transferErrorActivity,
                  false, false,
                  Arrays.asList(transferErrorActivity.mProfileTransferRequest),
                  transferErrorActivity.transferFromSetting,
                  transferErrorActivity.isExtraForProvProfile);
              transferErrorActivity.startActivity(intent);
            }
          } finally {
            // Result 4 is set on every retry path, including when starting the activity throws,
            // before the error screen finishes.
            transferErrorActivity.setResult(4);
            transferErrorActivity.finish();
            ((BaseActivity) target).setFinishAnimation(false);
          }
          break;
        }
      // Actions 15 and 16 run the same handler.
      case 15:
        ((ProfileTransferErrorActivity) target).onSkipClick();
        break;
      case 16:
        ((ProfileTransferErrorActivity) target).onSkipClick();
        break;
      case 17:
        ((ProfileTransferErrorActivity) target).onDownloadEsimClick();
        break;
      case 18:
        {
          ProfileTransferErrorActivity errorActivity =
              (ProfileTransferErrorActivity) target;
          // A cancel returns RESULT_CANCELED, which the caller can tell apart from the retry
          // result 4.
          errorActivity.setResult(Activity.RESULT_CANCELED);
          errorActivity.finish();
          ((BaseActivity) target).setFinishAnimation(false);
          break;
        }
      case 19:
        ((ProfileTransferGenericErrorActivity) target).onCancelOrCloseClick();
        break;
      default:
        ((QrCodeFragment) target).listener.onAction(1002);
        break;
    }
  }
}
