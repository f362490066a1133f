// Stand-in for the phone's telephony service (the phone process), as TelephonyManager reaches it
// through ITelephony ("phone") and SubscriptionManager through ISub ("isub"). It keeps the phone's
// SIM slots (an eUICC's with the ports asked for, the SIM tray's with one, empty or holding a
// physical SIM), each port mapped to a
// free logical slot of the active modems (one, or two once the phone runs dual-SIM), each port's SIM
// power and SIM state, the USIM records of the SIMs (IMSI, operator, the AKA answer) and the
// subscription records telephony keeps: one per SIM it has loaded and per profile on an eUICC, with
// its group and opportunistic flag. It maps slots, switches the multi-SIM configuration and powers
// SIMs as the modem does and announces it as telephony does: the SIM card and application states,
// the slot status, the multi-SIM configuration and the carrier config, also for a SIM inserted or
// removed while the phone runs. It passes APDUs to the eUICC stand-in on the basic channel and on
// logical channels, which it opens with MANAGE CHANNEL and SELECT. It lists an eUICC's profiles as
// embedded subscriptions by asking the eSIM service bound to it (the app's EuiccService), as
// telephony does when a card comes up, at the LPA's request and after each eUICC operation. The
// calls it answers carry the names and parameters of ITelephony's, ISub's and IPhoneSubInfo's
// (what a subscription's SIM answers, which the host hands to the subscription's TelephonyManager);
// the others answer nothing (null, 0 or false), as no job makes them here.
package host.telephony;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.service.euicc.IEuiccService;
import android.service.euicc.IGetEuiccProfileInfoListCallback;
import android.telephony.CarrierConfigManager;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import com.android.internal.telephony.IccLogicalChannelRequest;
import host.euicc.EuiccCardController;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TelephonyStandIn {
    /** One port of a physical slot, with the slot's card. */
    private static final class Slot {
        /**
         * The card's id as telephony reports it: an eUICC's EID, a physical SIM's ICCID; null for
         * an empty tray.
         */
        String cardId;
        /** The eUICC in the slot, or null for a physical SIM. */
        final EuiccCardController.Card euicc;
        /** The physical slot's index, and the port's on the card. */
        final int physical;
        final int port;
        int logicalSlot = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        int power = TelephonyManager.CARD_POWER_UP;
        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        /** The ICCID of the SIM application loaded on the port, if any. */
        String iccid;
        /** A physical SIM's carrier, as telephony identifies it from the SIM. */
        int carrierId = TelephonyManager.UNKNOWN_CARRIER_ID;
        /** A physical SIM's service provider name, which names its subscription. */
        String spn;
        /** Whether the SIM's applications are enabled (a physical SIM's can be disabled). */
        boolean applications = true;

        Slot(String cardId, EuiccCardController.Card euicc, int physical, int port) {
            this.cardId = cardId;
            this.euicc = euicc;
            this.physical = physical;
            this.port = port;
        }

        /** Whether this is the SIM tray with no SIM in it. */
        boolean emptyTray() {
            return euicc == null && cardId == null;
        }
    }

    /** A SIM's USIM: its IMSI, its operator (MCC and MNC) and the RES it answers a challenge with. */
    private record Usim(String imsi, String mccMnc, byte[] res) {}

    private final Context context;
    private final List<Slot> slots = new ArrayList<>();
    /** The subscription records, by subscription id. */
    private final Map<Integer, SubscriptionInfo> subscriptions = new TreeMap<>();
    private int lastSubscriptionId;
    /** The USIMs of the SIMs and profiles, by ICCID. */
    private final Map<String, Usim> usims = new TreeMap<>();
    /** The modems the phone has, and those active (the multi-SIM configuration). */
    private final int supportedModems;
    private int activeModems = 1;
    /** Whether the phone runs, so that a SIM inserted is announced. */
    private boolean on;
    private IEuiccService euiccService;
    /** How long the modems take to restart after a multi-SIM switch. */
    private static final long MODEM_RESTART_MILLIS = 500;
    /** Telephony's own thread, where it handles a card's REFRESH after the card has answered. */
    private final Executor handler = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> {
                Thread thread = new Thread(task, "telephony");
                thread.setDaemon(true);
                return thread;
            });

    /**
     * Telephony of the phone whose context is given, with that many modems (two for a dual-SIM
     * phone), one of them active; it sends its broadcasts there.
     */
    public TelephonyStandIn(Context context, int supportedModems) {
        this.context = context;
        this.supportedModems = supportedModems;
    }

    /** Inserts an eUICC with that many ports into the next physical slot. */
    public synchronized void insertEuicc(String eid, EuiccCardController.Card card, int ports) {
        int physical = physicalSlots();
        for (int port = 0; port < ports; port++) {
            insert(new Slot(eid, card, physical, port));
        }
    }

    /** Adds the phone's SIM tray, empty, as the next physical slot. */
    public synchronized void insertTray() {
        Slot tray = new Slot(null, null, physicalSlots(), 0);
        tray.simState = TelephonyManager.SIM_STATE_ABSENT;
        insert(tray);
    }

    /**
     * Inserts a physical SIM, known by its ICCID, of the carrier with that id and service provider
     * name into the empty tray.
     */
    public synchronized void insertSim(String iccid, int carrierId, String spn) {
        Slot tray = tray(false);
        tray.cardId = iccid;
        tray.iccid = iccid;
        tray.carrierId = carrierId;
        tray.spn = spn;
        tray.simState = TelephonyManager.SIM_STATE_UNKNOWN;
        inserted(tray);
    }

    /**
     * Takes the physical SIM out of its tray: its subscription goes inactive and, on a running
     * phone, the slot status is announced, and where the tray has a modem its card state ABSENT
     * and application state UNKNOWN.
     */
    public synchronized void removeSim() {
        Slot tray = tray(true);
        tray.cardId = null;
        tray.iccid = null;
        tray.carrierId = TelephonyManager.UNKNOWN_CARRIER_ID;
        tray.spn = null;
        tray.applications = true;
        deactivate(tray.logicalSlot);
        tray.simState = TelephonyManager.SIM_STATE_ABSENT;
        changed();
        if (on) {
            context.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_SLOT_STATUS_CHANGED));
            if (tray.logicalSlot >= 0) {
                context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED, tray,
                        TelephonyManager.SIM_STATE_ABSENT));
                context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED,
                        tray, TelephonyManager.SIM_STATE_UNKNOWN));
            }
        }
    }

    /** The tray holding a SIM, or the empty one. */
    private Slot tray(boolean holdingSim) {
        for (Slot slot : slots) {
            if (slot.euicc == null && holdingSim != slot.emptyTray()) {
                return slot;
            }
        }
        throw new IllegalStateException(holdingSim ? "No SIM in the tray" : "No empty SIM tray");
    }

    /** Gives the SIM or profile with that ICCID its USIM: the IMSI, operator and AKA answer. */
    public synchronized void putUsim(String iccid, String imsi, String mccMnc, byte[] res) {
        usims.put(iccid, new Usim(imsi, mccMnc, res));
    }

    private int physicalSlots() {
        return slots.isEmpty() ? 0 : slots.get(slots.size() - 1).physical + 1;
    }

    /** The port takes a free logical slot of the active modems, if one is free. */
    private void insert(Slot slot) {
        slot.logicalSlot = freeLogicalSlot();
        slots.add(slot);
        inserted(slot);
    }

    /**
     * On a running phone the slot status is announced, and a port with a logical slot comes up.
     */
    private void inserted(Slot slot) {
        changed();
        if (on) {
            context.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_SLOT_STATUS_CHANGED));
            if (slot.logicalSlot >= 0) {
                comesUp(slot);
            }
        }
    }

    private int freeLogicalSlot() {
        for (int logical = 0; logical < activeModems; logical++) {
            if (logicalSlot(logical) == null) {
                return logical;
            }
        }
        return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
    }

    /** The card of a port that gained a logical slot is present, and its SIM loads. */
    private void comesUp(Slot slot) {
        if (!slot.emptyTray()) {
            context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED, slot,
                    TelephonyManager.SIM_STATE_PRESENT));
            applicationState(slot, TelephonyManager.SIM_STATE_NOT_READY);
        }
        load(slot, () -> {});
    }

    /** The eSIM service (the LPA) that telephony asks for an eUICC's profiles. */
    public synchronized void bindEuiccService(IEuiccService service) {
        euiccService = service;
    }

    /**
     * The phone starts: telephony announces the slot status it first reads, the SIM of each active
     * slot loads and each active eUICC's profiles are listed; done runs once all are listed.
     */
    public synchronized void powerOn(Runnable done) {
        on = true;
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_SLOT_STATUS_CHANGED));
        AtomicInteger pending = new AtomicInteger(slots.size());
        for (Slot slot : slots) {
            load(slot, () -> {
                if (pending.decrementAndGet() == 0) {
                    done.run();
                }
            });
        }
    }

    /**
     * Called after each change of what telephony reports (slots, cards, SIM states, subscriptions),
     * for a host whose framework answers some of those reads itself; nothing happens here.
     */
    protected void changed() {}

    // The card's REFRESH after the enabled profile of a port changed.

    /**
     * The modem restarts the SIM application of the card's slot, on telephony's thread: NOT_READY,
     * then it loads again.
     */
    public void refresh(String cardId, int portIndex) {
        handler.execute(() -> {
            synchronized (this) {
                for (Slot slot : slots) {
                    if (cardId.equals(slot.cardId) && slot.port == portIndex && slot.logicalSlot >= 0
                            && slot.power == TelephonyManager.CARD_POWER_UP) {
                        applicationState(slot, TelephonyManager.SIM_STATE_NOT_READY);
                        load(slot, () -> {});
                    }
                }
            }
        });
    }

    /**
     * The SIM on an active, powered slot loads: the ICCID enabled on its port gets an active
     * subscription on the logical slot, the application state reaches LOADED and the carrier config
     * follows; with no profile enabled (or the SIM's applications off), the state stays NOT_READY
     * and the slot's cleared carrier config is announced; an empty tray's card is ABSENT, its slot's
     * earlier subscription goes inactive and its cleared carrier config is announced. Then an
     * eUICC's profiles are listed again, and listed runs.
     */
    private void load(Slot slot, Runnable listed) {
        if (slot.logicalSlot < 0 || slot.power != TelephonyManager.CARD_POWER_UP) {
            listed.run();
            return;
        }
        if (slot.emptyTray()) {
            deactivate(slot.logicalSlot);
            slot.simState = TelephonyManager.SIM_STATE_ABSENT;
            changed();
            context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED, slot,
                    TelephonyManager.SIM_STATE_ABSENT));
            carrierConfigChanged(slot.logicalSlot, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            listed.run();
            return;
        }
        if (slot.euicc != null) {
            slot.iccid = slot.euicc.enabledIccid(slot.port);
        }
        deactivate(slot.logicalSlot);
        if (slot.iccid != null && slot.applications) {
            loadSubscription(slot);
        } else {
            applicationState(slot, TelephonyManager.SIM_STATE_NOT_READY);
            carrierConfigChanged(slot.logicalSlot, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        }
        if (slot.euicc != null) {
            refreshEmbeddedSubscriptions(slot.physical, listed);
        } else {
            listed.run();
        }
    }

    private void loadSubscription(Slot slot) {
        SubscriptionInfo known = subscription(slot.iccid);
        SubscriptionInfo.Builder builder = known != null ? new SubscriptionInfo.Builder(known)
                : new SubscriptionInfo.Builder().setId(++lastSubscriptionId).setIccId(slot.iccid)
                        .setEmbedded(slot.euicc != null).setCardString(slot.cardId)
                        .setCardId(slot.physical).setCarrierId(slot.carrierId)
                        .setDisplayName(slot.spn).setCarrierName(slot.spn);
        if (known == null && slot.euicc != null) {
            for (EuiccProfileInfo profile : slot.euicc.profiles()) {
                if (profile.getIccid().equals(slot.iccid)) {
                    builder.setDisplayName(profile.getNickname())
                            .setCarrierName(profile.getServiceProviderName())
                            .setProfileClass(profile.getProfileClass()).setCarrierId(carrierId(profile));
                }
            }
        }
        SubscriptionInfo loaded = builder.setSimSlotIndex(slot.logicalSlot).setPortIndex(slot.port)
                .build();
        subscriptions.put(loaded.getSubscriptionId(), loaded);
        applicationState(slot, TelephonyManager.SIM_STATE_LOADED);
        carrierConfigChanged(slot.logicalSlot, loaded.getSubscriptionId());
    }

    /** Announces the logical slot's carrier config: its subscription's, or cleared with none. */
    private void carrierConfigChanged(int logicalSlot, int subId) {
        context.sendBroadcast(new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED)
                .putExtra(CarrierConfigManager.EXTRA_SLOT_INDEX, logicalSlot)
                .putExtra(CarrierConfigManager.EXTRA_SUBSCRIPTION_INDEX, subId));
    }

    /** The subscriptions active on the logical slot become inactive. */
    private void deactivate(int logicalSlot) {
        for (SubscriptionInfo info : new ArrayList<>(subscriptions.values())) {
            if (info.getSimSlotIndex() == logicalSlot) {
                subscriptions.put(info.getSubscriptionId(), new SubscriptionInfo.Builder(info)
                        .setSimSlotIndex(SubscriptionManager.INVALID_SIM_SLOT_INDEX).build());
            }
        }
    }

    /** Sets the slot's SIM application state, tells the host and announces it. */
    private void applicationState(Slot slot, int state) {
        slot.simState = state;
        changed();
        context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED, slot, state));
    }

    private Intent simStateIntent(String action, Slot slot, int state) {
        SubscriptionInfo active = activeOn(slot.logicalSlot);
        return new Intent(action).putExtra(TelephonyManager.EXTRA_SIM_STATE, state)
                .putExtra("phone", slot.logicalSlot).putExtra("slot", slot.logicalSlot).putExtra("port", slot.port)
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, active == null
                        ? SubscriptionManager.INVALID_SUBSCRIPTION_ID : active.getSubscriptionId());
    }

    // ITelephony: slots and SIM power.

    /** Maps logical slot i to physical slot physicalSlots[i]. */
    public boolean switchSlots(int[] physicalSlots) {
        List<UiccSlotMapping> mapping = new ArrayList<>();
        for (int logical = 0; logical < physicalSlots.length; logical++) {
            mapping.add(new UiccSlotMapping(0, physicalSlots[logical], logical));
        }
        return setSimSlotMapping(mapping);
    }

    /**
     * Maps each logical slot to the port of the physical slot given: a port that loses its logical
     * slot goes inactive, and the SIM of a port that gains one loads. False for a slot or port the
     * phone lacks, or a port named twice.
     */
    public synchronized boolean setSimSlotMapping(List<UiccSlotMapping> mapping) {
        int[] logicalOf = logicalSlots();
        for (UiccSlotMapping entry : mapping) {
            int port = -1;
            for (int i = 0; i < slots.size(); i++) {
                if (slots.get(i).physical == entry.getPhysicalSlotIndex()
                        && slots.get(i).port == entry.getPortIndex()) {
                    port = i;
                }
            }
            if (port < 0) {
                return false;
            }
            for (int i = 0; i < logicalOf.length; i++) {
                if (logicalOf[i] == entry.getLogicalSlotIndex()) {
                    logicalOf[i] = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
                }
            }
            logicalOf[port] = entry.getLogicalSlotIndex();
        }
        for (int i = 0; i < logicalOf.length; i++) {
            for (int j = i + 1; j < logicalOf.length; j++) {
                if (logicalOf[i] >= 0 && logicalOf[i] == logicalOf[j]) {
                    return false;
                }
            }
        }
        remap(logicalOf);
        return true;
    }

    private int[] logicalSlots() {
        int[] logicalOf = new int[slots.size()];
        for (int i = 0; i < slots.size(); i++) {
            logicalOf[i] = slots.get(i).logicalSlot;
        }
        return logicalOf;
    }

    /**
     * Gives each port its logical slot: one that loses it goes inactive; the slot status is
     * announced, and the ports that gained one come up.
     */
    private void remap(int[] logicalOf) {
        List<Slot> gained = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            Slot slot = slots.get(i);
            if (slot.logicalSlot != logicalOf[i]) {
                if (slot.logicalSlot >= 0 && !slot.emptyTray()) {
                    deactivate(slot.logicalSlot);
                    applicationState(slot, TelephonyManager.SIM_STATE_NOT_READY);
                }
                slot.logicalSlot = logicalOf[i];
                slot.simState = TelephonyManager.SIM_STATE_UNKNOWN;
                gained.add(slot);
            }
        }
        changed();
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_SLOT_STATUS_CHANGED));
        for (Slot slot : gained) {
            if (slot.logicalSlot >= 0) {
                comesUp(slot);
            }
        }
    }

    // ITelephony: the multi-SIM configuration.

    public synchronized int isMultiSimSupported(String callingPackage, String featureId) {
        return supportedModems > 1 ? TelephonyManager.MULTISIM_ALLOWED
                : TelephonyManager.MULTISIM_NOT_SUPPORTED_BY_HARDWARE;
    }

    public synchronized int getSupportedModemCount() {
        return supportedModems;
    }

    public synchronized int getActiveModemCount() {
        return activeModems;
    }

    /**
     * Runs that many modems: ports on a logical slot beyond them go inactive, and free logical slots
     * go to the ports without one, in slot order. Before the phone starts, that is all; on a running
     * phone the new configuration is announced, and the SIMs that gained a logical slot come up on
     * telephony's thread once the modems have restarted, as a phone's do some time after the switch.
     */
    public synchronized void switchMultiSimConfig(int numOfSims) {
        if (numOfSims < 1 || numOfSims > supportedModems) {
            return;
        }
        activeModems = numOfSims;
        int[] logicalOf = logicalSlots();
        for (int i = 0; i < logicalOf.length; i++) {
            if (logicalOf[i] >= numOfSims) {
                logicalOf[i] = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
            }
        }
        for (int logical = 0; logical < numOfSims; logical++) {
            int taken = -1;
            for (int i = 0; i < logicalOf.length; i++) {
                taken = logicalOf[i] == logical ? i : taken;
            }
            for (int i = 0; i < logicalOf.length && taken < 0; i++) {
                if (logicalOf[i] < 0) {
                    logicalOf[i] = logical;
                    taken = i;
                }
            }
        }
        if (!on) {
            for (int i = 0; i < logicalOf.length; i++) {
                slots.get(i).logicalSlot = logicalOf[i];
            }
            changed();
            return;
        }
        changed();
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_MULTI_SIM_CONFIG_CHANGED)
                .putExtra(TelephonyManager.EXTRA_ACTIVE_SIM_SUPPORTED_COUNT, numOfSims));
        handler.execute(() -> {
            try {
                Thread.sleep(MODEM_RESTART_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (this) {
                remap(logicalOf);
            }
        });
    }

    /** The logical slot each active physical slot's port is mapped to. */
    public synchronized List<UiccSlotMapping> getSlotsMapping(String callingPackage) {
        List<UiccSlotMapping> mapping = new ArrayList<>();
        for (Slot slot : slots) {
            if (slot.logicalSlot >= 0) {
                mapping.add(new UiccSlotMapping(slot.port, slot.physical, slot.logicalSlot));
            }
        }
        return mapping;
    }

    /**
     * Powers the SIM of the logical slot down (its card reads ABSENT, its subscription goes
     * inactive) or up: present again, and loaded unless in pass-through mode, where only APDUs
     * reach the card.
     */
    public synchronized void setSimPowerStateForSlot(int logicalSlot, int state) {
        Slot slot = logicalSlot(logicalSlot);
        if (slot == null || slot.power == state) {
            return;
        }
        slot.power = state;
        if (state == TelephonyManager.CARD_POWER_DOWN) {
            deactivate(logicalSlot);
            slot.simState = TelephonyManager.SIM_STATE_ABSENT;
            changed();
            context.sendBroadcast(simStateIntent(TelephonyManager.ACTION_SIM_CARD_STATE_CHANGED, slot,
                    TelephonyManager.SIM_STATE_ABSENT));
            return;
        }
        comesUp(slot);
    }

    /** The card id of the first eUICC (its physical slot's index), or -1 with none. */
    public synchronized int getCardIdForDefaultEuicc(int subId, String callingPackage) {
        for (Slot slot : slots) {
            if (slot.euicc != null) {
                return slot.physical;
            }
        }
        return TelephonyManager.UNINITIALIZED_CARD_ID;
    }

    public synchronized UiccSlotInfo[] getUiccSlotsInfo(String callingPackage) {
        UiccSlotInfo[] out = new UiccSlotInfo[physicalSlots()];
        for (int i = 0; i < out.length; i++) {
            Slot slot = physicalSlot(i);
            out[i] = new UiccSlotInfo(slot.euicc != null, slot.cardId,
                    slot.power == TelephonyManager.CARD_POWER_DOWN || slot.emptyTray()
                            ? UiccSlotInfo.CARD_STATE_INFO_ABSENT : UiccSlotInfo.CARD_STATE_INFO_PRESENT,
                    false, slot.euicc == null, ports(i));
        }
        return out;
    }

    /** The cards in the slots (an empty tray holds none). */
    public synchronized List<UiccCardInfo> getUiccCardsInfo(String callingPackage) {
        List<UiccCardInfo> out = new ArrayList<>();
        for (int i = 0; i < physicalSlots(); i++) {
            Slot slot = physicalSlot(i);
            if (slot.emptyTray()) {
                continue;
            }
            List<UiccPortInfo> ports = ports(i);
            out.add(new UiccCardInfo(slot.euicc != null, i, slot.euicc != null ? slot.cardId : null, i,
                    slot.euicc == null, ports.size() > 1, ports));
        }
        return out;
    }

    /**
     * The physical slot's ports, with the ICCID the modem reads from the card: none for an eUICC
     * port without a profile.
     */
    private List<UiccPortInfo> ports(int physical) {
        List<UiccPortInfo> out = new ArrayList<>();
        for (Slot slot : slots) {
            if (slot.physical == physical) {
                out.add(new UiccPortInfo(slot.euicc != null ? slot.euicc.enabledIccid(slot.port) : slot.iccid,
                        slot.port, slot.logicalSlot, slot.logicalSlot >= 0));
            }
        }
        return out;
    }

    /** The first port of the physical slot, or null. */
    private Slot physicalSlot(int physical) {
        for (Slot slot : slots) {
            if (slot.physical == physical) {
                return slot;
            }
        }
        return null;
    }

    public synchronized int getSimStateForSlotIndex(int logicalSlot) {
        Slot slot = logicalSlot(logicalSlot);
        return slot == null ? TelephonyManager.SIM_STATE_UNKNOWN : slot.simState;
    }

    private Slot logicalSlot(int logicalSlot) {
        for (Slot slot : slots) {
            if (slot.logicalSlot == logicalSlot && logicalSlot >= 0) {
                return slot;
            }
        }
        return null;
    }

    // ITelephony: APDUs to the eUICC.

    public String iccTransmitApduBasicChannelByPort(int slotIndex, int portIndex, String callingPackage,
            int cla, int ins, int p1, int p2, int p3, String data) {
        EuiccCardController.Card card = poweredEuicc(slotIndex);
        return card == null ? null : card.transmit(cla, ins, p1, p2, data == null ? "" : data);
    }

    /**
     * Opens a logical channel to the application of the AID, as the modem does: MANAGE CHANNEL,
     * then SELECT on the new channel. The SELECT response comes back with its status word.
     */
    public IccOpenLogicalChannelResponse iccOpenLogicalChannel(IccLogicalChannelRequest request) {
        EuiccCardController.Card card = poweredEuicc(request.slotIndex);
        if (card == null) {
            return new IccOpenLogicalChannelResponse(IccOpenLogicalChannelResponse.INVALID_CHANNEL,
                    IccOpenLogicalChannelResponse.STATUS_UNKNOWN_ERROR, null);
        }
        String opened = card.transmit(0x00, 0x70, 0x00, 0x00, "");
        if (!opened.endsWith("9000")) {
            return new IccOpenLogicalChannelResponse(IccOpenLogicalChannelResponse.INVALID_CHANNEL,
                    IccOpenLogicalChannelResponse.STATUS_MISSING_RESOURCE, null);
        }
        int channel = Integer.parseInt(opened.substring(0, 2), 16);
        String selected = card.transmit(cla(0x00, channel), 0xA4, 0x04, Math.max(request.p2, 0), request.aid);
        if (!selected.endsWith("9000")) {
            card.transmit(0x00, 0x70, 0x80, channel, "");
            return new IccOpenLogicalChannelResponse(IccOpenLogicalChannelResponse.INVALID_CHANNEL,
                    selected.equals("6A82") ? IccOpenLogicalChannelResponse.STATUS_NO_SUCH_ELEMENT
                            : IccOpenLogicalChannelResponse.STATUS_UNKNOWN_ERROR, null);
        }
        return new IccOpenLogicalChannelResponse(channel, IccOpenLogicalChannelResponse.STATUS_NO_ERROR,
                HexFormat.of().parseHex(selected));
    }

    public String iccTransmitApduLogicalChannelByPort(int slotIndex, int portIndex, int channel, int cla,
            int ins, int p1, int p2, int p3, String data) {
        EuiccCardController.Card card = poweredEuicc(slotIndex);
        return card == null ? null : card.transmit(cla(cla, channel), ins, p1, p2, data == null ? "" : data);
    }

    public boolean iccCloseLogicalChannel(IccLogicalChannelRequest request) {
        EuiccCardController.Card card = poweredEuicc(request.slotIndex);
        return card != null && card.transmit(0x00, 0x70, 0x80, request.channel, "").equals("9000");
    }

    /** The class byte with the channel's number in it (ISO 7816-4). */
    private static int cla(int cla, int channel) {
        return channel < 4 ? (cla & 0xBC) | channel : (cla & 0xB0) | 0x40 | (channel - 4);
    }

    private synchronized EuiccCardController.Card poweredEuicc(int physicalSlot) {
        Slot slot = physicalSlot(physicalSlot);
        return slot == null || slot.power == TelephonyManager.CARD_POWER_DOWN ? null : slot.euicc;
    }

    // ISub: the subscription records.

    public synchronized List<SubscriptionInfo> getAllSubInfoList(String callingPackage, String featureId) {
        return new ArrayList<>(subscriptions.values());
    }

    public synchronized List<SubscriptionInfo> getActiveSubscriptionInfoList(String callingPackage,
            String featureId, boolean isForAllProfiles) {
        List<SubscriptionInfo> out = new ArrayList<>();
        for (SubscriptionInfo info : subscriptions.values()) {
            if (info.getSimSlotIndex() >= 0) {
                out.add(info);
            }
        }
        return out;
    }

    /** The active subscriptions and those of every eUICC profile. */
    public synchronized List<SubscriptionInfo> getAvailableSubscriptionInfoList(String callingPackage,
            String featureId) {
        List<SubscriptionInfo> out = new ArrayList<>();
        for (SubscriptionInfo info : subscriptions.values()) {
            if (info.getSimSlotIndex() >= 0 || info.isEmbedded()) {
                out.add(info);
            }
        }
        return out;
    }

    public synchronized boolean isActiveSubId(int subId, String callingPackage, String featureId) {
        SubscriptionInfo info = subscriptions.get(subId);
        return info != null && info.getSimSlotIndex() >= 0;
    }

    /** The modem can turn a physical SIM's applications off. */
    public boolean canDisablePhysicalSubscription() {
        return true;
    }

    /**
     * Turns the applications of the physical SIM of the subscription off (its subscription goes
     * inactive, its state NOT_READY) or on again (it loads).
     */
    public synchronized void setUiccApplicationsEnabled(boolean enabled, int subId) {
        SubscriptionInfo info = subscriptions.get(subId);
        for (Slot slot : slots) {
            if (info != null && slot.euicc == null && info.getIccId().equals(slot.iccid)
                    && slot.applications != enabled) {
                slot.applications = enabled;
                subscriptions.put(subId, new SubscriptionInfo.Builder(info).setUiccApplicationsEnabled(enabled).build());
                if (enabled) {
                    comesUp(slot);
                    return;
                }
                deactivate(slot.logicalSlot);
                applicationState(slot, TelephonyManager.SIM_STATE_NOT_READY);
            }
        }
    }

    // IPhoneSubInfo and ITelephony: what the SIM of a subscription answers.

    public synchronized String getSubscriberIdForSubscriber(int subId, String callingPackage, String featureId) {
        Usim usim = usim(subId);
        return usim == null ? null : usim.imsi();
    }

    /** The operator (MCC and MNC) of the subscription's SIM, which telephony reads from its IMSI. */
    public synchronized String getSimOperatorNumeric(int subId) {
        Usim usim = usim(subId);
        return usim == null ? "" : usim.mccMnc();
    }

    /** The service provider name of the subscription's SIM, "" where that SIM is not loaded. */
    public synchronized String getSimOperatorName(int subId) {
        SubscriptionInfo info = subscriptions.get(subId);
        return info == null || info.getSimSlotIndex() < 0 || info.getCarrierName() == null ? ""
                : info.getCarrierName().toString();
    }

    public synchronized int getSubscriptionCarrierId(int subId) {
        SubscriptionInfo info = subscriptions.get(subId);
        return info == null ? TelephonyManager.UNKNOWN_CARRIER_ID : info.getCarrierId();
    }

    /**
     * The USIM's answer to an EAP-AKA challenge: a successful 3G authentication with its RES (and
     * a CK and IK of zeros). Holding no keys, it checks no AUTN and gives the same RES to every
     * challenge, so the challenge is not needed.
     */
    public synchronized String getIccSimChallengeResponse(int subId, int appType, int authType, String data,
            String callingPackage, String featureId) {
        Usim usim = usim(subId);
        if (usim == null || appType != TelephonyManager.APPTYPE_USIM
                || authType != TelephonyManager.AUTHTYPE_EAP_AKA) {
            return null;
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        answer.write(0xDB);
        answer.write(usim.res().length);
        answer.writeBytes(usim.res());
        for (int key = 0; key < 2; key++) {
            answer.write(16);
            answer.writeBytes(new byte[16]);
        }
        return Base64.getEncoder().encodeToString(answer.toByteArray());
    }

    private Usim usim(int subId) {
        SubscriptionInfo info = subscriptions.get(subId);
        return info == null ? null : usims.get(info.getIccId());
    }

    /** 1 when the subscription is known and now carries the flag, else 0. */
    public synchronized int setOpportunistic(boolean opportunistic, int subId, String callingPackage) {
        SubscriptionInfo info = subscriptions.get(subId);
        if (info == null) {
            return 0;
        }
        subscriptions.put(subId, new SubscriptionInfo.Builder(info).setOpportunistic(opportunistic).build());
        changed();
        return 1;
    }

    /** Puts the subscriptions into a new group; an id telephony does not know is refused. */
    public synchronized ParcelUuid createSubscriptionGroup(int[] subIds, String callingPackage) {
        for (int subId : subIds) {
            if (!subscriptions.containsKey(subId)) {
                throw new IllegalArgumentException("Invalid subscription id " + subId);
            }
        }
        ParcelUuid group = new ParcelUuid(UUID.randomUUID());
        setGroup(subIds, group.toString());
        return group;
    }

    /** Takes the subscriptions out of the group; one that is not in it is refused. */
    public synchronized void removeSubscriptionsFromGroup(int[] subIds, ParcelUuid group, String callingPackage) {
        for (int subId : subIds) {
            SubscriptionInfo info = subscriptions.get(subId);
            if (info == null || !group.equals(info.getGroupUuid())) {
                throw new IllegalArgumentException("Subscription " + subId + " is not in group " + group);
            }
        }
        setGroup(subIds, "");
    }

    private void setGroup(int[] subIds, String group) {
        for (int subId : subIds) {
            subscriptions.put(subId, new SubscriptionInfo.Builder(subscriptions.get(subId)).setGroupUuid(group).build());
        }
        changed();
    }

    public synchronized List<SubscriptionInfo> getSubscriptionsInGroup(ParcelUuid group, String callingPackage,
            String featureId) {
        List<SubscriptionInfo> out = new ArrayList<>();
        for (SubscriptionInfo info : subscriptions.values()) {
            if (group.equals(info.getGroupUuid())) {
                out.add(info);
            }
        }
        return out;
    }

    /** Lists again the profiles of the eUICC with that card id (its physical slot's index). */
    public void requestEmbeddedSubscriptionInfoListRefresh(int cardId) {
        refreshEmbeddedSubscriptions(cardId, () -> {});
    }

    /**
     * Asks the eSIM service for the profiles of the eUICC in the physical slot and keeps them as
     * embedded subscriptions: a new ICCID gets a new subscription, a known one its new name and
     * class, and an inactive one whose profile is gone is no longer embedded (so no longer
     * available), while its record stays, as callers still ungroup a deleted profile's subscription.
     * Then done runs.
     */
    public void refreshEmbeddedSubscriptions(int physicalSlot, Runnable done) {
        IEuiccService service;
        synchronized (this) {
            service = euiccService;
        }
        if (service == null) {
            done.run();
            return;
        }
        try {
            service.getEuiccProfileInfoList(physicalSlot, new IGetEuiccProfileInfoListCallback.Stub() {
                @Override
                public void onComplete(GetEuiccProfileInfoListResult result) {
                    if (result.getResult() == EuiccService.RESULT_OK) {
                        updateEmbedded(physicalSlot, result.getProfiles());
                    }
                    done.run();
                }
            });
        } catch (RemoteException e) {
            done.run();
        }
    }

    private synchronized void updateEmbedded(int physicalSlot, List<EuiccProfileInfo> profiles) {
        List<String> listed = new ArrayList<>();
        for (EuiccProfileInfo profile : profiles) {
            listed.add(profile.getIccid());
            SubscriptionInfo known = subscription(profile.getIccid());
            SubscriptionInfo info = (known != null ? new SubscriptionInfo.Builder(known)
                    : new SubscriptionInfo.Builder().setId(++lastSubscriptionId).setIccId(profile.getIccid())
                            .setSimSlotIndex(SubscriptionManager.INVALID_SIM_SLOT_INDEX))
                    .setEmbedded(true).setCardId(physicalSlot).setCardString(physicalSlot(physicalSlot).cardId)
                    .setDisplayName(profile.getNickname()).setCarrierName(profile.getServiceProviderName())
                    .setProfileClass(profile.getProfileClass()).setCarrierId(carrierId(profile)).build();
            subscriptions.put(info.getSubscriptionId(), info);
        }
        subscriptions.replaceAll((subId, info) -> info.isEmbedded() && info.getCardId() == physicalSlot
                && info.getSimSlotIndex() < 0 && !listed.contains(info.getIccId())
                ? new SubscriptionInfo.Builder(info).setEmbedded(false).build() : info);
        changed();
    }

    /**
     * The carrier of a profile's subscription, which a phone resolves from the operator its profile
     * names (its carrier identifier); with no carrier database here, the carrier id that identifier
     * carries, or unknown.
     */
    private static int carrierId(EuiccProfileInfo profile) {
        CarrierIdentifier carrier = profile.getCarrierIdentifier();
        return carrier == null ? TelephonyManager.UNKNOWN_CARRIER_ID : carrier.getCarrierId();
    }

    private SubscriptionInfo subscription(String iccid) {
        for (SubscriptionInfo info : subscriptions.values()) {
            if (info.getIccId().equals(iccid)) {
                return info;
            }
        }
        return null;
    }

    private SubscriptionInfo activeOn(int logicalSlot) {
        for (SubscriptionInfo info : subscriptions.values()) {
            if (info.getSimSlotIndex() == logicalSlot && logicalSlot >= 0) {
                return info;
            }
        }
        return null;
    }

    /**
     * The binder interface (ITelephony or ISub) whose calls this stand-in's public methods of the
     * same name and parameters answer; every other call answers nothing (null, 0 or false).
     */
    public final <T extends IInterface> T asInterface(Class<T> type) {
        Binder binder = new Binder();
        T service = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    if (method.getName().equals("asBinder")) {
                        return binder;
                    }
                    Method answer;
                    try {
                        answer = TelephonyStandIn.class.getMethod(method.getName(), method.getParameterTypes());
                    } catch (NoSuchMethodException e) {
                        return nothing(method.getReturnType());
                    }
                    try {
                        return answer.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
        binder.attachInterface(service, type.getName());
        return service;
    }

    private static Object nothing(Class<?> type) {
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
