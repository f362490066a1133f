package com.android.euicc.service;

import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;

/**
 * Broadcast receiver that listen to SIM_CARD_STATE change.
 */
class EuiccServiceSimCardStateReceiver extends SimCardStateChangedReceiver {

    final EuiccServiceImpl service;

    EuiccServiceSimCardStateReceiver(EuiccServiceImpl service) {
        this.service = service;
    }

    @Override
    protected void onSimStateChanged(int sim_state) {
        boolean isSimAbsent = (sim_state == TelephonyManager.SIM_STATE_ABSENT);
        boolean multipleEnabledProfilesSupported = EuiccApplication.get()
                .getUiccSlotsManager().multiSimEnabled();
        EuiccLog.get().i("EuiccServiceImpl.onSimStateChanged: Sim card state = %d is sim state"
                + " absent = %b.", sim_state, isSimAbsent);
        EuiccLog.get().i("EuiccServiceImpl.onSimStateChanged: support multiple active slots = %b.",
                multipleEnabledProfilesSupported);
        // On device that supports both active eSIM and pSIM, when pSIM card is plugged out,
        // SIM_STATE will be changed to ABSENT. In this case, we ignore SIM_STATE_ABSENT
        // since it's not relevant to current active pSIM.
        if (isSimAbsent && multipleEnabledProfilesSupported) {
            TelephonyManager tm = service.getTelephonyManager();
            // A null array or null entries count as no eUICC present, so the ABSENT state is then
            // applied as usual.
            UiccSlotInfo[] uiccSlotInfos = tm.getUiccSlotsInfo();
            // If any eUICC card is not absent, ignore the SIM_STATE_ABSENT.
            if (uiccSlotInfos != null) {
                for (UiccSlotInfo slotInfo : uiccSlotInfos) {
                    // One eUICC slot whose card is anything but absent is enough to drop this
                    // ABSENT event.
                    if (slotInfo != null
                            && slotInfo.getIsEuicc()
                            && slotInfo.getCardStateInfo()
                                    != UiccSlotInfo.CARD_STATE_INFO_ABSENT) {
                        EuiccLog.get().w("Getting pSIM ABSENT state. Ignore it.");
                        return;
                    }
                }
            }
        }
        EuiccLog.get().i("SIM card state changed: %d", sim_state);
        // Start a thread to update sim card state and disable current profile asynchronously.
        new Thread(
                () -> {
                    // The state write and the restricted-profile disable happen as one step with
                    // respect to other holders of this lock.
                    synchronized (service.mSimCardStateEuiccCardLock) {
                        service.simCardState = sim_state;
                        EuiccLog.get().i("Set mSimCardState to: " + sim_state);
                        // If SIM is unavailable, no need to trigger disabling ongoing profile.
                        if (!service.isSimUnavailable()
                                && sim_state == TelephonyManager.SIM_STATE_CARD_RESTRICTED) {
                            EuiccLog.get().i("Current profile is restricted. Disable it.");
                            // Only CARD_RESTRICTED while the SIM still counts as available
                            // triggers a disable; other states only update simCardState.
                            service.disableCurrentProfile();
                        }
                    }
                },
                "update_sim_status")
                .start();
    }
}
