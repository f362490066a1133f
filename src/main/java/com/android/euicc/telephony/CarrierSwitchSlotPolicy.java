package com.android.euicc.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.euicc.R;

/**
 * Checks for various restrictions when switching to the embedded slot.
 */
public class CarrierSwitchSlotPolicy {

    /**
     * Zero means no restriction; any nonzero code names one that blocks the switch.
     */
    public static final int RESTRICTION_CODE_NONE = 0;
    public static final int RESTRICTION_CODE_MUST_REMOVE_PHYSICAL_SIM = 1;

    /**
     * Codes below this value are reserved for the restrictions handled here.
     */
    public static final int RESTRICTION_CODE_FIRST_USER = 100;

    /**
     * Returns the code for the first active restriction for switching to the embedded slot, or
     * {@link #RESTRICTION_CODE_NONE} if there is no restriction.
     *
     * @param physicalSlots the physical slots status
     */
    public int getSwitchToEmbeddedSlotRestrictionCode(Context context,
            PhysicalUiccSlotStatus[] physicalSlots) {
        // No restriction is reported here, so the switch is never blocked by this check.
        return RESTRICTION_CODE_NONE;
    }

    /**
     * Returns the description of a given restriction result.
     */
    public SwitchRestriction getSwitchRestriction(Context context, int restrictionCode,
            String toCarrierName) {
        // Only the remove-physical-SIM code has a description; any other code, including none,
        // yields null.
        switch (restrictionCode) {
            case RESTRICTION_CODE_MUST_REMOVE_PHYSICAL_SIM:
                TelephonyManager tm =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The active carrier comes from the SIM currently in use, not from the switch
                // target.
                String fromCarrierName = tm.getSimOperatorName();
                String title = context.getString(R.string.switch_restriction_title_remove_sim);
                String message;
                // An empty or null target name selects the message that names only the current
                // carrier.
                if (TextUtils.isEmpty(toCarrierName)) {
                    message = context.getString(R.string.switch_restriction_message_to_switch_from,
                            fromCarrierName);
                } else {
                    message = context.getString(R.string.switch_restriction_message_to_connect_to,
                            fromCarrierName, toCarrierName);
                }
                return new SwitchRestriction(fromCarrierName, title, message);
            default:
                return null;
        }
    }

    /**
     * Restriction result for the switching to the embedded slot.
     */
    public static class SwitchRestriction {
        public final String mActiveCarrier;
        public final String mTitle;
        public final String mMessage;

        public SwitchRestriction(String activeCarrier, String title, String message) {
            this.mActiveCarrier = activeCarrier;
            this.mTitle = title;
            this.mMessage = message;
        }
    }
}
