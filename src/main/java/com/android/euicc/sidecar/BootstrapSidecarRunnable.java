/*
 * Runnable that performs one of many small eSIM activation steps, chosen by an integer id fixed at
 * construction and applied to an object whose expected type depends on that id. The steps drive
 * sidecars (starting dialogs, reporting slot-switch results, releasing latches, handling
 * timeouts), finish activation activities, and hand results from the TS43 web portal and OpenID
 * screens back to their callers. Ids 0 and 1 form a two-step bootstrap: id 0 requests a cellular
 * network on the provisioning subscription and blocks until connected or timed out. On timeout or
 * interruption it sets mDisablingProfile and posts id 1 to the main looper, which switches away
 * from the provisioning profile.
 */
package com.android.euicc.sidecar;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.entitlement.SubscriptionVerificationInfo$PersistableCreator;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.activation.ActivationActivityLogic$CarrierServiceChangeCallback;
import com.android.euicc.ui.activation.SmdsDownloadActivity;
import com.android.euicc.ui.activation.SmdsDownloadActivityLogic;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccWebViewClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$AuthenticationWebClient;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each instance is bound to one step, so the same class can be posted to handlers or used as a
 * callback for unrelated screens without a separate class per step.
 */
public final class BootstrapSidecarRunnable implements Runnable {
  /**
   * Selects the branch in run: 0 and 1 are the bootstrap steps, 2 to 18 are individual steps, and
   * 19 or any other value calls handleFinishOrDismiss.
   */
  private final int caseId;
  /**
   * Object the selected branch casts and acts on; it must match the type that branch expects, or
   * run fails with a ClassCastException.
   */
  public final Object target;

