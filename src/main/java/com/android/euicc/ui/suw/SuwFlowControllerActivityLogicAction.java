/*
 * Runs one of three deferred actions chosen by kind, treating target as a different type in each
 * branch. Kind 0 passes flag to startDownloadEsim on a SuwFlowControllerActivityLogic. Kind 1 acts
 * only when flag is true, the telephony service reports rules allowing all carriers and
 * isBootstrap is false; it then builds a secondary footer button for a live CarrierContactActivity
 * and hands it to a runnable posted to that activity's UI thread. Any other kind drives a
 * TransferProfileSidecar: a true flag logs failure timestamps and reports state changes, while a
 * false flag fetches metadata for the request's activation code.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;

/**
 * Runs one of several deferred actions on its target, selected by {@code kind}.
 */
public final class SuwFlowControllerActivityLogicAction implements Runnable {
    /**
     * Only 0 and 1 are matched explicitly, so every other value, negatives included, takes the
     * transfer-sidecar branch in run().
     */
    private final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Nothing here checks that theActivity fits kind; a mismatch shows up only in run() as a
     * ClassCastException from the cast.
     */
    public SuwFlowControllerActivityLogicAction(Object theActivity, boolean flag, int kind) {
      this.kind = kind;
      this.target = theActivity;
      this.flag = flag;
    }

    @Override
    public final void run() {
      switch (kind) {
        case 0:
          ((SuwFlowControllerActivityLogic) target).startDownloadEsim(flag);
          return;
        case 1:
          boolean result = flag;
          if (result) {
            TelephonyManager telephonyManager =
                (TelephonyManager)
                    EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
            CarrierRestrictionRules carrierRestrictionRules =
                telephonyManager.getCarrierRestrictionRules();
            // getCarrierRestrictionRules may return null, so the null test must come first to keep
            // isAllCarriersAllowed from being called on null.
            if (carrierRestrictionRules != null
                && carrierRestrictionRules.isAllCarriersAllowed()
                && !AppSearchEnvironmentFactory.isBootstrap()) {
              CarrierContactActivity activity = (CarrierContactActivity) target;
              // The button is skipped when the activity is finishing or destroyed, because it is
              // built from that activity's context and posted back to it.
              if (!activity.isFinishing() && !activity.isDestroyed()) {
                FooterButton$Builder builder =
                    new FooterButton$Builder(activity.getApplicationContext());
                builder.setText$ar$ds(R.string.use_different_network_button);
                builder.buttonType = 5;
                builder.theme = R.style.SudGlifButton_Secondary;
                builder.onClickListener = new ActionBarContextView$1(target, 9, null);
                FooterButton useDifferentNetworkButton = builder.build();
                // runOnUiThread moves the follow-up work onto the activity's UI thread, carrying
                // target and the built button, whatever thread run() was called from.
                activity.runOnUiThread(
                    new SystemForegroundDispatcher$1(
                        target,
                        (Object) useDifferentNetworkButton,
                        9,
                        (char[]) null));
              }
            }
          }
          return;
        default:
          if (flag) {
            EuiccLog.get()
                .d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get()
                .d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            TransferProfileSidecar transferProfileSidecar =
                (TransferProfileSidecar) target;
            // Only requests flagged isXosTransferRequest get this extra state change, and it is
            // reported before the common one below.
            if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
              transferProfileSidecar.onTransferStateChanged(13, 131074);
            }
            transferProfileSidecar.onTransferStateChanged(5, 131074);
          } else {
            // A false flag means no failure is reported; the sidecar instead looks up metadata
            // using the activation code of its current transfer request.
            TransferProfileSidecar transferProfileSidecar =
                (TransferProfileSidecar) target;
            transferProfileSidecar.getMetaData(
                transferProfileSidecar.mProfileTransferRequest.getActivationCode());
          }
      }
    }
  }
