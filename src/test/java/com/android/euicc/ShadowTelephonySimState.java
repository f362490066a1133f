package com.android.euicc;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.telephony.TelephonyManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's TelephonyManager, except that with the host's telephony installed a slot's SIM state
 * is read as the framework's own code reads it: from telephony's state of the slot, a loaded SIM
 * reading READY. Listed in robolectric.properties.
 */
@Implements(TelephonyManager.class)
public class ShadowTelephonySimState extends ShadowTelephonyManager {
    @RealObject private TelephonyManager realObject;

    @Implementation
    @Override
    protected int getSimState(int slotIndex) {
        return Telephony.current == null ? super.getSimState(slotIndex)
                : reflector(Framework.class, realObject).getSimState(slotIndex);
    }

    @ForType(TelephonyManager.class)
    interface Framework {
        @Direct
        int getSimState(int slotIndex);
    }
}
