/*
 * Keeps whatever object its constructor receives in telephonyService and casts it per method:
 * setSimPowerState needs the TelephonyManager set by the no-argument constructor, while
 * getApplicationInfo2 and getPackageInfo2 need a Context. setSimPowerState maps a physical slot to
 * a logical one through the slot monitor and sends a power request only when the SIM's current
 * state calls for it. getInstance builds a single shared instance lazily, without synchronization.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public final class SimPowerManager {
    private static SimPowerManager cachedInstance;
    public static volatile SimPowerManager instance;
    public final Object telephonyService;

    public SimPowerManager() {
        TelephonyManager telephonyManager = (TelephonyManager) EuiccApp.instance.getSystemService("phone");
        this.telephonyService = telephonyManager;
    }

    public SimPowerManager(Context context) {
        this.telephonyService = context;
    }

    public SimPowerManager(ProtoMessageLite protoContainer) {
        this.telephonyService = protoContainer;
    }

    private SimPowerManager(byte[] marker) {
        this.telephonyService = new Object();
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
    }

    public static SimPowerManager getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new SimPowerManager((byte[]) null);
        }
        return cachedInstance;
    }


    private final boolean isSimStateReady(int slotId) {
        int simState;
        if (slotId == -1) {
            simState = ((TelephonyManager) this.telephonyService).getSimState();
        } else {
            simState = ((TelephonyManager) this.telephonyService).getSimState(slotId);
        }
        // 0 and 1 are TelephonyManager's SIM_STATE_UNKNOWN and SIM_STATE_ABSENT, so true means the
        // slot has no usable SIM; slot -1 queries the default SIM.
        return simState == 1 || simState == 0;
    }

    public final void setSimPowerState(int physicalSlotId, int i) {
        int logicalSlotId = -1;
        // A value of 1 or 2 (CARD_POWER_UP or CARD_POWER_UP_PASS_THROUGH) asks for power on; any
        // other value, such as 0 for CARD_POWER_DOWN, asks for power off.
        boolean cardPower = i == 1 || i == 2;
        if (physicalSlotId == -1) {
            // The request is sent only when it would change something: power-up with an absent SIM
            // is true == true and is sent, power-up with a loaded SIM is true == false and is
            // skipped, and power-down is sent only while a SIM is present.
            if (cardPower == isSimStateReady(-1)) {
                ((TelephonyManager) this.telephonyService).setSimPowerState(i);
                return;
            }
            return;
        }
        int activeSlotId = ((Integer) EuiccApp.instance.getSlotMonitor().getActiveSlotId().getValue()).intValue();
        if (physicalSlotId != -1) {
            try {
                EuiccApp.instance.getSlotMonitor();
                // If the lookup throws, no power request is sent.
                logicalSlotId = EuiccSlotManager.getPortLogicalSlot(physicalSlotId, activeSlotId);
            } catch (EuiccException4 e) {
                Logger.getInstance().error(e, "Failed to get logical slot Id from physical slot Id");
                return;
            }
        }
        // The same check as the default-slot branch, applied to the resolved logical slot.
        if (cardPower == isSimStateReady(logicalSlotId)) {
            ((TelephonyManager) this.telephonyService).setSimPowerStateForSlot(logicalSlotId, i);
        }
    }

    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.telephonyService).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.telephonyService).getPackageManager().getPackageInfo(packageName, flags);
    }
}
