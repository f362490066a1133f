/*
 * Turns the UICC applications of one subscription on or off in a background task, and reports
 * success only once the active subscription count moves in the requested direction.
 * setUiccApplication checks its preconditions on the calling thread, stores the direction in a
 * field and starts the task. doInBackground registers a subscriptions-changed listener, requests
 * the change and blocks on a one-shot latch that the listener releases. onPostExecute turns the
 * boolean outcome into the SUCCESS or ERROR state. The listener, the background method and the
 * setter share the direction flag, the latch and the count snapshot.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.telephony.SubscriptionManager;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.zxing.oned.rss.expanded.decoders.FieldParser$DataLength;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Enables or disables the UICC applications of a subscription and waits until the number of
 * active subscriptions reflects the change.
 */
public final class SetUiccApplicationsEnabledSidecarLogic
    extends AsyncTaskSidecarLogic {
  /**
   * The count is one, so the first subscription change that matches the requested direction
   * releases the waiting background thread.
   */
  public CountDownLatch uiccOperationLatch = new CountDownLatch(/* count= */ 1);
  /**
   * The listener reads this flag rather than the task parameter.
   */
  public boolean enableUiccApplication;

  public SetUiccApplicationsEnabledSidecarLogic() {
    super(null, true);
  }

  /**
   * Resolved from the application singleton on every call rather than cached.
   */
  public static SubscriptionManager getSubscriptionManager() {
    return (SubscriptionManager)
        EuiccApplication.sInstance
            .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
  }

  /**
   * The snapshot is taken when the object is constructed, not when the change is requested, and
   * the listener compares every later count against it. For example, 1 active before enabling and
   * 2 afterwards counts as success.
   */
  public final int initActiveSubCount = getSubscriptionManager().getActiveSubscriptionInfoCount();

  private final SubscriptionManager.OnSubscriptionsChangedListener subscriptionsChangedListener =
      new SubscriptionManager.OnSubscriptionsChangedListener() {
        @Override
        public void onSubscriptionsChanged() {
          EuiccLog.get().i("SetUiccApplicationsEnabledSidecarLogic: onSubscriptionsChanged");
          int curActiveSubCount = getSubscriptionManager().getActiveSubscriptionInfoCount();
          // Enabling needs a strict rise and disabling needs a strict fall. Callbacks that leave
          // the count unchanged are ignored, so the wait goes on.
          if (enableUiccApplication && curActiveSubCount > initActiveSubCount) {
            EuiccLog.get().i("Successfully enabled pSIM profile.");
            uiccOperationLatch.countDown();
          } else if (!enableUiccApplication && curActiveSubCount < initActiveSubCount) {
            EuiccLog.get().i("Successfully disabled pSIM profile.");
            uiccOperationLatch.countDown();
          }
        }
      };

  @Override
  public final Object doInBackground(Object param) {
    // A missing parameter is logged and reported as failure instead of throwing.
    if (param == null) {
      EuiccLog.get().wtf("RemovableUiccOperationSidecar: param is null");
      return false;
    }
    // The parameter carries the subscription ID in its length field and the enable flag in its
    // variable field, as built in setUiccApplication.
    FieldParser$DataLength params = (FieldParser$DataLength) param;
    int subId = params.length;
    boolean enableUiccApplication = params.variable;

    EuiccLog.get().i("Starts setting subscription ID: %d enableUiccApp: %b", subId,
        enableUiccApplication);
    Context applicationContext = getContext();
    SubscriptionManager subscriptionManager = getSubscriptionManager();
    boolean succeeded = false;
    // Registered before the change is requested, so a callback that follows the change at once
    // still reaches the listener.
    subscriptionManager.addOnSubscriptionsChangedListener(
        applicationContext.getMainExecutor(), subscriptionsChangedListener);
    ViewCompat$Api29Impl.setUiccApplicationsEnabled(subscriptionManager, subId, enableUiccApplication);
    try {
      WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0();
      // The listener counts the latch down once the active subscription count has changed.
      if (uiccOperationLatch.await(EsimTimeout.INSTANCE.get().waitForSettingUiccApplicationTimeoutMillis(),
          TimeUnit.MILLISECONDS)) {
        EuiccLog.get()
            .i("successfully set subscription ID: %d enableUiccApp: %b", subId,
                enableUiccApplication);
        succeeded = true;
      } else {
        EuiccLog.get()
            .e("Failed to set subscription ID: %d enableUiccApp: %b due to timeout", subId,
                enableUiccApplication);
      }
    } catch (InterruptedException e) {
      EuiccLog.get()
          .e(e, "Failed to set subscription ID: %d enableUiccApp: %b", subId, enableUiccApplication);
      // Restores the interrupt flag that await cleared, so code further up the thread can still
      // see it; the result stays false.
      Thread.currentThread().interrupt();
    } finally {
      // Runs on every path, including timeout and interrupt, so the listener does not stay
      // registered after the task.
      subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionsChangedListener);
    }
    return succeeded;
  }

  @Override
  public final void onPostExecute(Object result) {
    // A null parameter, a timeout or an interrupted wait all yield false, and so ERROR.
    if ((boolean) result) {
      setState(AbstractSidecar.State.SUCCESS, 0);
    } else {
      setState(AbstractSidecar.State.ERROR, 0);
    }
  }

  public final void setUiccApplication(int subscriptionId, boolean enableUiccApplication) {
    EuiccApplication euiccApplication = EuiccApplication.sInstance;
    // Each guard below ends the operation with a final state and does not start the background
    // task.
    if (!Lifecycle$Event$Companion.canTogglePsim(euiccApplication)) {
      EuiccLog.get().e("RemovableUiccOperationSidecar: Device does not support toggling pSIM");
      setState(AbstractSidecar.State.ERROR, 0);
      return;
    }

    if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      EuiccLog.get().e("RemovableUiccOperationSidecar: Invalid subscription ID.");
      setState(AbstractSidecar.State.ERROR, 0);
      return;
    }

    // Enabling goes straight to SUCCESS when a pSIM subscription is already active; disabling has
    // no such shortcut.
    if (enableUiccApplication
        && EdgeEffectCompat$Api31Impl.getFirstActivePsimSubscription(euiccApplication) != null) {
      EuiccLog.get().i("RemovableUiccOperationSidecar: pSIM profile is already enabled.");
      setState(AbstractSidecar.State.SUCCESS, 0);
      return;
    }
    // Set before run so that the background listener compares in the direction of this request.
    this.enableUiccApplication = enableUiccApplication;
    FieldParser$DataLength param =
        new FieldParser$DataLength(subscriptionId, enableUiccApplication);
    EuiccLog.get()
        .i("RemovableUiccOperationSidecar: Set subscription ID: %d enableUiccApp: %b",
        subscriptionId, enableUiccApplication);
    run(param);
  }
}
