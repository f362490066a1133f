/*
 * Switches to the subscription passed in the arguments while a loading screen is shown. On first
 * creation onCreate starts the switch through SwitchSubscriptionSidecar, passing a port index
 * where the platform supports ports, and onSidecarChanged finishes with 0 on state 2 or 3 on state
 * 3. A null subscription finishes with 3 at once. onResume finishes early with 0 when the
 * subscription's ICCID equals the one stored as needing a SIM PIN.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;

/**
 * Fragment to switch to a particular subscription.
 */
public final class EnableProfileFragment extends GlifLoadingFragment implements SidecarCallback {
    private SubscriptionInfo subscription;
    private SwitchSubscriptionSidecar stateManager;

    @Override
    protected int getScreenId() {
        return 50;
    }

    @Override
    protected CharSequence getMessage() {
        return getString(2131952245);
    }

    @Override
    protected String getTitle() {
        // Without a subscription a generic title is used, since there is no display name to
        // format.
        if (subscription == null) {
            return getString(2131951708);
        }
        return getString(2131952246, subscription.getDisplayName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = (SubscriptionInfo) getArguments().getParcelable(
                "subscription_to_enable");
        stateManager = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());

        if (subscription == null) {
            Logger.getInstance().warn("EnableProfileFragment: SubscriptionInfo is null");
            finishWithResult(3, null);
            return;
        }

        // Skipped when restoring from saved state, so a recreated fragment does not start a second
        // switch.
        if (savedInstanceState == null) {
            if (PlatformVersion.supportsPorts()) {
                int slotId =
                        (Integer) EuiccApp.instance.getPortSelection().selectedPortIndex().getValue();
                // A selected port index of -1 falls back to port 0, so the example value -1
                // becomes slot 0.
                if (slotId == -1) {
                    slotId = 0;
                }
                stateManager.switchToSubscriptionWithSlot(subscription.getSubscriptionId(), slotId);
            } else {
                stateManager.switchToSubscription(subscription.getSubscriptionId());
            }
        }
        stateManager.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscription == null) {
            return;
        }

        // A stored ICCID that matches this subscription means the SIM PIN step was skipped, so the
        // fragment ends with success without waiting for the sidecar.
        if (StringUtils.areEqual(
                subscription.getIccId(),
                EuiccPreferences.getSubIccidRequiresSimPin())) {
            Logger.getInstance().info("User skipped SIM PIN, finish EnableProfileFragment.");
            finishWithResult(0, null);
        } else {
            stateManager.addListener(this);
        }
    }

    @Override
    public void onPause() {
        stateManager.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSidecarChanged(SidecarFragment fragment) {
        if (fragment == stateManager) {
            if (fragment.state == 2) {
                Logger.getInstance().info("EnableProfileFragment: Successfully enabled profile "
                        + "subId = " + subscription.getSubscriptionId());
                stateManager.reset();
                finishWithResult(0, null);
            } else if (fragment.state == 3) {
                Logger.getInstance().info("EnableProfileFragment: Failed to enable profile "
                        + "subId = " + subscription.getSubscriptionId());
                stateManager.reset();
                finishWithResult(3, null);
            }
        }
    }
}
