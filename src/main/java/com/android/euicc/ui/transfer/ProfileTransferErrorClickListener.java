/*
 * Routes clicks from buttons across the eSIM transfer screens to one shared listener. Each
 * instance picks its action by the integer clickId fixed at construction and casts the stored
 * target to the screen type that id expects. Each id either calls a handler on that screen (skip,
 * download, back, try another way, finish) or runs an inline sequence that sets an activity result
 * and finishes the activity. The caller must pair each id with a target of the matching type,
 * since a mismatch throws ClassCastException on click. Any id without its own case falls to the
 * default branch, which treats the target as a TransferCompleteActivity and shows a data-charge
 * confirmation dialog.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.android.euicc.R;

public final class ProfileTransferErrorClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; it is fixed per instance, so one class can serve many buttons.
   */
  private final int clickId;
  /**
   * The screen or fragment that handles the click; its required type depends on clickId, so it is
   * held as Object.
   */
  public final Object target;

  /**
   * Typed overload for the generic error screen, whose handlers are reached through ids 4, 5 and
   * 6.
   */
  public ProfileTransferErrorClickListener(ProfileTransferGenericErrorActivity profileTransferGenericErrorActivity, int clickId, char[] marker) {
    this.clickId = clickId;
    target = profileTransferGenericErrorActivity;
  }

  /**
   * General overload; the caller must choose a clickId whose branch casts to the target's actual
   * type.
   */
  public ProfileTransferErrorClickListener(Object object, int clickId) {
    this.clickId = clickId;
    target = object;
  }

  @Override
  public final void onClick(View view) {
    // Several ids share one action (0 and 1, 5 and 6, 18 and 19), so separate buttons can keep
    // separate ids while behaving alike.
    switch (clickId) {
      case 0:
        ((ProfileTransferErrorActivity) target).onSkipClick();
        break;
      case 1:
        ((ProfileTransferErrorActivity) target).onSkipClick();
        break;
      case 2:
        ((ProfileTransferErrorActivity) target).onDownloadEsimClick();
        break;
      case 3:
        // Cancels out of the error screen inline rather than through a handler, returning
        // RESULT_CANCELED to the launching screen.
        ProfileTransferErrorActivity profileTransferErrorActivity = (ProfileTransferErrorActivity) target;
        profileTransferErrorActivity.setResult(Activity.RESULT_CANCELED);
        profileTransferErrorActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      case 4:
        ((ProfileTransferGenericErrorActivity) target).onCancelOrCloseClick();
        break;
      case 5:
        ((ProfileTransferGenericErrorActivity) target).onTryDifferentWayClick();
        break;
      case 6:
        ((ProfileTransferGenericErrorActivity) target).onTryDifferentWayClick();
        break;
      case 7:
        ((AppCompatActivity) ((Fragment) target).getActivity()).onBackPressed();
        break;
      case 8:
        ((QrCodeFragment) target).listener.onAction(1004);
        break;
      case 9:
        RetryActivationAfterSuwActivity retryActivationAfterSuwActivity = (RetryActivationAfterSuwActivity) target;
        // Result code 3 is set before finish so the launching screen receives it.
        retryActivationAfterSuwActivity.setResult(3);
        retryActivationAfterSuwActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      case 10:
        ((ComponentActivity) target).onBackPressed();
        break;
      case 11: {
        SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) target;
        // Both opt-in choices, download and transfer, are logged as not taken, but only while in
        // the setup wizard.
        if (selectProfileTransferActivity.inSetupWizard) {
          ViewCompat$Api29Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
          ViewCompat$Api29Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
        }
        // Exit reason and result are set before finish so they are in place when the activity
        // closes; the transfer is then cancelled with code 103 through the sidecar that matches
        // the selection mode.
        selectProfileTransferActivity.exitReason = 16;
        selectProfileTransferActivity.setResult(1);
        if (selectProfileTransferActivity.enableMultiProfileSelection) {
          MultiTransferProfileSidecar.get().cancelTransfer(103);
        } else {
          TransferProfileSidecar.get().cancelTransfer(103);
        }
        selectProfileTransferActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      }
      case 12:
        ((ComponentActivity) target).onBackPressed();
        break;
      case 13: {
        // Same sequence as id 11 except that the transfer is cancelled with code 101, so the
        // sidecar can tell the two exit paths apart.
        SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) target;
        if (selectProfileTransferActivity.inSetupWizard) {
          ViewCompat$Api29Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInDownloadEsim", selectProfileTransferActivity.getApplicationContext(), false);
          ViewCompat$Api29Impl.logOptinMetric(selectProfileTransferActivity.selectProfileTransferScreen, "SelectProfileTransferOptInTransfer", selectProfileTransferActivity.getApplicationContext(), false);
        }
        selectProfileTransferActivity.exitReason = 16;
        selectProfileTransferActivity.setResult(1);
        if (selectProfileTransferActivity.enableMultiProfileSelection) {
          MultiTransferProfileSidecar.get().cancelTransfer(101);
        } else {
          TransferProfileSidecar.get().cancelTransfer(101);
        }
        selectProfileTransferActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      }
      case 14:
        ((SelectTransferOptionActivity) target).handleAndroidButtonClick();
        break;
      case 15:
        ((SelectTransferOptionActivity) target).handleiOsButtonClick();
        break;
      case 16: {
        SelectTransferProfileErrorActivity selectTransferProfileErrorActivity = (SelectTransferProfileErrorActivity) target;
        // Ids 16 and 17 differ only in the result code returned: RESULT_OK here, 5 in the next
        // case.
        selectTransferProfileErrorActivity.setResult(Activity.RESULT_OK);
        selectTransferProfileErrorActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      }
      case 17: {
        SelectTransferProfileErrorActivity selectTransferProfileErrorActivity = (SelectTransferProfileErrorActivity) target;
        selectTransferProfileErrorActivity.setResult(5);
        selectTransferProfileErrorActivity.finish();
        BuildCompat.isAtLeastU();
        break;
      }
      case 18:
        ((TransferCompleteActivity) target).finishActivity();
        break;
      case 19:
        ((TransferCompleteActivity) target).finishActivity();
        break;
      default:
        int noOp = EsimMetricsUtil.com_android_euicc_util_EsimMetricsUtil$ar$NoOp;
        Object owner = target;
        // elapsedRealtime counts from boot and ignores wall-clock changes, so a later difference
        // against startTime gives a reliable interval.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TransferCompleteActivity transferCompleteActivity = (TransferCompleteActivity) owner;
        transferCompleteActivity.startTime = elapsedRealtime;
        EuiccLog.get().i("Showing Charge dialog");
        String title = transferCompleteActivity.getString(R.string.title_data_charge_message);
        String body = transferCompleteActivity.getString(R.string.body_data_charge_message);
        // The dialog is shown on the completion activity itself, with the title and body just
        // loaded from resources.
        ConfirmDialogFragment.show$ar$ds$61510bda_0((AppCompatActivity) owner, ConfirmDialogFragment$OnConfirmListener.class, title, body);
        break;
    }
  }
}
