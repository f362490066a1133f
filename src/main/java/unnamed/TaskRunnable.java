/*
 * Runnable that performs one of four deferred actions chosen by type, applying argument to target.
 * Type 0 records a SIM card state on the EuiccIntents' service and may disable a restricted
 * profile, and 1 cancels a foreground-service notification by id. Type 2 updates
 * ProfileDiscoveryManager's state and informs its listeners, and any other type passes argument to
 * ActivationHandler.handleEvent. Each case casts target without checking, so the type must match
 * the constructor used.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

import com.android.euicc.service.EuiccServiceImpl;

import java.util.Set;

public final class TaskRunnable implements Runnable {
    private final int type;
    public final Object target;
    public final int argument;

    public TaskRunnable(SystemForegroundService systemForegroundService, int i, int i2) {
        this.type = i2;
        this.target = systemForegroundService;
        this.argument = i;
    }

    public TaskRunnable(EuiccIntents euiccIntents, int i, int i2) {
        this.type = i2;
        this.target = euiccIntents;
        this.argument = i;
    }

    public TaskRunnable(ProfileDiscoveryManager profileDiscoveryManager, int i, int i2) {
        this.type = i2;
        this.target = profileDiscoveryManager;
        this.argument = i;
    }

    public TaskRunnable(ActivationHandler activationHandler, int i, int i2) {
        this.type = i2;
        this.target = activationHandler;
        this.argument = i;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                Object object = this.target;
                int i = this.argument;
                // Holding simCardStateLock across both the state write and the disable makes them
                // a single step for any other code that takes the same lock.
                synchronized (((EuiccIntents) object).service.simCardStateLock) {
                    ((EuiccIntents) object).service.simCardState = i;
                    Logger.getInstance().info(StringUtils2.prefixed(i, "Set mSimCardState to: "));
                    if (!((EuiccIntents) object).service.allowsRestrictedProfile() && i == 9) {
                        Logger.getInstance().info("Current profile is restricted. Disable it.");
                        EuiccServiceImpl euiccServiceImpl = ((EuiccIntents) object).service;
                        int g = EuiccApp.instance.getSlotMonitor().getCurrentSlotId();
                        // A null iccid in onSwitchToSubscription deactivates the current profile;
                        // 0 means success, and any other result is only logged.
                        int onSwitchToSubscription = euiccServiceImpl.onSwitchToSubscription(g, null, false);
                        Logger.getInstance().info("disableCurrentProfile: disabling current profile, slotId = %d, result = %d.", Integer.valueOf(g), Integer.valueOf(onSwitchToSubscription));
                        if (onSwitchToSubscription != 0) {
                            Logger.getInstance().error("Failed to disable the current profile.");
                        }
                    }
                }
                return;
            case 1:
                ((SystemForegroundService) this.target).mNotificationManager.cancel(this.argument);
                return;
            case 2:
                ProfileDiscoveryManager profileDiscoveryManager = (ProfileDiscoveryManager) this.target;
                int i2 = this.argument;
                // setState runs before the loop, so the manager is updated before any listener is
                // called with the same value.
                profileDiscoveryManager.setState(i2);
                for (DiscoveryObserver observer : (Set<DiscoveryObserver>) profileDiscoveryManager.listeners) {
                    observer.onStateChanged(i2);
                }
                return;
            default:
                ((ActivationHandler) this.target).handleEvent(this.argument);
                return;
        }
    }
}
