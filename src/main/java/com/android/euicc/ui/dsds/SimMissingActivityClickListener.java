/*
 * Runs one of many click behaviours, chosen by the action number given at construction, and casts
 * the stored target to the type that action needs. Actions 0 to 5 expect SimMissingActivity, 6 to
 * 8 HelpAddNetworkActivity, 9 to 11 QrScannerActivity, and 12 to 19 the activation code,
 * confirmation code, device info or download confirmation screens. Any other number expects
 * InfoButtonPreference. Target and action must match, or the cast fails when the view is clicked.
 */
package com.android.euicc.ui.dsds;

import com.android.euicc.ui.qrscanner.DecodingTask;

import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.view.TextureView;
import android.view.View;

import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.qrscanner.QrCamera;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.SwitchCameraButton;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.ConfirmationCodeActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.DownloadConfirmationFragment;
import com.android.euicc.ui.settings.InfoButtonPreference;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

/** Click listener shared by several screens; the action number selects the behavior. */
public final class SimMissingActivityClickListener implements View.OnClickListener {

  /**
   * Receiver of the action. Its runtime type must match what the chosen action casts it to.
   */
  public final Object target;
  private final int action;

  /**
   * Constructor for QR scanner actions. The char array is ignored.
   */
  public SimMissingActivityClickListener(QrScannerActivity activity, int action, char[] unused) {
    this.action = action;
    this.target = activity;
  }

  public SimMissingActivityClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        final SimMissingActivity activity = (SimMissingActivity) target;
        // Request code 4 makes SimMissingActivity.onActivityResult clear the flag and start
        // discovery. The flag stays true only when a Play Store page was actually launched.
        activity.isUpdatingSimManager = activity.launchUpdatePage("com.google.android.euicc", 4);
        if (!activity.isUpdatingSimManager) {
          // Play Store could not be launched, so continue with profile discovery.
          activity.setWaitingIllustration();
          activity.startProfileDiscovery();
        }
        return;

      case 1:
        ((SimMissingActivity) target).onButtonClick(false);
        return;

      case 2:
        ((SimMissingActivity) target).finish();
        return;

      case 3:
        ((SimMissingActivity) target).onButtonClick(true);
        return;

      case 4:
        ((SimMissingActivity) target).finish();
        return;

      // Request code 3 is handled in SimMissingActivity.onActivityResult, which resumes the
      // startup chain after the update page closes.
      case 5:
        ((SimMissingActivity) target).launchUpdatePage("com.google.android.gms", 3);
        return;

      case 6:
        final HelpAddNetworkActivity activity2 = (HelpAddNetworkActivity) target;
        if (activity2.inSetupWizard) {
          EuiccNtnProfileClassOverrideMapping.logOptinMetric(
                  activity2.helpAddNetworkScreenKey,
                  "HelpAddNetworkShowEid",
                  activity2.getApplicationContext(),
                  /* isOptin= */ true);
        }
        // Opens the device info screen, passing on the setup-wizard flag.
        activity2.startActivity(DeviceInfoActivity.getIntent(activity2, activity2.inSetupWizard));
        return;

      case 7:
        ServerLog.get().logUiAction(37);
        final HelpAddNetworkActivity activity3 = (HelpAddNetworkActivity) target;
        if (activity3.inSetupWizard) {
          EuiccNtnProfileClassOverrideMapping.logOptinMetric(
                  activity3.helpAddNetworkScreenKey,
                  "HelpAddNetworkInsertPsim",
                  activity3.getApplicationContext(),
                  /* isOptin= */ true);
        }
        Intent intent = InsertSimActivity.getIntent(activity3, activity3.inSetupWizard, false, false);
        // The insert SIM result returns to the help activity under request code 2.
        activity3.startActivityForResult(intent, 2);
        return;

      case 8:
        ServerLog.get().logUiAction(36);
        final HelpAddNetworkActivity activity4 = (HelpAddNetworkActivity) target;
        if (activity4.inSetupWizard) {
          EuiccNtnProfileClassOverrideMapping.logOptinMetric(
                  activity4.helpAddNetworkScreenKey,
                  "HelpAddNetworkAddCodeManually",
                  activity4.getApplicationContext(),
                  /* isOptin= */ true);
        }
        Intent activationCodeIntent = ActivationCodeActivity.getIntent(activity4, activity4.inSetupWizard);
        // The activation code result returns to the help activity under request code 1.
        activity4.startActivityForResult(activationCodeIntent, 1);
        return;

      case 9:
        ((QrScannerActivity) target).onActivationCode();
        return;

      case 10:
        ((QrScannerActivity) target).onImagePicker();
        return;