  /**
   * The id is not checked here; an unknown id falls through to the last branch of run.
   */
  public BootstrapSidecarRunnable(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  /**
   * Branches are tested in order 0, then 1, then 2 upward; ids 0 and 1 fall out of the chain and
   * are handled below it, id 1 before id 0.
   */
  public final void run() {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        // Target must be both an AbstractSidecarFragmentLogic and an EnableEsimSidecarLogic. The
        // confirmation dialog is started for result with request code 1 through the sidecar
        // fragment; if the fragment is null nothing is started and no state changes.
        if (caseId == 2) {
          AbstractSidecarFragmentLogic abstractSidecar = (AbstractSidecarFragmentLogic) target;
          Intent intent =
              new Intent(abstractSidecar.getContext(), CurrentSwitchConfirmDialogActivity.class)
                  .putExtra(
                      "called_by_lpa",
                      true)
                  .putExtra(
                      "carrier_package_name", ((EnableEsimSidecarLogic) target).carrierPackageName);
          Fragment fragment = abstractSidecar.sideCar;
          if (fragment != null) {
            fragment.startActivityForResult$ar$ds(intent, 1);
            return;
          } else {
            return;
          }
        }
        // Ids 3 and 4 do the same thing: start the switch to the embedded slot; its outcome is
        // read later by id 5.
        if (caseId == 3) {
          EnableEsimSidecarLogic enableEsimSidecarLogic = (EnableEsimSidecarLogic) target;
          enableEsimSidecarLogic.switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
          return;
        } else if (caseId == 4) {
          EnableEsimSidecarLogic enableEsimSidecarLogic = (EnableEsimSidecarLogic) target;
          enableEsimSidecarLogic.switchToEmbeddedSidecar.runSwitchToEmbeddedSlot$ar$ds();
          return;
        } else if (caseId == 5) {
          EnableEsimSidecarLogic enableEsimSidecarLogic = (EnableEsimSidecarLogic) target;
          // State 2 counts as success and 3 as failure; the child sidecar is reset before the
          // parent state changes, so a later switch starts from a clean sidecar. Any other state
          // is logged and left for a later run.
          switch (enableEsimSidecarLogic.switchToEmbeddedSidecar.getState()) {
            case 2:
              EuiccLog.get().d("Switch to eSIM slot is success");
              enableEsimSidecarLogic.switchToEmbeddedSidecar.reset();
              enableEsimSidecarLogic.switchedToEsimSlot = true;
              enableEsimSidecarLogic.setState(AbstractSidecar.State.SUCCESS, 0);
              return;
            case 3:
              EuiccLog.get().e("Unable to switch to eSIM slot");
              enableEsimSidecarLogic.switchToEmbeddedSidecar.reset();
              enableEsimSidecarLogic.setState(AbstractSidecar.State.ERROR, 0);
              return;
            default:
              EuiccLog.get().d("Ignore the state");
              return;
          }
        } else if (caseId == 6) {
          // Counts SIMs that look ready and physical slots that are active, and releases the
          // waiting latch only when both counts equal numOfActiveSim.
          EnableMultiSimSidecar$2 enableMultiSimSidecar$2 = (EnableMultiSimSidecar$2) target;
          int activeModemCount =
              EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging()
                  .getActiveModemCount();
          Set<Integer> activeRemovableLogicalSlotIds =
              EuiccApplication.sInstance
                  .getUiccSlotsManager$ar$class_merging$ar$class_merging()
                  .getActiveRemovableLogicalSlotIds();
          int activeSlotCount = 0;
          int readySimCount = 0;
          // A slot counts as ready when its state is 5, 6 or 10, or when it is 1 and the slot is
          // an active removable logical slot. Example: with 2 modems, states 5 and 10 give
          // readySimCount 2.
          for (int slotIndex = 0; slotIndex < activeModemCount; slotIndex++) {
            int simState = EnableMultiSimSidecar.getTelephonyManager$ar$ds().getSimState(slotIndex);
            if (simState == 5
                || simState == 6
                || simState == 10
                || (simState == 1 && activeRemovableLogicalSlotIds.contains(Integer.valueOf(slotIndex)))) {
              readySimCount++;
            }
          }
          PhysicalUiccSlotStatus[] physicalUiccSlotStatusArr = null;
          try {
            if (false) {
              throw (UiccSlotsException) null;
            }
            // A failure to read slot statuses is only logged; activeSlotCount then stays 0, so the
            // latch is not released unless numOfActiveSim is 0.
            physicalUiccSlotStatusArr =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging()
                    .getPhysicalSlotsStatus();
          } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get slot statuses.");
          }
          if (physicalUiccSlotStatusArr == null) {
            EuiccLog.get().e("slotStatuses is null");
          } else {
            for (PhysicalUiccSlotStatus physicalUiccSlotStatus : physicalUiccSlotStatusArr) {
              if (physicalUiccSlotStatus.mSlotState == 1) {
                activeSlotCount++;
              }
            }
          }
          EnableMultiSimSidecar enableMultiSimSidecar = enableMultiSimSidecar$2.this$0;
          int numOfActiveSim = enableMultiSimSidecar.numOfActiveSim;
          // Example: numOfActiveSim 2, two ready SIMs and two physical slots in state 1 releases
          // the latch; 2 ready SIMs but only 1 active slot keeps waiting, and the caller's timeout
          // decides.
          if (readySimCount == numOfActiveSim && activeSlotCount == numOfActiveSim) {
            EuiccLog.get().i("%d slots are active and ready.", enableMultiSimSidecar.numOfActiveSim);
            enableMultiSimSidecar.mSimCardStateChangedLatch.countDown();
            return;
          } else {
            EuiccLog.get().i("%d slots are active and %d SIMs are ready. Keep waiting until timeout.", Integer.valueOf(activeSlotCount), Integer.valueOf(readySimCount));
            return;
          }
        } else if (caseId == 7) {
          GetActivationCodeFromCarrierSidecar getActivationCodeFromCarrierSidecar =
              (GetActivationCodeFromCarrierSidecar) target;
          // Pending timeout messages are removed first so the timeout handler cannot fire after
          // this error has already been reported; the service is unbound last.
          getActivationCodeFromCarrierSidecar.mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_GET_ACTIVATION_CODE_TIMEOUT);
          getActivationCodeFromCarrierSidecar.setState(AbstractSidecar.State.ERROR, 0);
          getActivationCodeFromCarrierSidecar.unbindService();
          return;
        } else if (caseId == 8) {
          ((GooglePlayServicesUpdateSidecarLogic) target).checkGooglePlayServicesUpdate();
          return;
        } else if (caseId == 9) {
          // Runs when the carrier-privilege wait expires; the activation screen is closed without
          // waiting longer.
          EuiccLog.get().i("CarrierPrivilegeCallbackTimer has expired");
          ((ActivationActivityLogic) target).finishActivity();
          return;
        } else if (caseId == 10) {
          // Reaches the outer ActivationActivityLogic through the callback and closes it as soon
          // as carrier privileges change.
          EuiccLog.get().i("onCarrierPrivilegesChanged");
          ((ActivationActivityLogic) ((ActivationActivityLogic$CarrierServiceChangeCallback) target)
              .ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0)
              .finishActivity();
          return;
        } else if (caseId == 11) {
          // Leaves the progress view by restoring the single-fragment layout and clearing the flag
          // that marks the progress view as shown.
          SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) target;
          smdsDownloadActivity.setContentView(R.layout.activity_single_fragment);
          smdsDownloadActivity.isShowingProgressView = false;
          return;
        } else if (caseId == 12) {
          SmdsDownloadActivity smdsDownloadActivity = (SmdsDownloadActivity) target;
          // The progress view shows the carrier name of the parked profile, so
          // mParkedProfileCarrierInfo must be set before this runs.
          smdsDownloadActivity.showProgress(
              smdsDownloadActivity.mParkedProfileCarrierInfo.mCarrierName);
          return;
        } else if (caseId == 13) {
          // Same as id 11 for the logic variant; the layout is restored only when a UI and an
          // activity exist, but the progress flag is cleared in every case.
          SmdsDownloadActivityLogic smdsDownloadActivityLogic = (SmdsDownloadActivityLogic) target;
          if (smdsDownloadActivityLogic.isUsingUi()) {
            ComponentActivity componentActivity = ((BaseActivityLogic) smdsDownloadActivityLogic).activity;
            if (componentActivity != null) {
              componentActivity.setContentView(R.layout.activity_single_fragment);
            }
          }
          smdsDownloadActivityLogic.isShowingProgressView = false;
          return;
        } else if (caseId == 14) {
          ((TS43CarrierWebPortalActivity) target).handleError(2);
          return;
        } else if (caseId == 15) {
          TS43CarrierWebPortalActivity activity =
              (TS43CarrierWebPortalActivity)
                  ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                      .host;
          EuiccLog.get().i("handleFinish isActivationCodeCallBackReceived: %b", activity.isActivationCodeCallBackReceived);
          // Cookies are cleared before the result is built so the next portal session does not
          // reuse this one's login.
          CookieManager.getInstance().removeAllCookies(null);
          DualIntent dualIntent = new DualIntent();
          dualIntent.putExtra$ar$ds$bf7be7a4_0("activation_code", activity.activationCode);
          // delayed_download is true when the portal finished without an activation-code callback,
          // so the caller downloads later instead of using activationCode now.
          dualIntent.putExtra$ar$ds$6f1f1d18_0(
              "delayed_download",
              !activity.isActivationCodeCallBackReceived);
          dualIntent.putExtra$ar$ds$5583fa51_0(
              "webview_metrics",
              activity.getWebviewPageInfos(),
              SubscriptionVerificationInfo$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
          // Outside the orchestrated flow the plain intent is returned; inside it the persistable
          // form is converted to an intent, so the same extras reach either kind of caller.
          if (!activity.useOrchestratedFlow()) {
            activity.setResult(Activity.RESULT_OK, dualIntent.intent);
          } else {
            activity.setResult(Activity.RESULT_OK, dualIntent.persistableIntent.toIntent());
          }
          activity.finish();
          return;
        } else if (caseId == 16) {
          // Dismiss path: mirrors the finish path but returns RESULT_CANCELED with error_code set
          // instead of an activation code.
          EuiccLog.get().i("handleDismiss");
          CookieManager.getInstance().removeAllCookies(null);
          DualIntent dualIntent = new DualIntent();
          dualIntent.putExtra$ar$ds(
              "error_code",
              17);
          TS43CarrierWebPortalActivity activity =
              (TS43CarrierWebPortalActivity)
                  ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                      .host;
          dualIntent.putExtra$ar$ds$5583fa51_0(
              "webview_metrics",
              activity.getWebviewPageInfos(),
              SubscriptionVerificationInfo$PersistableCreator.INSTANCE$ar$class_merging$f535a12d_0);
          if (!activity.useOrchestratedFlow()) {
            // The error code 17 travels with it.
            activity.setResult(Activity.RESULT_CANCELED, dualIntent.intent);
          } else {
            activity.setResult(Activity.RESULT_CANCELED, dualIntent.persistableIntent.toIntent());
          }
          activity.finish();
          return;
        } else if (caseId == 17) {
          ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target).activity.cancelPageLoadTimer();
          return;
        } else if (caseId == 18) {
          TS43OpenIDAuthFragment tS43OpenIDAuthFragment =
              ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment;
          // The WebView is attached only when it exists and has no parent, since adding a view
          // that already has a parent throws IllegalStateException. It goes in at index 0 with
          // MATCH_PARENT in both directions.
          WebView webView = tS43OpenIDAuthFragment.webView;
          if (webView != null && webView.getParent() == null) {
            tS43OpenIDAuthFragment.webViewContainer.addView(
                tS43OpenIDAuthFragment.webView,
                0,
                new ViewGroup.LayoutParams(-1, -1));
            return;
          }
          return;
        } else if (caseId != 19) {
          ((TS43OpenIDAuthFragment)
                  ((TS43OpenIDAuthFragment$EuiccPortal) target)
                      .outer)
              .handleFinishOrDismiss();
          return;
        } else {
          ((TS43OpenIDAuthFragment)
                  ((TS43OpenIDAuthFragment$EuiccPortal) target)
                      .outer)
              .handleFinishOrDismiss();
          return;
        }
      }
      // Id 1 runs on the main looper after id 0 gives up; switching to INVALID_SUBSCRIPTION_ID
      // turns the provisioning profile off.
      EuiccLog.get().i("esim_bootstrap: disableProvisioningProfile");
      // From Android T the port of the provisioning profile is passed; if no provisioning profile
      // is found there is nothing to disable and the step ends. Earlier releases use the overload
      // without a port.
      if (BuildCompat.isAtLeastT()) {
        SubscriptionInfo provisioningProfile =
            GlobalSearchSessionImpl$ApiHelperForT.getProvisioningProfile(EuiccApplication.sInstance);
        if (provisioningProfile == null) {
          return;
        }
        ((EnableBootstrapSidecarLogic) target)
            .mSwitchToSubscriptionSidecar.run(
                SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                provisioningProfile.getPortIndex());
      } else {
        ((EnableBootstrapSidecarLogic) target)
            .mSwitchToSubscriptionSidecar.run(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
      }
      return;
    }
    EnableBootstrapSidecarLogic enableBootstrapSidecarLogic = (EnableBootstrapSidecarLogic) target;
    // While mDisablingProfile is true a second network attempt is not made; the run reports result
    // 3 instead.
    if (!enableBootstrapSidecarLogic.mDisablingProfile) {
      EuiccLog.get().i("esim_bootstrap: Provisioning profile is active, request the network.");
      // Start time is taken from the monotonic clock so wall-clock changes cannot skew the
      // measured connection time.
      enableBootstrapSidecarLogic.startTimer = SystemClock.elapsedRealtime();
      // A fresh latch per attempt keeps an earlier count-down from satisfying this wait; the
      // network callback side must count it down when connected.
      enableBootstrapSidecarLogic.mLatch = new CountDownLatch(1);
      // The request is tied to bootstrapSubId through the telephony network specifier, so only a
      // network on the provisioning subscription satisfies it.
      NetworkRequest networkRequest =
          new NetworkRequest.Builder()
              .addTransportType(0)
              .addCapability(12)
              .removeCapability(13)
              .setNetworkSpecifier(
                  new TelephonyNetworkSpecifier.Builder()
                      .setSubscriptionId(enableBootstrapSidecarLogic.bootstrapSubId)
                      .build())
              .build();
      enableBootstrapSidecarLogic.mCm.requestNetwork(
          networkRequest,
          enableBootstrapSidecarLogic.mNetworkCallback);
      try {
        CountDownLatch latch = enableBootstrapSidecarLogic.mLatch;
        long bootstrapRoamingNetworkConnectionTimeoutMillis;
        // The wait limit comes from EsimTimeout flags, with separate values for roaming and home
        // networks.
        if (enableBootstrapSidecarLogic.isRoaming()) {
          EuiccLog.get().i("esim_bootstrap: It is in roaming network");
          bootstrapRoamingNetworkConnectionTimeoutMillis =
              EsimTimeout.INSTANCE.get().bootstrapRoamingNetworkConnectionTimeoutMillis();
        } else {
          bootstrapRoamingNetworkConnectionTimeoutMillis =
              EsimTimeout.INSTANCE.get().bootstrapHomeNetworkConnectionTimeoutMillis();
        }

        // await blocks the calling thread for up to the chosen limit; true means the latch reached
        // zero in time, which is logged with code 0 and reported as result 2.
        if (latch.await(
            bootstrapRoamingNetworkConnectionTimeoutMillis,
            TimeUnit.MILLISECONDS)) {
          enableBootstrapSidecarLogic.logBootstrapNetworkConnection(0);
          enableBootstrapSidecarLogic.handleResult(2);
          return;
        }
        enableBootstrapSidecarLogic.logBootstrapNetworkConnection(851972);
        EuiccLog.get()
            .e("esim_bootstrap: Timeout for network connection via provisioning profile.");
      } catch (InterruptedException e) {
        EuiccLog.get().e(e, "esim_bootstrap: Cannot wait for network connection.");
        // Restores the interrupt flag cleared by await so code further up still sees the
        // interruption; the run then continues into the same disable path as a timeout.
        Thread.currentThread().interrupt();
      }
      // The flag is set before the callback is unregistered and id 1 is posted, so a later run of
      // id 0 on this object reports result 3 instead of requesting the network again.
      enableBootstrapSidecarLogic.mDisablingProfile = true;
      enableBootstrapSidecarLogic.mCm.unregisterNetworkCallback(
          enableBootstrapSidecarLogic.mNetworkCallback);
      new Handler(Looper.getMainLooper())
          .post(new BootstrapSidecarRunnable(target, 1));
      return;
    }
    enableBootstrapSidecarLogic.handleResult(3);
  }
}
