package com.android.euicc;

import android.content.Intent;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Telephony that applies a SIM slot mapping as the modem does: it keeps the mapping and announces
 * the new carrier config. Given with {@code @Config(shadows = ShadowSlotSwitchingTelephony.class)}.
 */
@Implements(TelephonyManager.class)
public class ShadowSlotSwitchingTelephony extends ShadowTelephonySimState {
    public static final List<UiccSlotMapping> MAPPINGS = new ArrayList<>();

    @Implementation
    protected void setSimSlotMapping(Collection<UiccSlotMapping> slotMapping) {
        MAPPINGS.clear();
        MAPPINGS.addAll(slotMapping);
        RuntimeEnvironment.getApplication()
                .sendBroadcast(new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
    }
}
