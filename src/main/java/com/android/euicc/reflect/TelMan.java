package com.android.euicc.reflect;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Wrapper around {@link TelephonyManager} for SIM power state handling.
 */
public final class TelMan {

    /**
     * Sets power state of the particular SIM slot.
     *
     * <p>The state is only changed when the SIM presence does not already match the requested
     * state: a power up request is applied to an absent SIM, a power down request to a present
     * one.
     *
     * @param physicalSlotId the SIM slot to power down/up, or -1 for the default slot.
     * @param state  the state that the SIM should be set to.
     */
    public final void setSimPowerStateForPhysicalSlot(int physicalSlotId, int state) {
        // Both power-up variants count as a request to power up, so either one is only applied to
        // an absent SIM.
        boolean isPowerUp = state == TelephonyManager.CARD_POWER_UP
                || state == TelephonyManager.CARD_POWER_UP_PASS_THROUGH;
        if (physicalSlotId == -1) {
            // A power up is sent only when the SIM reads as absent, and a power down only when it
            // reads as present. A repeated request is therefore a no-op.
            if (isPowerUp == isSimAbsent(-1)) {
                mTm.setSimPowerState(state);
            }
            return;
        }
        int portId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager()
            .getFirstActiveEuiccSlotIdAndPort().getValue();
        int logicalSlotId = -1;
        if (physicalSlotId != -1) {
            try {
                EuiccApplication.sInstance.getUiccSlotsManager();
                logicalSlotId = NetworkCache.getLogicalSlotIndex$ar$ds(physicalSlotId, portId);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get logical slot Id from physical slot Id");
                return;
            }
        }
        // If the slot lookup threw, the request has already been dropped above, so both the check
        // and the call use the resolved logical slot.
        if (isPowerUp == isSimAbsent(logicalSlotId)) {
            mTm.setSimPowerStateForSlot(logicalSlotId, state);
        }
    }

    private final boolean isSimAbsent(int logicalSlotId) {
        // -1 selects the default SIM state rather than a slot index.
        int simState =
                        logicalSlotId == -1
                                ? mTm.getSimState()
                                : mTm.getSimState(logicalSlotId);
        // UNKNOWN is treated as absent, so a power up request is applied while the state is still
        // unknown.
        return (simState == TelephonyManager.SIM_STATE_UNKNOWN
                || simState == TelephonyManager.SIM_STATE_ABSENT);
    }

    public static final Object LOCK = new Object();
    public static volatile TelMan sInstance;

    public static TelMan get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TelMan();
                }
            }
        }
        return sInstance;
    }

    /** A copy of the event whose duration, under presence bit 8, is durationMillis. */
    public static Euicc$EuiccEvent updateEventDuration(long durationMillis, Euicc$EuiccEvent oldEvent) {
        GeneratedMessageLite$Builder builder =
                (GeneratedMessageLite$Builder) oldEvent.dynamicMethod$ar$edu(5);
        builder.mergeFrom$ar$ds$57438c5_0(oldEvent);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent event = (Euicc$EuiccEvent) builder.instance;
        event.bitField0_ |= 8;
        event.eventDurationMillis_ = durationMillis;
        return (Euicc$EuiccEvent) builder.build();
    }

    private final TelephonyManager mTm;

    /** How many SIMs the modem can keep active at once, read through the hidden-API guard. */
    public int getSupportedModemCount()
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return (int) TelephonyManager.class.getMethod("getSupportedModemCount").invoke(mTm);
    }

    /** Asks the modem to run numOfSims SIMs at once; the change is announced by broadcast. */
    public void switchMultiSimConfig(int numOfSims)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        TelephonyManager.class.getMethod("switchMultiSimConfig", int.class).invoke(mTm, numOfSims);
    }

    /** Turns carrier data on or off through the hidden-API guard. */
    public void setCarrierDataEnabled(boolean enabled)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        TelephonyManager.class.getMethod("setCarrierDataEnabled", boolean.class).invoke(mTm, enabled);
    }

    public TelMan() {
        mTm =
                (TelephonyManager)
                        EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
