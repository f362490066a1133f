/*
 * Holds a snapshot of one physical UICC slot: card presence, EID, removable and eUICC flags, and
 * per-port status. The slot state is derived from the port list when the object is built. The
 * static helpers turn the numeric states into labels for toString.
 */
package com.android.euicc.telephony;

import com.android.euicc.logging.Pii;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;

import j$.util.Collection$_EL;

import java.util.List;

/**
 * Represents underlying UICC slot status.
 */
public final class PhysicalUiccSlotStatus {
    public final int mSlotState;
    public final int mCardPresenceState;
    public final String mEid;
    public final boolean mIsRemovable;
    public final boolean mIsEuicc;
    public final List<UiccPortStatus> mPortStatus;

    public PhysicalUiccSlotStatus(int cardPresenceState,
            String eid,
            boolean isRemovable, boolean isEuicc,
            List portStatus) {

        // The slot is active (1) when any port matches the predicate and inactive (0) otherwise,
        // including for an empty port list.
        final boolean isActive =
                Collection$_EL.stream(portStatus)
                        .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(12));
        this.mSlotState = isActive ? 1 : 0;

        this.mCardPresenceState = cardPresenceState;
        this.mEid = eid;
        this.mIsRemovable = isRemovable;
        this.mIsEuicc = isEuicc;
        // The given list reference is stored as is, so later changes to it show up in mPortStatus
        // and toString.
        this.mPortStatus = portStatus;
    }

    public int getSlotState() {
        return mSlotState;
    }

    public int getCardPresenceState() {
        return mCardPresenceState;
    }

    public boolean isRemovable() {
        return mIsRemovable;
    }

    public boolean isEuicc() {
        return mIsEuicc;
    }

    /**
     * Every nonzero value prints as active(1), so an unexpected 5 also reads active(1).
     */
    public static String slotStateToString(int state) {
        switch (state) {
            case 0:
                return "inactive(0)";
            default:
                return "active(1)";
        }
    }

    /**
     * Any value other than 0 and 1 prints as present(2).
     */
    public static String cardPresenceStateToString(int state) {
        switch (state) {
            case 0:
                return "unknown(0)";
            case 1:
                return "absent(1)";
            default:
                return "present(2)";
        }
    }

    /**
     * Returns the card type code of the underline slot that this status represents.
     *
     * <p>The code is translated from {@code mIsRemovable} and {@code mIsEuicc}, composed by the
     * values:
     * <ul>
     *   <li>Bit 0: removable; 0=false, 1=true
     *   <li>Bit 1: eUICC; 0=false, 1=true
     * </ul>
     */
    public final int getCardType() {
        // Example: a removable eUICC gives 3, a built-in eUICC 2, a removable plain card 1 and a
        // built-in plain card 0.
        if (mIsEuicc) {
            return mIsRemovable ? 3 : 2;
        }

        return mIsRemovable ? 1 : 0;
    }

    @Override
    public String toString() {
        // A null EID prints as null; otherwise the EID goes through Pii.s before it is appended.
        return new StringBuilder("PhysicalUiccSlotStatus (")
                .append("slotState=")
                .append(slotStateToString(this.mSlotState))
                .append(", cardPresenceState=")
                .append(cardPresenceStateToString(this.mCardPresenceState))
                .append(", eid=")
                .append(this.mEid == null ? null : Pii.s(this.mEid))
                .append(", isRemovable=")
                .append(this.mIsRemovable)
                .append(", isEuicc=")
                .append(this.mIsEuicc)
                .append(", PortStatus=")
                .append(this.mPortStatus)
                .append(")")
                .toString();
    }
}
