/*
 * Relays SIM inserted and removed events to registered listeners from one lazily created,
 * process-wide instance. Events arrive two ways: through SlotChangeHandler, which the constructor
 * subscribes to, and through a SIM card state broadcast. That broadcast's receiver reruns the slot
 * status sidecar, and onStateChange turns each finished scan into one inserted or one removed
 * notification. The broadcast receiver stays registered only while either listener set is
 * non-empty, and that is rechecked after each add or remove of an inserted listener. Until
 * setSlotsStatusSidecar supplies a sidecar, broadcasts are only logged.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;

import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.receiver.SlotChangeHandler$SimInsertedListener;
import com.android.euicc.receiver.SlotChangeHandler$SimRemovedListener;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Handler class for notifying sim inserted and sim removed events */
public final class EuiccSlotStatusHandler
        implements SlotChangeHandler$SimInsertedListener, SlotChangeHandler$SimRemovedListener, AbstractSidecar$Listener {
    private static final IntentFilter FILTER_SIM_STATE_CHANGED = new IntentFilter("android.telephony.action.SIM_CARD_STATE_CHANGED");
    /**
     * Volatile, so a thread that sees a non-null value in get() also sees the fully constructed
     * instance.
     */
    private static volatile EuiccSlotStatusHandler sSlotChangeHandler;
    private static final Object LOCK = new Object();
    /**
     * Result of the latest successful slot scan; it is cleared before each scan, so a true value
     * never carries over.
     */
    private boolean psimExists = false;
    /**
     * Keeps register and unregister paired; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean registeredReceiver = false;
    public GetSlotsStatusSidecar slotStatusSidecar = null;
    /**
     * Duplicate adds are ignored, and iteration walks a snapshot, so a listener may add or remove
     * listeners inside its callback.
     */
    private final Set simInsertedListeners = new CopyOnWriteArraySet();
    private final Set simRemovedListeners = new CopyOnWriteArraySet();
    private final SimStateChangeReceiver simStateChangeReceiver = new SimStateChangeReceiver(this);

    static final class SimStateChangeReceiver extends BroadcastReceiver {
        final EuiccSlotStatusHandler handler;

        public SimStateChangeReceiver(EuiccSlotStatusHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            EuiccLog.get().i("Sim status changed.");
            // Reads the handler's field when the broadcast arrives, so a sidecar set later is
            // picked up; with none set nothing is rerun.
            GetSlotsStatusSidecar slotStatusSidecar = this.handler.slotStatusSidecar;
            if (slotStatusSidecar != null) {
                slotStatusSidecar.run();
            }
        }
    }

    private EuiccSlotStatusHandler() {
        // The instance subscribes itself once, when it is created, to both SlotChangeHandler
        // events, and the callbacks below relay them.
        SlotChangeHandler.get().addSimInsertedListener(this);
        SlotChangeHandler.get().mSimRemovedListeners.add(this);
    }

    private final void checkSimStateChangeReceiver() {
        boolean isEmpty = simInsertedListeners.isEmpty();
        SimStateChangeReceiver simStateChangeReceiver = this.simStateChangeReceiver;
        // Either set having a listener keeps the receiver needed; for example, one inserted
        // listener and no removed ones registers it, and removing that listener unregisters it.
        if (!isEmpty || !simRemovedListeners.isEmpty()) {
            if (!registeredReceiver) {
                // On T and later, the overload with an export flag is used; earlier releases lack
                // that overload.
                if (BuildCompat.isAtLeastT()) {
                    EuiccApplication.sInstance.registerReceiver(simStateChangeReceiver, FILTER_SIM_STATE_CHANGED, Context.RECEIVER_EXPORTED);
                } else {
                    EuiccApplication.sInstance.registerReceiver(simStateChangeReceiver, FILTER_SIM_STATE_CHANGED);
                }
                registeredReceiver = true;
                return;
            }
            return;
        }
        if (registeredReceiver) {
            EuiccApplication.sInstance.unregisterReceiver(simStateChangeReceiver);
            registeredReceiver = false;
        }
    }

    public static EuiccSlotStatusHandler get() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the locked recheck stops two racing threads from each constructing one.
        if (sSlotChangeHandler == null) {
            synchronized (LOCK) {
                if (sSlotChangeHandler == null) {
                    sSlotChangeHandler = new EuiccSlotStatusHandler();
                }
            }
        }
        return sSlotChangeHandler;
    }

    private final void notifySimInsertedListeners() {
        Iterator it = simInsertedListeners.iterator();
        while (it.hasNext()) {
            ((SimInsertedListener) it.next()).onSimInserted();
        }
    }

    private final void notifySimRemovedListeners() {
        Iterator it = simRemovedListeners.iterator();
        while (it.hasNext()) {
            ((SimRemovedListener) it.next()).onSimRemoved();
        }
    }

    public final void addSimInsertedListener(SimInsertedListener listener) {
        simInsertedListeners.add(listener);
        checkSimStateChangeReceiver();
    }

    @Override
    public final void onSimInserted() {
        EuiccLog.get().i("Sim is inserted.");
        notifySimInsertedListeners();
    }

    @Override
    public final void onSimRemoved() {
        EuiccLog.get().i("Sim is removed.");
        notifySimRemovedListeners();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        SidecarFragment slotsSidecar = slotStatusSidecar;
        // Only events from the current sidecar count; a sidecar replaced earlier may still call
        // here and is ignored.
        if (sidecar == slotsSidecar) {
            int state = slotsSidecar.getState();
            // State 2 goes on to read the slots; state 3 is logged and the sidecar is reset; any
            // other state waits for a later change.
            if (state != 2) {
                if (state == 3) {
                    EuiccLog.get().e("Error getting slots status. Finish the SimMissing page.");
                    slotStatusSidecar.reset();
                    return;
                }
                return;
            }
            // Cleared before the scan, so a null slot array is reported as removed.
            psimExists = false;
            PhysicalUiccSlotStatus[] slots = slotStatusSidecar.getSlots();
            if (slots != null) {
                // Any removable slot with a card present sets the flag, and with no removable
                // slots it stays false.
                for (int i = 0; i < slots.length; i++) {
                    PhysicalUiccSlotStatus physicalUiccSlotStatus = slots[i];
                    if (physicalUiccSlotStatus.mIsRemovable) {
                        psimExists |= physicalUiccSlotStatus.mCardPresenceState == 2;
                    }
                }
            }
            // Each successful scan sends exactly one of the two notifications, even when the SIM
            // state has not changed since the last scan.
            if (psimExists) {
                EuiccLog.get().i("Sim is inserted");
                notifySimInsertedListeners();
            } else {
                EuiccLog.get().i("Sim is removed.");
                notifySimRemovedListeners();
            }
            slotStatusSidecar.reset();
        }
    }

    public final void removeSimInsertedListener(SimInsertedListener listener) {
        simInsertedListeners.remove(listener);
        checkSimStateChangeReceiver();
    }

    /**
     * Passing null makes later broadcasts do nothing; a replaced sidecar keeps this listener, but
     * onStateChange filters out its events.
     */
    public final void setSlotsStatusSidecar(GetSlotsStatusSidecar slotsStatusSidecar) {
        slotStatusSidecar = slotsStatusSidecar;
        if (slotsStatusSidecar != null) {
            slotsStatusSidecar.addListener(this);
        }
    }

    public interface SimInsertedListener {
        void onSimInserted();
    }

    public interface SimRemovedListener {
        void onSimRemoved();
    }
}
