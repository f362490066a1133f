/*
 * Handles clicks on the buttons of several eSIM profile-transfer screens: one listener class whose
 * constructor-fixed case id picks the action in onClick. Each case casts the stored activity to
 * the concrete screen type it expects, so a mismatched id and activity fails with
 * ClassCastException at click time. The actions go back, finish with a result code for the caller,
 * cancel the shared TransferProfileSidecar transfer, start the next page or a settings screen, or
 * show a dialog. Every branch that finishes the activity, except case 10, also calls
 * setFinishAnimation(false) afterwards.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.ActivityActionListener;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda10;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

/** Set of onClick listeners which are used in different activities. */
public final class SelectProfileTransferClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Ids 0 to 19 have their own cases; any other value, including
   * negatives, falls to the default branch, which needs a TransferProfileActivity.
   */
  private final int caseId;
  /**
   * Must be the concrete activity type that the chosen case casts to. Only case 13 works with any
   * BaseActivity.
   */
  public final BaseActivity baseActivity;

  /**
   * Stores both values as given; nothing is checked until a click arrives.
   */
  public SelectProfileTransferClickListener(BaseActivity baseActivity, int caseId) {
    this.caseId = caseId;
    this.baseActivity = baseActivity;
  }

  /** The marker argument only distinguishes this overload. */
  public SelectProfileTransferClickListener(TransferConfirmActivity baseActivity, int caseId,
      float[] marker) {
    // The parameter type limits callers to a TransferConfirmActivity, which suits cases 14 to 19.
    // The marker array is never read or stored.
    this.caseId = caseId;
    this.baseActivity = baseActivity;
  }

  @Override
  public void onClick(View view) {
    switch (caseId) {
      case 0:
        SelectProfileTransferActivity selectProfileTransferActivity =
            (SelectProfileTransferActivity) baseActivity;
        // Case 4 does the same thing as this case.
        selectProfileTransferActivity.onBackPressed();
        return;
      case 1:
        RetryActivationAfterSuwActivity retryActivationAfterSuwActivity =
            (RetryActivationAfterSuwActivity) baseActivity;
        // Result code 3 reaches whichever activity started this one for a result; it must be set
        // before finish() to be delivered.
        retryActivationAfterSuwActivity.setResult(3);
        retryActivationAfterSuwActivity.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 2:
        SelectProfileTransferActivity selectProfileToTransferActivity =
            (SelectProfileTransferActivity) baseActivity;
        // Only inside setup wizard are both opt-in metrics recorded, each as not chosen; outside
        // it nothing is logged.
        if (selectProfileToTransferActivity.inSetupWizard) {
          // Log that the download eSIM option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              selectProfileToTransferActivity.selectProfileTransferScreen,
              "SelectProfileTransferOptInDownloadEsim",
              selectProfileToTransferActivity.getApplicationContext(),
              /* optin= */ false);

          // Log that the transfer option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              selectProfileToTransferActivity.selectProfileTransferScreen,
              "SelectProfileTransferOptInTransfer",
              selectProfileToTransferActivity.getApplicationContext(),
              /* optin= */ false);
        }
        // The result is set before finish() so the caller receives 1. The transfer is cancelled
        // with 103, whereas cases 5 and 15 pass 101, so the sidecar can tell these exits apart.
        selectProfileToTransferActivity.setResult(1);
        TransferProfileSidecar.get().cancelTransfer(103);

        selectProfileToTransferActivity.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 3:
        SelectProfileTransferActivity confirmActivity =
            (SelectProfileTransferActivity) baseActivity;
        boolean isNonTransferablePSIM =
            SelectProfileTransferActivity.isNonTransferablePsim(confirmActivity.mSelectedTransferProfileItem);
        // Starts true for a non-transferable pSIM, so the finally block leaves this page open even
        // if the first steps in the try block throw.
        boolean keepOpenForInsertSim = isNonTransferablePSIM;

        try {
          // Keep the transfer session alive for the next page.
          confirmActivity.endTransferSession = false;
          if (confirmActivity.inSetupWizard) {
            // Log that the transfer option was chosen
            EmbeddingConfiguration$Builder.logOptinMetric(
                confirmActivity.selectProfileTransferScreen,
                "SelectProfileTransferOptInTransfer",
                confirmActivity.getApplicationContext(),
                /* optin= */ true);
          }
          // The confirm page is used only when the selected profile is transferable and pSIM is
          // not preferred for it. For example, a transferable profile with pSIM preferred goes to
          // the insert-SIM branch instead.
          if (!isNonTransferablePSIM
              && !ViewCompat$Api20Impl.isPsimPreferred(confirmActivity.mSelectedTransferProfileItem,
              confirmActivity.inSetupWizard)) {
            // get intent which trigger this page
            Intent returnIntent =
                confirmActivity.getIntent().getParcelableExtra(
                    "original_intent");
            // The profile list is copied into a new ArrayList before it is handed to the intent
            // builder. The original intent that opened this page travels along as returnIntent.
            Intent intent = TransferConfirmActivity
                .getIntent(confirmActivity,
                    confirmActivity.inSetupWizard, returnIntent,
                    confirmActivity.mSelectedTransferProfileItem
                        .mProfileTransferData,
                    new ArrayList(confirmActivity.mProfileList),
                    confirmActivity.transferFromSetting,
                confirmActivity.isExtraForProvProfile,
                confirmActivity.isEmptySmds);
            // FORWARD_RESULT passes the confirm page's result to whoever started this page, which
            // matters because this page finishes in the finally block below.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            confirmActivity.startActivity(intent);
          } else {
            // The insert-SIM page is started for a result with request code 1, and
            // keepOpenForInsertSim is set to true, so this activity stays alive to receive that
            // result.
            Intent intent = InsertSimActivity.getIntent(confirmActivity,
                confirmActivity.inSetupWizard, /* forTransferEsim= */ true);
            keepOpenForInsertSim = true;
            confirmActivity.startActivityForResult(intent, 1);
          }
        } finally {
          // The insert-SIM page keeps this page open while the SIM is inserted
          if (!keepOpenForInsertSim) {
            // Because this runs in finally, a failed startActivity still closes the page, although
            // the exception keeps propagating.
            confirmActivity.finish();
            confirmActivity.setFinishAnimation(false);
          }
        }
        return;
      case 4:
        SelectProfileTransferActivity transferActivity =
            (SelectProfileTransferActivity) baseActivity;
        transferActivity.onBackPressed();
        return;
      case 5:
        SelectProfileTransferActivity skipActivity =
            (SelectProfileTransferActivity) baseActivity;
        if (skipActivity.inSetupWizard) {
          // Log that the download eSIM option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              skipActivity.selectProfileTransferScreen,
              "SelectProfileTransferOptInDownloadEsim",
              skipActivity.getApplicationContext(),
              /* optin= */ false);

          // Log that the transfer option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              skipActivity.selectProfileTransferScreen,
              "SelectProfileTransferOptInTransfer",
              skipActivity.getApplicationContext(),
              /* optin= */ false);
        }
        // Same exit as case 2, but the transfer is cancelled with code 101 instead of 103.
        skipActivity.setResult(1);
        TransferProfileSidecar.get().cancelTransfer(101);

        skipActivity.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 6:
        SelectTransferOptionActivity selectTransferOptionActivity =
            (SelectTransferOptionActivity) baseActivity;
        // Case 7 is the matching handler for the iOS button.
        selectTransferOptionActivity.handleAndroidButtonClick();
        return;
      case 7:
        SelectTransferOptionActivity optionActivity =
            (SelectTransferOptionActivity) baseActivity;
        optionActivity.handleiOsButtonClick();
        return;
      case 8:
        SelectTransferProfileErrorActivity selectTransferProfileErrorActivity =
            (SelectTransferProfileErrorActivity) baseActivity;
        // Returns RESULT_OK; case 9 closes the same screen with result 5 instead.
        selectTransferProfileErrorActivity.setResult(Activity.RESULT_OK);
        selectTransferProfileErrorActivity.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 9:
        SelectTransferProfileErrorActivity profileErrorActivity =
            (SelectTransferProfileErrorActivity) baseActivity;
        profileErrorActivity.setResult(5);
        profileErrorActivity.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 10:
        TransferCompleteActivity completeActivity =
            (TransferCompleteActivity) baseActivity;
        // Unlike the other finishing branches, this one leaves the finish animation setting
        // unchanged.
        completeActivity.finish();
        return;
      case 11:
        long currentTimeMillis = System.currentTimeMillis();
        TransferCompleteActivity transferCompleteActivity =
            (TransferCompleteActivity) baseActivity;
        // Records the time just before the charge dialog appears, so the activity can measure from
        // the moment it was shown.
        transferCompleteActivity.startTime = currentTimeMillis;
        EuiccLog.get().i("Showing Charge dialog");
        // Passes the listener interface class and the title and body strings; the activity is the
        // context the fragment is shown from.
        ConfirmDialogFragment.show$ar$ds$61510bda_0(transferCompleteActivity,
            ConfirmDialogFragment$OnConfirmListener.class,
            transferCompleteActivity.getString(R.string.title_data_charge_message),
            transferCompleteActivity.getString(R.string.body_data_charge_message));
        return;
      case 12:
        TransferCompleteActivity completeActivity1 =
            (TransferCompleteActivity) baseActivity;
        // Looks up the subscription by the PROFILE_ICCID extra. A missing match gives null, which
        // selects the fallback intent below.
        SubscriptionInfo setActiveSubscriptionInfo =
            NotificationCompat$Builder$Api21Impl.getSubscriptionByIccid(
                baseActivity, completeActivity1.getIntent().getStringExtra(
                    "PROFILE_ICCID"));
        EuiccLog.get().i("onSettingClick");
      Intent mIntent = null;
      // Check whether OEM customization is supported
      if (DeviceInfo.supportOemCustomization(baseActivity)) {
        EuiccLog.get().i(
            "onSettingClick source type: " + completeActivity1.sourceType);
        mIntent = new Intent("android.telephony.euicc.action.MANAGE_EMBEDDED_SUBSCRIPTIONS");
        mIntent.putExtra("source_type", completeActivity1.sourceType);
      } else if (setActiveSubscriptionInfo == null) {
        mIntent = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
        EuiccLog.get().w("Can't find active subscription Id");
      } else {
        mIntent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
        mIntent.putExtra("android.provider.extra.SUB_ID",
            setActiveSubscriptionInfo.getSubscriptionId());
      }

      // The settings screen opens in a task of its own, independent of this activity, which
      // finishes immediately.
      mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      try {
        completeActivity1.startActivity(mIntent);
      } finally {
        // Runs even if startActivity throws, for example when no activity handles the action, so
        // this screen always closes.
        completeActivity1.finish();
        baseActivity.setFinishAnimation(false);
      }
        return;
      case 13:
        // Needs no cast, so it works with any BaseActivity. The expressive style uses a Material
        // dialog with action ids 10 and 7 and lambda id 7; otherwise a framework dialog uses ids
        // 11 and lambda id 3.
        if (NotificationCompat$CallStyle$Api21Impl.shouldApplyGlifExpressiveStyle(baseActivity)) {
          ActivityActionListener confirmAction =
              new ActivityActionListener(baseActivity, 10);
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
              baseActivity);
          builder.setTitle$ar$ds$4775ecf8_0(R.string.switch_to_esim_back_title);
          builder.setMessage$ar$ds(R.string.discard_sim_card_summary);
          builder.setNegativeButton$ar$ds$918ee1c4_0(R.string.go_back_button,
              new DialogUtil$$ExternalSyntheticLambda10(7));
          builder.setPositiveButton$ar$ds$27c9a44f_0(R.string.set_up_esim_button,
              new AlertDialogActivity$1(confirmAction, 17));
          builder.setCancelable$ar$ds$830046d5_0();
          builder.show();
          return;
        }
        ActivityActionListener confirmAction1 =
            new ActivityActionListener(baseActivity, 11);
        // The framework dialog cannot be cancelled, so it closes only through go back or set up
        // eSIM.
        new AlertDialog.Builder(baseActivity)
            .setTitle(R.string.switch_to_esim_back_title)
            .setMessage(R.string.discard_sim_card_summary)
            .setNegativeButton(R.string.go_back_button, new DialogUtil$$ExternalSyntheticLambda10(3))
            .setPositiveButton(R.string.set_up_esim_button, new AlertDialogActivity$1(confirmAction1, 11))
            .setCancelable(false)
            .show();
        return;
      case 14:
        TransferConfirmActivity transferConfirmActivity =
            (TransferConfirmActivity) baseActivity;
        // Cases 16 to 19 likewise delegate straight to methods of the confirm activity.
        transferConfirmActivity.onStartTransferClick();
        return;
      case 15:
        TransferConfirmActivity transferConfirmActivity1 =
            (TransferConfirmActivity) baseActivity;
        // Result 1 is set first. Inside setup wizard, both confirm-screen opt-ins are then logged
        // as not chosen. The transfer is cancelled with 101, the same code case 5 uses, before the
        // screen finishes.
        transferConfirmActivity1.setResult(1);
        if (transferConfirmActivity1.inSetupWizard) {
          // Log that the transfer option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              transferConfirmActivity1.transferConfirmScreen,
              "TransferConfirmOptInTransfer",
              transferConfirmActivity1.getApplicationContext(),
              /* optin= */ false);

          // Log that the download eSIM option was not chosen
          EmbeddingConfiguration$Builder.logOptinMetric(
              transferConfirmActivity1.transferConfirmScreen,
              "TransferConfirmOptInDownloadEsim",
              transferConfirmActivity1.getApplicationContext(),
              /* optin= */ false);

        }
        TransferProfileSidecar.get().cancelTransfer(101);
        transferConfirmActivity1.finish();
        baseActivity.setFinishAnimation(false);
        return;
      case 16:
        TransferConfirmActivity transferConfirmActivity2 =
            (TransferConfirmActivity) baseActivity;
        transferConfirmActivity2.onBackPressed();
        return;
      case 17:
        TransferConfirmActivity confirmActivity1 =
            (TransferConfirmActivity) baseActivity;
        confirmActivity1.handleTransferTriggeredFromSettings();
        return;
      case 18:
        TransferConfirmActivity transferConfirmActivity3 =
            (TransferConfirmActivity) baseActivity;
        transferConfirmActivity3.showPsimGuideDialog();
        return;
      case 19:
        TransferConfirmActivity transferConfirmActivity4 =
            (TransferConfirmActivity) baseActivity;
        transferConfirmActivity4.onDownloadEsimClick();
        return;
      default:
        // Reached by every case id outside 0 to 19.
        TransferProfileActivity transferProfileActivity =
            (TransferProfileActivity) baseActivity;
        transferProfileActivity.onCancelTransfer();
        return;
    }
  }
}
