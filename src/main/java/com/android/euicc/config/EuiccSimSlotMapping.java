package com.android.euicc.config;

import com.android.euicc.logging.EuiccLog;

import java.util.Collections;
import java.util.List;

/**
 * Configurations about SIM slot mapping.
 */
public class EuiccSimSlotMapping {

    /**
     * Get the list of slot IDs of eSIM slots.
     *
     * @return List of eSIM slot IDs
     */
    public List<Integer> getEsimSlotIds() {
        // Empty by default, so getFirstEmbeddedSlotId returns -1 unless this is overridden.
        return Collections.emptyList();
    }

    /**
     * Get the list of slot IDs of physical SIM slots.
     *
     * @return List of physical SIM slot IDs
     */
    public List<Integer> getPsimSlotIds() {
        return Collections.emptyList();
    }

    /**
     * Get the first eUICC slot index from the available embedded SIM slots.
     *
     * @return First available embedded slot ID, or -1 if there is no eUICC slot.
     */
    public int getFirstEmbeddedSlotId() {
        // Only the first configured ID is used; list order matters.
        final List<Integer> eSimSlotIds = getEsimSlotIds();
        if (!eSimSlotIds.isEmpty()) {
            return eSimSlotIds.get(0);
        }

        EuiccLog.get().w("No embedded SIM slot configuration found; returning slot ID -1");
        // -1 is a sentinel, not a valid slot index; callers must check before using it.
        return -1;
    }

    /**
     * Get the first slot index from the available physical SIM slots.
     *
     * @return First available physical slot ID, or -1 if there is no pSIM slot.
     */
    public int getFirstPhysicalSlotId() {
        final List<Integer> physicalSlotIds = getPsimSlotIds();
        if (!physicalSlotIds.isEmpty()) {
            return physicalSlotIds.get(0);
        }

        EuiccLog.get().w("No physical SIM slot configuration found; returning slot ID -1");
        // Same -1 sentinel as the embedded case.
        return -1;
    }
}
