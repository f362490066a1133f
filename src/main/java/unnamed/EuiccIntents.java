/*
 * Receives SIM card state changes and hands each accepted state to a TaskRunnable on a new thread
 * named update_sim_status. When several slots are active, a state of 1 is dropped if any eUICC
 * slot reports a card state other than 1.
 */
package unnamed;

import android.content.IntentFilter;
import android.telephony.UiccSlotInfo;

import com.android.euicc.service.EuiccServiceImpl;

public final class EuiccIntents extends SimStateReceiver {

    public EuiccIntents(){

    }

    public EuiccIntents(EuiccServiceImpl euiccServiceImpl) {
        this.service = euiccServiceImpl;
    }

    @Override
    protected final String getAction() {
        return "android.telephony.action.SIM_CARD_STATE_CHANGED";
    }

    @Override
    protected final void onSimStateChanged(int i) {
        boolean hasMultipleActiveSlots = EuiccApp.instance.getSlotManager().hasMultipleActiveSlots();
        Logger.getInstance().debug("EuiccServiceImpl.onSimStateChanged: Sim card state = %d is sim state absent = %b.", i, i == 1);
        Logger.getInstance().debug("EuiccServiceImpl.onSimStateChanged: support multiple active slots = %b.", hasMultipleActiveSlots);
        // Example: state 1 with two active slots and an eUICC slot at card state 2 returns early.
        // State 1 with one active slot, a null slot list, or any other state always reaches the
        // update thread.
        if (i == 1 && hasMultipleActiveSlots) {
            UiccSlotInfo[] uiccSlotsInfo = this.service.getTelephonyManager().getUiccSlotsInfo();
            if (uiccSlotsInfo != null) {
                for (int i2 = 0; i2 < uiccSlotsInfo.length; i2++) {
                    UiccSlotInfo slotInfo = uiccSlotsInfo[i2];
                    // Null entries in the slot array are skipped rather than dereferenced.
                    if (slotInfo != null && slotInfo.getIsEuicc() && slotInfo.getCardStateInfo() != 1) {
                        Logger.getInstance().warn("Getting pSIM ABSENT state. Ignore it.");
                        return;
                    }
                }
            }
        }
        Logger.getInstance().debug("SIM card state changed: %d", i);
        // The update runs on its own thread, so this callback returns without waiting for it.
        new Thread(new TaskRunnable(this, i, 0), "update_sim_status").start();
    }

    /**
     * This filter matches the same action that getAction returns.
     */
    public static final IntentFilter simCardStateFilter;

    static {
        simCardStateFilter = new IntentFilter("android.telephony.action.SIM_CARD_STATE_CHANGED");
    }

    public EuiccServiceImpl service;
}
