/*
 * Runs one of three deferred setup-flow actions on a target object, chosen by kind and guided by
 * flag. Kind 0 starts an eSIM download on the flow logic. Kind 1 may build a secondary footer
 * button on a CarrierContactActivity. Any other kind either reports a failed transfer on a
 * TransferProfileSidecar or requests metadata for its activation code. The target is cast to the
 * type each branch needs, so kind and target must agree.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;

public final class SuwFlowRunnable implements Runnable {

  private final Object target;
  private final boolean flag;
  // Selects which action run() performs on the target.
  private final int kind;

  public SuwFlowRunnable(Object target, boolean flag, int kind) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((SuwFlowControllerActivityLogic) target).startDownloadEsim(flag);
        break;
      case 1:
        // With flag false this branch does nothing.
        if (flag) {
          TelephonyManager telephonyManager =
              (TelephonyManager)
                  EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
          CarrierRestrictionRules rules = telephonyManager.getCarrierRestrictionRules();
          // The button is only offered when restriction rules exist, all carriers are allowed and
          // isBootstrap is false. A null rules object skips it.
          if (rules != null
              && rules.isAllCarriersAllowed()
              && !EdgeEffectCompat$Api31Impl.isBootstrap()) {
            CarrierContactActivity activity = (CarrierContactActivity) target;
            // An activity that is finishing or destroyed gets no button, since the work may run
            // after the page is gone.
            if (activity.isFinishing() || activity.isDestroyed()) {
              break;
            }
            FooterButton$Builder builder =
                new FooterButton$Builder(activity.getApplicationContext());
            builder.setText$ar$ds(R.string.use_different_network_button);
            builder.buttonType = 5;
            builder.theme = R.style.SudGlifButton_Secondary;
            builder.onClickListener = new ActionBarContextView$1(target, 16, null);
            FooterButton button = builder.build();
            // The builder runs on the current thread, but the button is handed to the activity on
            // the UI thread.
            activity.runOnUiThread(new SystemForegroundDispatcher$1(target, button, 12, null));
          }
        }
        break;
      default:
        // With flag true, both download and transfer end-failure times are logged from the same
        // elapsed-realtime clock before the state changes.
        if (flag) {
          EuiccLog.get()
              .d(
                  "QA latency - Download end fail timestamp: %d",
                  SystemClock.elapsedRealtime());
          EuiccLog.get()
              .d(
                  "QA latency - Transfer end fail timestamp: %d",
                  SystemClock.elapsedRealtime());
          TransferProfileSidecar sidecar = (TransferProfileSidecar) target;
          // Cross-OS requests get an extra state change before the common one at the next step.
          if (sidecar.mProfileTransferRequest.isXosTransferRequest) {
            sidecar.onTransferStateChanged(13, 131074);
          }
          sidecar.onTransferStateChanged(5, 131074);
        } else {
          // With flag false, metadata is fetched using the request's activation code.
          TransferProfileSidecar sidecar = (TransferProfileSidecar) target;
          sidecar.getMetaData(sidecar.mProfileTransferRequest.getActivationCode());
        }
        break;
    }
  }
}
