/*
 * Starts an eUICC switch to a subscription, optionally into a given slot, and sets the sidecar
 * state to 1 while the request is outstanding.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.PendingIntent;

/** Switch selected subscription. */
public final class SwitchSubscriptionSidecar extends EuiccOperationSidecar {
  /**
   * Holds the PendingIntent of the latest request; each call replaces it.
   */
  private PendingIntent pendingIntent;

  public SwitchSubscriptionSidecar() {}

  @Override
  public String getAction() {
    return "switch_to_subscription";
  }

  /** Get the instance of the SwitchSubscriptionSidecar. */
  public static SwitchSubscriptionSidecar getInstance(FragmentManager fragmentManager) {
    return (SwitchSubscriptionSidecar)
        SidecarFragment.getOrCreate(
            fragmentManager, "SwitchSubscriptionSidecar", SwitchSubscriptionSidecar.class, null);
  }

  /** Switch to a subscription. */
  public void switchToSubscription(int subscriptionId) {
    // State 1 is set before the platform call. The PendingIntent passed to EuiccManager is how the
    // platform reports the result back.
    setState(1, 0);
    pendingIntent = createPendingIntent();
    euiccWrapper.euiccManager.switchToSubscription(subscriptionId, pendingIntent);
  }

  /** Switch to a subscription and target slot. */
  public void switchToSubscriptionWithSlot(int subscriptionId, int targetSlotId) {
    // Same sequence as switchToSubscription, with the target slot passed through to EuiccManager.
    setState(1, 0);
    pendingIntent = createPendingIntent();
    euiccWrapper.euiccManager.switchToSubscription(subscriptionId, targetSlotId, pendingIntent);
  }
}
