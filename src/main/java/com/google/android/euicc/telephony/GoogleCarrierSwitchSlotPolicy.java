/*
 * Overrides the base policy's restriction code for switching to the embedded slot. Only when
 * DeviceUtil.isEsimIgnoreDevice reports true does it inspect the physical slots. A removable,
 * active slot with a card present whose ICCID starts with a listed prefix yields 1; every other
 * case yields 0.
 */
package com.google.android.euicc.telephony;

import android.content.Context;
import android.text.TextUtils;

import com.android.euicc.telephony.CarrierSwitchSlotPolicy;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.google.android.euicc.util.DeviceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Need to override CarrierSwitchSlotPolicy for some carriers
 */
public class GoogleCarrierSwitchSlotPolicy extends CarrierSwitchSlotPolicy {

    /**
     * The pattern is anchored at the start, so only a prefix counts: one of two leading digit
     * groups, then one of four three-digit groups. For example, 8901004… matches through 8901 and
     * then 004.
     */
    private static final Pattern VERIZON_PATTERN = Pattern.compile("^((891|8901)(004|005|012|480))");
    @Override
    public int getSwitchToEmbeddedSlotRestrictionCode(Context context,
            PhysicalUiccSlotStatus[] slot) {
        if (isVerizonDevice()) {
            // Returns on the first matching slot, and an empty slot array skips the loop and gives
            // 0.
            for (PhysicalUiccSlotStatus physicalSlot : slot) {
                // Removable, active slot with a card present
                if (physicalSlot.isRemovable() && physicalSlot.getSlotState() == 1
                        && physicalSlot.getCardPresenceState() == 2) {
                    if (isVerizonIccid(physicalSlot.getIccid())) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    private boolean isVerizonDevice() {
        return DeviceUtil.isEsimIgnoreDevice();
    }

    boolean isVerizonIccid(String iccid) {
        // A null or empty ICCID never matches.
        if (TextUtils.isEmpty(iccid)) {
            return false;
        }
        Matcher verizonMatcher = VERIZON_PATTERN.matcher(iccid);
        return verizonMatcher.find();
    }
}