      case 11:
        QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
        // The click is ignored when there is no camera or a switch is still pending, since the
        // button stays disabled during a switch.
        if (qrScannerActivity.mCamera == null || !qrScannerActivity.switchCameraButton.isEnabled()) {
          return;
        }
        SwitchCameraButton switchCameraButton = qrScannerActivity.switchCameraButton;
        // Example: facing 0 becomes 1 with the switch-back description, and any other value
        // becomes 0 with the switch-front one.
        if (switchCameraButton.cameraFacing != 0) {
          switchCameraButton.cameraFacing = 0;
          switchCameraButton.setContentDescription(
                  switchCameraButton.getString(R.string.camera_switch_front));
        } else {
          switchCameraButton.cameraFacing = 1;
          switchCameraButton.setContentDescription(
                  switchCameraButton.getString(R.string.camera_switch_back));
        }
        qrScannerActivity.switchCameraButton.setEnabled(false);
        QrCamera camera = qrScannerActivity.mCamera;
        TextureView mTextureView = qrScannerActivity.mTextureView;
        // The camera is stopped before its id changes, then a new decoding task for the other
        // camera runs on the thread pool.
        camera.stop();
        if (camera.currentCameraId == camera.findBackCameraId()) {
          camera.currentCameraId = camera.findFrontCameraId();
        } else {
          camera.currentCameraId = camera.findBackCameraId();
        }
        camera.mDecodeTask = new DecodingTask(camera, mTextureView);
        camera.mDecodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // The button is re-enabled 300 ms later on the main thread, which limits how quickly
        // switches can follow each other.
        new Handler(qrScannerActivity.getMainLooper())
                .postDelayed(() -> qrScannerActivity.switchCameraButton.setEnabled(true), 300L);
        return;

      case 12:
        Intent resultIntent = new Intent();
        resultIntent.putExtra("back_to_qr_scanner", true);
        final ActivationCodeActivity activity5 = (ActivationCodeActivity) target;
        // Result 0 is RESULT_CANCELED, and the extra tells the caller to go back to the QR
        // scanner.
        activity5.setResult(Activity.RESULT_CANCELED, resultIntent);
        activity5.finish();
        activity5.setBackwardSlideTransition();
        return;

      case 13:
        final ConfirmationCodeActivity activity6 = (ConfirmationCodeActivity) target;
        // Result 1 is handed to the caller before the screen closes.
        activity6.setResult(1);
        activity6.finish();
        return;

      case 14:
        AlertDialogFragment.show(
                (AppCompatActivity) target,
                AlertDialogFragment$OnDismissListener.class,
                1,
                null,
                ((ConfirmationCodeActivity) target).getString(R.string.wrong_code_dialog_text),
                null);
        return;

      case 15:
        final ConfirmationCodeActivity activity9 = (ConfirmationCodeActivity) target;
        EuiccManager euiccManager = (EuiccManager) activity9.getSystemService("euicc");
        int tExtensionVersion = BuildCompat.T_EXTENSION_INT;
        int cardId = activity9.mCardId;
        (cardId != -1 ? euiccManager.createForCardId(cardId) : euiccManager)
                .continueOperation(activity9.getIntent(), new Bundle());
        activity9.setResult(2048);
        activity9.finish();
        activity9.setForwardSlideTransition();
        return;

      case 16:
        final DeviceInfoActivity activity7 = (DeviceInfoActivity) target;
        // -1 is RESULT_OK.
        activity7.setResult(Activity.RESULT_OK);
        activity7.finish();
        return;

      case 17:
        final DownloadConfirmationFragment fragment = (DownloadConfirmationFragment) target;
        fragment.mActivityCallback.onDownload(fragment.mSubscriptionList);
        return;

      case 18:
        final DownloadConfirmationFragment fragment2 = (DownloadConfirmationFragment) target;
        fragment2.mActivityCallback.onDownloadNeedHelp(fragment2.mSubscriptionList);
        return;

      case 19:
        // The abandoned download is announced by local broadcast before the callback is told the
        // user skipped.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
            .sendBroadcast(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        ((DownloadConfirmationFragment) target).mActivityCallback.onDownloadSkip();
        return;

      default:
        // Any other action reads the listener stored on the preference. Its outer object is used
        // as the fragment, and val$id is passed as the subscription id to the profile settings
        // screen.
        FooterBarMixin$1 clickListener = ((InfoButtonPreference) target).mClickListener$ar$class_merging$ar$class_merging;
        Object fragmentObject = clickListener.FooterBarMixin$1$ar$this$0;
        int subId = clickListener.val$id;
        Fragment hostFragment = (Fragment) fragmentObject;
        AppCompatActivity hostActivity = (AppCompatActivity) hostFragment.getActivity();
        Intent settingsIntent = new Intent(hostActivity, ProfileSettingsActivity.class);
        settingsIntent.putExtra("subscription_id", subId);
        hostFragment.startActivity(settingsIntent);
    }
  }
}
