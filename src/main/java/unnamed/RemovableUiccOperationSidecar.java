/*
 * Enables the UICC applications of a removable SIM subscription and reports the outcome through
 * sidecar state. toggleSubscription runs the precondition checks on the caller's thread, then
 * passes an AuthLogger holding the ID to execute. doInBackground calls
 * SubscriptionManager.setUiccApplicationsEnabled by reflection with a subscriptions-changed
 * listener registered, waits on a one-count latch, and returns a Boolean. onResult turns that
 * Boolean into state 2 for success or 3 for failure.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.Context;
import android.telephony.SubscriptionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Sidecar fragment that enables the UICC applications of a removable SIM subscription. */
public final class RemovableUiccOperationSidecar extends AsyncTaskSidecar {
  public final SubscriptionManager subscriptionManager;
  /**
   * With a count of one, a single countDown releases the wait in doInBackground; the listener
   * built in the constructor is given this sidecar.
   */
  public final CountDownLatch latch;
  /**
   * Number of active subscriptions, read once when the sidecar is constructed.
   */
  public final int activeSubscriptionCount;
  private final SubscriptionManager.OnSubscriptionsChangedListener subscriptionsListener;
  public boolean pendingToggle;

  public RemovableUiccOperationSidecar() {
    subscriptionManager =
        (SubscriptionManager)
            EuiccApp.appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    latch = new CountDownLatch(1);
    activeSubscriptionCount = subscriptionManager.getActiveSubscriptionInfoCount();
    subscriptionsListener = new UiccAppsEnabledListener(this);
  }

  /** Get an instance of the sidecar. */
  public static RemovableUiccOperationSidecar getInstance(FragmentManager fragmentManager) {
    return (RemovableUiccOperationSidecar)
        SidecarFragment.getOrCreate(
            fragmentManager, "RemovableUiccOperationSidecar", RemovableUiccOperationSidecar.class, null);
  }

  @Override
  protected Object doInBackground(Object param) {
    Boolean resultVal = false;
    // A null parameter returns false without registering the listener or calling the platform.
    if (param == null) {
      Logger.get().wtf("RemovableUiccOperationSidecar: param is null");
    } else {
      final AuthLogger data = (AuthLogger) param;
      final int subscriptionId = data.subscriptionId;
      Logger.get().info("Starts setting subscription ID: %d enableUiccApp: %b", subscriptionId, true);
      // The listener is registered before the platform call so a change that arrives at once can
      // still be seen; the finally block removes it whatever the wait's outcome.
      subscriptionManager.addOnSubscriptionsChangedListener(subscriptionsListener);
      Method setUiccApplicationsEnabledMethod;
      try {
        setUiccApplicationsEnabledMethod =
            subscriptionManager
                .getClass()
                .getMethod("setUiccApplicationsEnabled", int.class, boolean.class);
        setUiccApplicationsEnabledMethod.invoke(
            subscriptionManager, subscriptionId, true);
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        Logger.get().error(e, "Error calling setUiccApplicationsEnabled(int, boolean).");
      }

      // Wait for the subscriptions listener to confirm the change.
      try {
        // await returns true only if the latch reached zero within the configured timeout; false
        // means the wait timed out and the result stays false.
        if (latch.await(TimeoutConfig.instance.get().getTimeoutMillis(), TimeUnit.MILLISECONDS)) {
          Logger.get().info("successfully set subscription ID: %d enableUiccApp: %b", subscriptionId, true);
          resultVal = true;
        } else {
          Logger.get().error("Failed to set subscription ID: %d enableUiccApp: %b due to timeout", subscriptionId, true);
        }
      } catch (InterruptedException e) {
        Logger.get().error(
            e,
            "Failed to set subscription ID: %d enableUiccApp: %b", subscriptionId, true);
      } finally {
        subscriptionManager.removeOnSubscriptionsChangedListener(subscriptionsListener);
      }
    }
    return resultVal;
  }

  @Override
  protected void onResult(Object result) {
    // result is always the Boolean returned by doInBackground, so this cast holds.
    if ((Boolean) result) {
      setState(2, 0);
      return;
    }
    setState(3, 0);
  }

  /** Enable the UICC applications of a removable SIM subscription. */
  public void toggleSubscription(int subscriptionId) {
    // Each failed check sets state 3 and returns before any background work, and the checks run in
    // this order, so an invalid ID on an unsupported device is logged as unsupported.
    if (!FeatureFlags5.isEnabled()) {
      Logger.get().error("RemovableUiccOperationSidecar can only be used for Android R+.");
      setState(3, 0);
      return;
    }
    if (!SetupWizardUtils.canDisablePhysicalSubscription2(getContext())) {
      Logger.get().error("RemovableUiccOperationSidecar: Device does not support toggling pSIM");
      setState(3, 0);
      return;
    }
    if (subscriptionId == -1) {
      Logger.get().error("RemovableUiccOperationSidecar: Invalid subscription ID.");
      setState(3, 0);
      return;
    }
    // An already enabled profile counts as success without starting the operation.
    if (StringUtils.getEnabledProfile(getContext()) != null) {
      Logger.get().info("RemovableUiccOperationSidecar: pSIM profile is already enabled.");
      setState(2, 0);
      return;
    }
    pendingToggle = true;

    final AuthLogger param = new AuthLogger(subscriptionId);
    Logger.get().info("RemovableUiccOperationSidecar: Set subscription ID: %d enableUiccApp: %b", subscriptionId, true);
    super.execute(param);
  }
}
