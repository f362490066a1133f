/*
 * Holds one UICC port's index, state, logical slot index and ICCID as immutable fields. toString
 * renders a state of 0 as "inactive(0)" and any other state as "active(1)". It passes the ICCID
 * through Pii.iccid before printing it.
 */
package com.android.euicc.telephony;

import com.android.euicc.logging.Pii;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

/** Data wrapper for UiccPort with port info (port index, state, logical slot and ICCID) */
public final class UiccPortStatus {
    public final int mLogicalSlotIndex;
    public final int mPortIndex;
    public final int mPortState;
    public final String mIccId;

    public UiccPortStatus(int portIndex, int portState, int logicalSlotIndex, String iccId) {
        mPortIndex = portIndex;
        mPortState = portState;
        mLogicalSlotIndex = logicalSlotIndex;
        mIccId = iccId;
    }

    @Override
    public final String toString() {
        // Any non-zero state prints as active(1), so a state of 2 would also read active(1).
        String str = mPortState != 0 ? "active(1)" : "inactive(0)";
        return "UiccPortStatus(, PortIndex=" + mPortIndex + "PortState=" + str + ", LogicalSlotIndex=" + mLogicalSlotIndex + ", IccId=" + Pii.iccid(mIccId) + ")";
    }
}
