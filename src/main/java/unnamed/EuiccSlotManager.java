/*
 * Reads SIM slot, port and card state from the platform telephony service and switches which
 * physical slot or port is active. It also carries a set of small helpers that have nothing to do
 * with SIM slots. Every instance method works through the single `holder` field, cast to whatever
 * type that method expects, so a method is usable only on an instance built with the matching
 * constructor. The slot methods take `holder` as a `Context`, build `SlotInfo` snapshots from
 * `UiccSlotInfo` and `UiccCardInfo`, and pick slots or ports from those snapshots. Each switch
 * follows the same order: register a receiver around a `CountDownLatch`, start the switch, wait,
 * log an action record, then unregister. Checked exceptions are rethrown unchecked through
 * `sneakyThrow`.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Optional;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

public final class EuiccSlotManager {

    /**
     * Only state of the class, fixed by whichever constructor ran. Examples are a Context, a List,
     * a Map, a Handler or a WeakReference to a View. Each method casts it to the type it needs, so
     * calling a method on an instance built with a different constructor throws
     * ClassCastException.
     */
    public final Object holder;

    /**
     * True only when multi-port support is on and `hasUiccCard` accepts the id. The first card in
     * the telephony list with this id must also be an eUICC, and every one of its ports must pass
     * `SlotPredicate.activePort`. A card whose id matches but is not an eUICC is skipped and the
     * scan goes on. A null card list gives false.
     */
    public static boolean isEuiccCardPresent(int cardId) {
        if (FeatureFlags.isMultiPortSupported() && hasUiccCard(cardId)) {
            // The card list is fetched again here, separately from the fetch inside `hasUiccCard`,
            // so the two checks read two separate answers from the telephony service.
            List<UiccCardInfo> uiccCards = EuiccApp.instance.getSystemService(TelephonyManager.class).getUiccCardsInfo();
            if (uiccCards == null) {
                Logger.getInstance().debug("UICC cards info list is empty.");
                return false;
            }

            for (UiccCardInfo card : uiccCards) {
                if (card.getCardId() == cardId && card.isEuicc()) {
                    // `allMatch` over an empty port list is true, so a matching eUICC with no
                    // ports counts as present.
                    return Collection$_EL.stream(card.getPorts()).allMatch(SlotPredicate.activePort);
                }
            }
        }
        return false;
    }

    /**
     * With multi-port support, asks whether any reported card passes `IntKindFilter` built from
     * this card id. Without multi-port support, or when the platform returns no card list, the
     * answer is false.
     */
    public static boolean hasUiccCard(int cardId) {
        if (FeatureFlags.isMultiPortSupported()) {
            List<UiccCardInfo> uiccCards = EuiccApp.instance.getSystemService(TelephonyManager.class).getUiccCardsInfo();
            if (uiccCards == null) {
                Logger.getInstance().debug("UICC cards info list is empty.");
                return false;
            }

            return Collection$_EL.stream(uiccCards).anyMatch(new IntKindFilter(cardId, 4));
        }

        return false;
    }

    /**
     * A null slot is inactive. On multi-port builds a slot is active if at least one non-null port
     * reports active; otherwise the slot-level active flag decides.
     */
    public static boolean isSlotActive(UiccSlotInfo slotInfo) {
        if (slotInfo == null) {
            return false;
        }

        if (FeatureFlags.isMultiPortSupported()) {
            for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                if (portInfo != null && portInfo.isActive()) {
                    return true;
                }
            }
        } else {
            return slotInfo.getIsActive();
        }
        return false;
    }

    /**
     * A card id counts as an EID only when it is non-empty and exactly 32 characters long.
     * `getSlotInfos` treats any other non-empty card id as an ICCID, so a 20-character id goes to
     * the ICCID side.
     */
    public static boolean isEid(String cardId) {
        return StringUtils.isNotEmpty(cardId) && cardId.length() == 32;
    }

    /**
     * Static lookup through the app-wide slot manager rather than this instance. It builds a full
     * `SlotInfo` snapshot and returns the logical slot of the first port whose index matches. A
     * physical slot outside the array raises `EuiccException4`, which escapes unchecked. A missing
     * port gives -1.
     */
    public static final int getLogicalSlotIndex(int physicalSlotId, int portIndex) {
        try {
            SlotInfo[] slotInfos = EuiccApp.instance.getSlotManager().getSlotInfos();
            if (physicalSlotId < 0 || physicalSlotId >= slotInfos.length) {
                throw new EuiccException4(StringUtils2.format(physicalSlotId, "Physical slot does not exist: "));
            }
            // The snapshot stores ports as `ProfileInfo2` entries built in `getSlotInfos`, so
            // `portIndex` and `logicalSlotIndex` here are the values copied from the platform's
            // port info.
            for (ProfileInfo2 portInfo : (List<ProfileInfo2>) slotInfos[physicalSlotId].ports) {
                if (portIndex == portInfo.portIndex) {
                    return portInfo.logicalSlotIndex;
                }
            }
            return -1;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * With more than one SIM slot, the subscriptions for `slotIndex` are used, but only if
     * multi-active slots are supported; otherwise null is returned and a notice is logged. With a
     * single slot, `slotIndex` is ignored and the first subscription of the first non-empty list
     * is returned.
     */
    public static final SubscriptionInfo getFirstSubscriptionInfo(SubscriptionListUtil subscriptionsBySlot,
            int slotIndex) {
        if (EuiccApp.instance.getSlotManager().hasMultipleActiveSlots()) {
            if (!FeatureFlags.isMultiActiveSlotSupported()) {
                Logger.getInstance().notice("Multiple active slots not supported until Q");
                return null;
            }
            List subscriptions = (List) subscriptionsBySlot.get(slotIndex);
            if (subscriptions != null && subscriptions.size() > 0) {
                return (SubscriptionInfo) subscriptions.get(0);
            }
            return null;
        }
        if (subscriptionsBySlot.isEmpty()) {
            return null;
        }
        // Walks the map's value lists in the iteration order that `ActivationRequest` provides.
        // The first non-empty list wins, so empty or null lists for earlier slots are passed over.
        Iterator iterator = ((ActivationRequest) subscriptionsBySlot.values()).listIterator();
        while (iterator.hasNext()) {
            List subscriptions = (List) iterator.next();
            if (subscriptions != null && subscriptions.size() > 0) {
                return (SubscriptionInfo) subscriptions.get(0);
            }
        }
        return null;
    }

    /**
     * Without multi-active-slot support, a subscription is operational exactly when its ICCID
     * passes `StringUtils.isValidIccid`. With support, a class-2 non-opportunistic profile gives
     * true. An opportunistic profile that carries a group UUID gives false.
     */
    public static final boolean isOperationalSubscription(SubscriptionInfo info) {
        if (FeatureFlags.isMultiActiveSlotSupported()) {
            int profileClass = info.getProfileClass();
            boolean operational = false;
            // Skip profile classes 0 and 1; an opportunistic profile counts only without a group.
            if (profileClass != 0 && info.getProfileClass() != 1) {
                if (info.isOpportunistic()) {
                    if (info.getGroupUuid() == null) {
                        return true;
                    }
                } else {
                    operational = true;
                }
            }
            return operational;
        }
        return StringUtils.isValidIccid(info.getIccId());
    }

    /**
     * Turns the request into a future. If that future fails with `FetchException`, it completes
     * instead with `FallbackHandlers.defaultValue`, and the handler runs on
     * `InlineExecutor.INSTANCE`. Other failures pass through unchanged.
     */
    public static ResultFuture withFallback(FetchRequest request) {
        return FutureUtils.catching(RequestFutures.toFuture(request), FetchException.class,
                FallbackHandlers.defaultValue, InlineExecutor.INSTANCE);
    }

    /**
     * Wraps a collection item info with both the heading and selected flags set to false. It uses
     * the constructor that ignores its two marker arrays, so `holder` is the item info itself.
     */
    public static EuiccSlotManager createCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex,
            int columnSpan) {
        return new EuiccSlotManager(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false,
                        false),
                null, null);
    }

    public static String cacheFileName(String url, CacheFileType type, boolean temporary) {
        return "lottie_cache_" + url.replaceAll("\\W+", "")
                + (temporary ? ".temp".concat(String.valueOf(type.suffix)) : type.suffix);
    }

    /**
     * Gathers eUICC slot indices, keeping only removable ones when `isRemovableEsimDefault` is
     * true. A single candidate is returned directly. With several candidates, the first active one
     * wins, then with multi-active support the first non-removable one. Otherwise the result is
     * -1. Example: an inactive removable eUICC at 0 and an inactive embedded eUICC at 1 give 1
     * when multi-active slots are supported and -1 when they are not.
     */
    private final int findPreferredEuiccSlot(UiccSlotInfo[] slotInfos) {
        if (slotInfos == null) {
            Logger.getInstance().error("slotInfos is null");
            return -1;
        }

        List<Integer> euiccSlots = new ArrayList<>(slotInfos.length);
        boolean isRemovableSlotEsimDefaulted = isRemovableEsimDefault();
        Logger.getInstance().info(StringUtils2.formatBoolean(isRemovableSlotEsimDefaulted, "isRemovableEsimDefault: "));
        for (int i = 0; i < slotInfos.length; i++) {
            if (slotInfos[i] != null && slotInfos[i].getIsEuicc()
                    && (!isRemovableSlotEsimDefaulted || slotInfos[i].isRemovable())) {
                euiccSlots.add(i);
            }
        }

        if (euiccSlots.isEmpty()) {
            Logger.getInstance().error("Cannot find Euicc on device");
            return -1;
        }

        if (euiccSlots.size() == 1) {
            return euiccSlots.get(0);
        }

        // In case there are multiple EUICCs, use the one that is active currently
        for (int id : euiccSlots) {
            if (isSlotActive(slotInfos[id])) {
                return id;
            }
        }

        if (FeatureFlags.isMultiActiveSlotSupported()) {
            // Otherwise prefer a non-removable eUICC.
            for (int id : euiccSlots) {
                if (!slotInfos[id].isRemovable()) {
                    return id;
                }
            }
        }

        return -1;
    }

    /**
     * Builds a fresh `SlotInfo` snapshot on every call, so each call asks the telephony service
     * again.
     */
    public final boolean hasActiveEuicc() {
        return hasActiveEuiccSlot(this.getSlotInfos());
    }

    /**
     * A slot state of 1 means active, as the log text in `hasActiveEuiccSlot` spells out. The
     * first removable slot in that state gives true.
     */
    public final boolean hasActiveRemovableSlot() {
        for (SlotInfo slot : this.getSlotInfos()) {
            if (slot.removable && slot.slotState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first port in the snapshot with the requested index decides the answer; `getSlotInfos`
     * stores `active` as 1 or 0. A physical slot id outside the array is logged and reported as
     * inactive, and so is a port index that is not found.
     */
    public final boolean isPortActive(int physicalSlotId, int portIndex) {
        try {
            for (ProfileInfo2 portInfo : (List<ProfileInfo2>) this.getPhysicalSlot(physicalSlotId).ports) {
                if (portInfo != null && portInfo.portIndex == portIndex) {
                    return portInfo.active == 1;
                }
            }
        } catch (EuiccException4 e) {
            Logger.getInstance()
                    .error(e, "Failed to get the physical slot status.  return port active false");
        }
        return false;
    }

    /**
     * -1 is the "no slot" value returned by the lookup methods here and is rejected up front. An
     * index at or past the end of the platform array also gives false.
     */
    public final boolean isPhysicalSlotActive(int physicalSlotId) {
        if (physicalSlotId == -1) {
            Logger.getInstance().debug("Invalid physical slot index: -1");
            return false;
        }

        UiccSlotInfo[] uiccSlots = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlots != null && physicalSlotId < uiccSlots.length) {
            if (FeatureFlags.isMultiPortSupported()) {
                // On multi-port builds a slot counts as active if any of its ports passes
                // `SlotPredicate.activePortSecond`.
                return Collection$_EL.stream(uiccSlots[physicalSlotId].getPorts())
                        .anyMatch(SlotPredicate.activePortSecond);
            } else {
                return uiccSlots[physicalSlotId].getIsActive();
            }
        }
        return false;
    }

    /**
     * Decided only by how many SIM slots the modem reports, not by how many slots are active now.
     * A dual-SIM device reports 2 and so returns true even with one slot in use.
     */
    public final boolean hasMultipleActiveSlots() {
        return getSimSlotCount() > 1;
    }

    /**
     * Looks only at removable slots, and the flag picks the card-state test rather than the kind
     * of slot. With true, the first removable slot whose card state is not 1 is returned. With
     * false, the card state must be exactly 2. Null means none qualifies.
     */
    public final SlotInfo findAvailableSlot(boolean removable) {
        for (SlotInfo slotInfo : this.getSlotInfos()) {
            if (slotInfo.removable) {
                int slotState = slotInfo.cardState;
                if (!(removable ? (slotState != 1) : (slotState == 2))) {
                    slotInfo = null;
                }
                if (slotInfo != null) {
                    return slotInfo;
                }
            }
        }
        return null;
    }

    /**
     * Only the first eUICC slot that qualifies is examined, with the removable-default filter
     * applied. Its first port that passes `SlotPredicate.inactivePort` supplies the index. If that
     * slot has no such port the result is -1, even when a later slot might have one.
     */
    public final int getEuiccPortIndex() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();

        if (slotInfos == null || slotInfos.length <= 0) {
            return -1;
        }

        boolean isRemovableSlotEsimDefaulted = isRemovableEsimDefault();
        Logger.getInstance().info(StringUtils2.formatBoolean(isRemovableSlotEsimDefaulted, "isRemovableEsimDefault: "));
        for (UiccSlotInfo slotInfo : slotInfos) {
            if (slotInfo != null && slotInfo.getIsEuicc() && (!isRemovableSlotEsimDefaulted
                    || slotInfo.isRemovable())) {
                return (Integer) Collection$_EL.stream(slotInfo.getPorts())
                    .filter(SlotPredicate.inactivePort)
                    .findFirst()
                    .map(SwitchFunction.portIndexFunction).orElse(-1);
            }
        }

        return -1;
    }

    public final int getDefaultSlotPort() {
        // The active slot entry is (physical slot, port), with (-1, -1) when nothing is active. It
        // and the removable slot's state are both read before the branch on slot count.
        Map.Entry<Integer, Integer> slot = getActiveSlotEntry();
        boolean isRemovableSlotActivated = isPhysicalSlotActive(getRemovableSlotIndex());
        if (hasMultipleActiveSlots()) {
            if (slot.getKey() == -1) {
                // No active slot found.
                return -1;
            }
            // Without a UICC card on the active slot, use port 0.
            if (!hasUiccCard(getCardIdForSlot(slot.getKey()))) {
                return 0;
            }

            // Scans the active slot's ports in order and returns the first active port. Its
            // logical slot must have no active subscription or only an opportunistic one.
            UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
            if (slotInfos != null && slotInfos.length > slot.getKey()) {
                for (UiccPortInfo portInfo : slotInfos[slot.getKey()].getPorts()) {
                    if (portInfo.isActive()) {
                        // Skip active ports whose subscription is not opportunistic.
                        SubscriptionInfo info =
                                ((SubscriptionManager) ((Context) holder).getSystemService(
                                        Context.TELEPHONY_SUBSCRIPTION_SERVICE))
                                        .getActiveSubscriptionInfoForSimSlotIndex(
                                                portInfo.getLogicalSlotIndex());
                        if (info != null && !info.isOpportunistic()) {
                            continue;
                        }
                        return portInfo.getPortIndex();
                    }
                }
            }

            // When no suitable port is found but the removable slot is active and no carrier name
            // is available, an inactive eUICC port from `getEuiccPortIndex` is offered instead.
            if (isRemovableSlotActivated && StringUtils.getCarrierName((Context) holder) == null) {
                return getEuiccPortIndex();
            }
            return -1;
        }
        if (isRemovableSlotActivated) {
            // Connect to the removable slot's port 0.
            return 0;
        }
        // Connect to the active slot's port.
        return slot.getValue();
    }

    /**
     * Returns the index of the first port in the slot accepted by `PredicateFilter` for the given
     * subscription id. When nothing matches, `get()` throws `NoSuchElementException`, which is
     * logged, and -1 is returned. A null or empty port list also gives -1.
     */
    public final int getActivePortIndexForIccid(int slotId, String subscriptionID) {
        try {
            // Lets the catch below name the checked exception.
            if (false) {
                throw (EuiccException3) null;
            }
            Collection portInfoList = getPortsInSlot(slotId);
            if (portInfoList != null && portInfoList.size() > 0) {
                return ((UiccPortInfo) Collection$_EL.stream(portInfoList).filter(
                        new PredicateFilter(subscriptionID, 0)).findFirst().get())
                            .getPortIndex();
            }
        } catch (EuiccException3 | NoSuchElementException ex) {
            Logger.getInstance()
                .error(ex, "Error retrieving active port from slot %d, iccid %s ", slotId,
                    subscriptionID);
        }
        return -1;
    }

    /**
     * Looked up from the Context `holder` on every call, so each slot query sees whatever the
     * service reports at that moment.
     */
    public final TelephonyManager getTelephonyManager() {
        return (TelephonyManager) ((Context) holder).getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * True only on multi-port builds when the app reports a removable slot and the modem has more
     * than one SIM slot. The stored "removable_esim_default_check_needed" flag must also be set
     * (it defaults to false), and some slot must pass `SlotPredicate.removableEuiccSlot`. When
     * true, the eUICC lookups in this class restrict themselves to removable slots.
     */
    private final boolean isRemovableEsimDefault() {
        if (FeatureFlags.isMultiPortSupported()) {
            boolean isDefaultCheckNeeded = EuiccPreferences.getPreferences().getBoolean(
                    "removable_esim_default_check_needed", false);
            if (EuiccApp.instance.hasRemovable() && hasMultipleActiveSlots()
                    && isDefaultCheckNeeded) {
                UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
                if (slotInfos != null && slotInfos.length > 0) {
                    return DesugarArrays.stream(slotInfos)
                            .anyMatch(SlotPredicate.removableEuiccSlot);
                }
            }
        }
        return false;
    }

    /**
     * On multi-port builds, returns the logical slot of the first active port on a qualifying
     * eUICC slot. Otherwise it maps the active physical eUICC slot to the logical slot the
     * platform reports for it. -1 means none.
     */
    public final int getActiveLogicalSlot() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            return -1;
        }

        if (FeatureFlags.isMultiPortSupported()) {
            boolean isRemovableSlotEsimDefaulted = isRemovableEsimDefault();
            Logger.getInstance().info(StringUtils2.formatBoolean(isRemovableSlotEsimDefaulted, "isRemovableEsimDefault: "));
            for (UiccSlotInfo uiccSlotInfo : slotInfos) {
                for (UiccPortInfo portInfo : uiccSlotInfo.getPorts()) {
                    if (portInfo.isActive() && uiccSlotInfo.getIsEuicc()
                            && (!isRemovableSlotEsimDefaulted || uiccSlotInfo.isRemovable())) {
                        return portInfo.getLogicalSlotIndex();
                    }
                }
            }
            return -1;
        }

        int i = getActivePhysicalSlotIndex();
        if (i != -1 && slotInfos.length >= i) {
            return slotInfos[i].getLogicalSlotIdx();
        }
        return -1;
    }

    /**
     * Returns the index of the first eUICC slot, limited to removable ones when the removable-eSIM
     * default applies, that has an active port on multi-port builds or an active flag otherwise.
     * Non-eUICC slots are never returned.
     */
    public final int getActivePhysicalSlotIndex() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos != null) {
            boolean isRemovableSlotEsimDefaulted = isRemovableEsimDefault();
            Logger.getInstance().info(StringUtils2.formatBoolean(isRemovableSlotEsimDefaulted, "isRemovableEsimDefault: "));
            for (int i = 0; i < slotInfos.length; i++) {
                UiccSlotInfo slotInfo = slotInfos[i];
                if (slotInfo != null && slotInfo.getIsEuicc() && (
                        !isRemovableSlotEsimDefaulted || slotInfo.isRemovable())) {
                    if (FeatureFlags.isMultiPortSupported()) {
                        for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                            if (portInfo.isActive()) {
                                return i;
                            }
                        }
                    } else if (slotInfo.getIsActive()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds a whole new snapshot just to return one slot, so repeated calls in a loop each query
     * the telephony service again.
     */
    public final SlotInfo getPhysicalSlot(int physicalSlotId) throws EuiccException4 {
        final SlotInfo[] slotInfos = getSlotInfos();
        if (physicalSlotId < 0 || physicalSlotId >= slotInfos.length) {
            throw new EuiccException4(StringUtils2.format(physicalSlotId, "Physical slot does not exist: "));
        }
        return slotInfos[physicalSlotId];
    }

    /**
     * Without multi-port support, an active slot is treated as having only port 0. On multi-port
     * builds, the first active port's index is returned.
     */
    public final int getActivePortIndex(int physicalSlotId) {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null || physicalSlotId == -1) {
            return -1;
        }

        if (FeatureFlags.isMultiPortSupported()) {
            for (UiccPortInfo portInfo : slotInfos[physicalSlotId].getPorts()) {
                if (portInfo.isActive()) {
                    return portInfo.getPortIndex();
                }
            }
        } else if (slotInfos[physicalSlotId].getIsActive()) {
            return 0;
        }
        return -1;
    }

    /**
     * Uses the active modem count when the feature flag allows, otherwise the older phone count.
     * `hasMultipleActiveSlots` and the early returns in the switch methods depend on this value.
     */
    public final int getSimSlotCount() {
        if (FeatureFlags.isMultiSimModemSupported()) {
            return getTelephonyManager().getActiveModemCount();
        } else {
            return getTelephonyManager().getPhoneCount();
        }
    }

    /**
     * Returns the card id of the first card matched to this slot: through `IntKindFilter` on
     * multi-port builds, or by comparing the card's slot index otherwise. -2, not -1, is returned
     * when there is no card list or no match.
     */
    public final int getCardIdForSlot(int slotIndex) {
        List<UiccCardInfo> uiccCards = getTelephonyManager().getUiccCardsInfo();
        if (uiccCards == null) {
            Logger.getInstance().debug("UICC cards info list is empty.");
            return -2;
        }
        if (FeatureFlags.isMultiPortSupported()) {
            Optional cardInfo = Collection$_EL.stream(uiccCards).filter(new IntKindFilter(slotIndex, 3))
                    .findFirst();
            if (cardInfo.isPresent()) {
                return ((UiccCardInfo) cardInfo.get()).getCardId();
            }
        } else {
            for (UiccCardInfo card : uiccCards) {
                if (card != null && card.getSlotIndex() == slotIndex) {
                    return card.getCardId();
                }
            }
        }
        return -2;
    }

    /**
     * Returns the first slot the platform marks removable, or -1 when there is none or no slot
     * array.
     */
    public final int getRemovableSlotIndex() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            return -1;
        }

        for (int i = 0; i < slotInfos.length; i++) {
            if (slotInfos[i].isRemovable()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first slot that is active by `isSlotActive` and not removable, or -1.
     */
    public final int getNonRemovableActiveSlot() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            return -1;
        }

        for (int i = 0; i < slotInfos.length; i++) {
            if (isSlotActive(slotInfos[i]) && !slotInfos[i].isRemovable()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first card accepted by `IntKindFilter` for this slot id, or null. `getSlotInfos`
     * calls it with the slot's array index and falls back to slot-level data on null.
     */
    private static final UiccCardInfo findCardInfoById(List list, int slotId) {
        return (UiccCardInfo) Collection$_EL.stream(list).filter(new IntKindFilter(slotId, 2)).findFirst()
                .orElse(null);
    }

    /**
     * Pairs the active physical eUICC slot with its first active port index; builds without
     * multi-port report port 0. The entry (-1, -1) stands for "nothing active" and
     * `getDefaultSlotPort` tests its key against -1.
     */
    public final Map.Entry getActiveSlotEntry() {
        Map.Entry empty = SubscriptionUtils.entryOf(-1, -1);

        // Find out the active physical slot.
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            return empty;
        }

        int physicalSlot = getActivePhysicalSlotIndex();
        if (physicalSlot == -1) {
            return empty;
        }

        if (physicalSlot >= slotInfos.length || physicalSlot < 0) {
            Logger.getInstance().error("getPortsInSlot: slotId %d is outside slotInfos of size %d",
                    physicalSlot, slotInfos.length);
        }

        UiccSlotInfo slotInfo = slotInfos[physicalSlot];
        if (slotInfo != null) {
            if (FeatureFlags.isMultiPortSupported()) {
                for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                    if (portInfo.isActive()) {
                        return SubscriptionUtils.entryOf(physicalSlot, portInfo.getPortIndex());
                    }
                }
            } else if (slotInfo.getIsActive()) {
                return SubscriptionUtils.entryOf(physicalSlot, 0);
            }
        } else {
            Logger.getInstance().error("No SlotInfo found for slotId=%d in slotInfos=%s", physicalSlot,
                    Arrays.toString(slotInfos));
        }
        return empty;
    }

    /**
     * Builds one `SlotInfo` per platform slot. A null array or a null entry raises
     * `EuiccException4`, which escapes unchecked. Card states 1 and 2 are kept and every other
     * value becomes 0. Multi-port builds list every port with its ICCID; builds without it get a
     * single read-only port 0 entry. When card info gives neither EID nor ICCID, the slot's card
     * id fills whichever one `isEid` picks.
     */
    public final SlotInfo[] getSlotInfos() {
        try {
            RuntimeChecks.checkInitialized();

            UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
            if (uiccSlotsInfo == null) {
                throw new EuiccException4("UiccSlotInfo[] is null.");
            }
            SlotInfo[] slotInfo = new SlotInfo[uiccSlotsInfo.length];

            // This stored list decides removability only when multi-active slots are not
            // supported; otherwise card or slot info decides.
            List enabledEuiccSlots = EuiccApp.instance.getPreferencesList().getList();
            List<UiccCardInfo> uiccCardsInfo = Collections.emptyList();

            if (FeatureFlags.isMultiActiveSlotSupported()) {
                uiccCardsInfo = getTelephonyManager().getUiccCardsInfo();
                if (uiccCardsInfo == null) {
                    uiccCardsInfo = Collections.emptyList();
                }
            }

            int state;
            for (int index = 0; index < uiccSlotsInfo.length; index++) {
                UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[index];
                if (uiccSlotInfo == null) {
                    throw new EuiccException4(
                            StringUtils2.formatWithSuffix(index, "UiccSlotInfo for slot: ", " is null."));
                }
                switch (uiccSlotInfo.getCardStateInfo()) {
                    case 1:
                        state = 1;
                        break;
                    case 2:
                        state = 2;
                        break;
                    default:
                        state = 0;
                }
                boolean isEuicc = uiccSlotInfo.getIsEuicc();
                if (FeatureFlags.isMultiPortSupported()) {
                    String eid = null;
                    String iccid;
                    boolean isRemovable;
                    List<ProfileInfo2> portList = new ArrayList<>();
                    // Without matching card info, this slot's port list stays empty and its EID
                    // stays null. Only removability falls back to the slot-level flag.
                    final UiccCardInfo uiccCardInfo = findCardInfoById(uiccCardsInfo, index);
                    if (uiccCardInfo == null) {
                        Logger.getInstance().warn("Can't find a UiccCardInfo for slots %d", index);
                        isRemovable = uiccSlotInfo.isRemovable();
                    } else {
                        eid = uiccCardInfo.getEid();
                        isRemovable = uiccCardInfo.isRemovable();

                        for (UiccPortInfo portInfo : uiccSlotInfo.getPorts()) {
                            iccid = portInfo.getIccId();
                            if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccid)) {
                                // A 32-character card id becomes the EID and anything else becomes
                                // this port's ICCID. The EID set here is kept for later ports, so
                                // they skip this fallback.
                                if (isEid(uiccSlotInfo.getCardId())) {
                                    eid = uiccSlotInfo.getCardId();
                                } else {
                                    iccid = uiccSlotInfo.getCardId();
                                }
                            }
                            portList.add(new ProfileInfo2(portInfo.getPortIndex(),
                                    portInfo.isActive() ? 1 : 0, portInfo.getLogicalSlotIndex(),
                                    iccid));
                        }
                    }

                    slotInfo[index] = new SlotInfo(state, eid, isRemovable, isEuicc, portList);
                } else {
                    uiccSlotInfo.getIsActive();
                    int logicalSlot = uiccSlotInfo.getLogicalSlotIdx();
                    boolean isRemovable;
                    String eid = null;
                    String iccid = null;
                    if (FeatureFlags.isMultiActiveSlotSupported()) {
                        final UiccCardInfo uiccCardInfo = findCardInfoById(uiccCardsInfo, index);
                        if (uiccCardInfo == null) {
                            Logger.getInstance().warn("Can't find a UiccCardInfo for slots %d", index);
                            isRemovable = uiccSlotInfo.isRemovable();
                        } else {
                            eid = uiccCardInfo.getEid();
                            iccid = uiccCardInfo.getIccId();
                            isRemovable = uiccCardInfo.isRemovable();
                        }
                    } else {
                        // Without card info from the platform, a slot counts as removable when its
                        // index appears in the stored list of enabled slots.
                        isRemovable = enabledEuiccSlots.contains(index);
                    }
                    if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccid)) {
                        if (isEid(uiccSlotInfo.getCardId())) {
                            eid = uiccSlotInfo.getCardId();
                        } else {
                            iccid = uiccSlotInfo.getCardId();
                        }
                    }
                    List<ProfileInfo2> profileInfo = new ArrayList<>();
                    // Port index is fixed at 0 and the active flag is stored as 1 or 0, matching
                    // the multi-port entries so callers can treat both builds alike.
                    profileInfo.add(new ProfileInfo2(0,
                            uiccSlotInfo.getIsActive() ? 1 : 0, logicalSlot, iccid));
                    slotInfo[index] = new SlotInfo(state, eid, isRemovable, isEuicc,
                            Collections.unmodifiableList(profileInfo));
                }
            }
            return slotInfo;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A slot id of -1 means "use the preferred eUICC slot"; if none exists, `EuiccException3` is
     * thrown with the same code used below. The EID is returned only when the slot's card id
     * passes `isEid`. Every other outcome, including an out-of-range slot, ends in the exception
     * after the checks.
     */
    public final String getEidForSlot(int slotId) throws EuiccException3 {
        Logger.getInstance().info(StringUtils2.format(slotId, "getEidForSlot: "));
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();

        if (slotId == -1) {
            slotId = findPreferredEuiccSlot(slotInfos);
            Logger.getInstance().info(StringUtils2.format(slotId, "getEidForSlot: preferred Euicc slotId is "));
            if (slotId == -1) {
                Logger.getInstance().error("Cannot find preferred Euicc");
                throw new EuiccException3(131081,
                        "Cannot find preferred Euicc slot");
            }
        }
        if (slotInfos != null && slotId < slotInfos.length) {
            UiccSlotInfo slotInfo = slotInfos[slotId];
            if (slotInfo != null) {
                String cardId = slotInfo.getCardId();
                if (isEid(cardId)) {
                    return cardId;
                }
                Logger.getInstance().warn(StringUtils2.format(slotId, "Cannot find EID for slotId: "));
            }
        }

        throw new EuiccException3(131081,
                StringUtils2.format(slotId, "Didn't find EID for slotId: "));
    }

    /**
     * A slot id of -1 is replaced by the preferred eUICC slot. If that lookup also gives -1, the
     * range check below fails and null is returned instead of throwing.
     */
    public final Collection getPortsInSlot(int slotId) {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            Logger.getInstance().info("getPortsInSlot: slotInfos is null");
            return null;
        }

        if (slotId == -1) {
            slotId = findPreferredEuiccSlot(slotInfos);
            Logger.getInstance().info("getPortsInSlot: slotId is invalid, using slotId = %d", slotId);
        }
        if (slotId < slotInfos.length && slotId >= 0) {
            UiccSlotInfo slotInfo = slotInfos[slotId];
            return slotInfo.getPorts();
        } else {
            Logger.getInstance().info("getPortsInSlot: slotId %d is outside slotInfos of size %d",
                    slotId, slotInfos.length);
            return null;
        }
    }

    /**
     * Collects the logical slot indices of active ports, or of active slots on single-port builds,
     * for removable slots only. The set keeps each index once even if several ports report the
     * same one.
     */
    public final Set getRemovableLogicalSlots() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos == null) {
            return Collections.emptySet();
        }

        Set logicalSlotIds = new ArraySet();
        for (int index = 0; index < slotInfos.length; index++) {
            UiccSlotInfo slotInfo = slotInfos[index];
            if (slotInfo != null && slotInfo.isRemovable()) {
                if (FeatureFlags.isMultiPortSupported()) {
                    for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                        if (portInfo.isActive()) {
                            logicalSlotIds.add(portInfo.getLogicalSlotIndex());
                        }
                    }
                } else if (slotInfo.getIsActive()) {
                    logicalSlotIds.add(slotInfo.getLogicalSlotIdx());
                }
            }
        }
        return logicalSlotIds;
    }

    /**
     * The snapshot is built first so a platform that cannot report slots fails before any change
     * is made. The receiver is registered before the mapping is applied, so the SIM state change
     * cannot be missed. Action 11 is logged as a success or failure. The broadcast after the block
     * runs only on success, because failures are rethrown.
     */
    public final void setSimSlotMapping2(ActivationRequest simSlotMapping)
        throws InterruptedException, EuiccException4 {
        getSlotInfos();

        SubscriptionListUtil contextInfo = SubscriptionListUtil.create("mode",
            Integer.toString(1),
            "simSlotMapping", simSlotMapping.toString());
        BroadcastReceiver receiver = null;
        try {
            // Lets the catch below name the checked exceptions.
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (EuiccException4) null;
            }
            CountDownLatch latch = new CountDownLatch(1);
            // Listens for the SIM state value 6; `awaitLatch` below waits until this receiver
            // counts the latch down.
            receiver = EsimToggler.registerSimStateListener((Context) this.holder, latch, new int[] {6});
            setSimSlotMappingInternal(simSlotMapping);

            // Wait for the SIM state to change.
            EsimToggler.awaitLatch(latch);

            EuiccActionsLog.getInstance().addRecord(
                new EuiccActionRecord(11, "Success", contextInfo));

        } catch (InterruptedException | EuiccException4 e) {
            Logger.getInstance().error(e, "Error setSimSlotMapping: " + simSlotMapping);

            EuiccActionsLog.getInstance().addRecord(
                new EuiccActionRecord(11, "Failed", contextInfo));

            throw e;

        } finally {
            // Runs on both paths so the receiver never outlives the call, even when the mapping or
            // the wait throws.
            if (receiver != null) {
                ((Context) this.holder).unregisterReceiver(receiver);
            }
        }

        Intent intent1 = new Intent((Context) this.holder, SwitchToEmbeddedSlotReceiver.class);
        ((Context) this.holder).sendBroadcast(intent1);
    }

    /**
     * Logs each slot's description, eUICC flag and state. Returns true at the first eUICC whose
     * slot state is 1, so later slots are not logged.
     */
    public static final boolean hasActiveEuiccSlot(SlotInfo[] slotInfo) {
        int length = slotInfo.length;
        for (int index = 0; index < length; index++) {
            SlotInfo info = slotInfo[index];
            Logger.getInstance().debug(info.toString());
            Logger.getInstance().debug("is slot euicc: " + info.euicc);
            Logger.getInstance().debug(
                    "slot state (0 = INACTIVE, 1 = ACTIVE): " + info.slotState);
            if (info.euicc && info.slotState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as `hasActiveRemovableSlot` but for embedded slots. A snapshot built per call.
     */
    public final boolean hasActiveNonRemovableSlot() {
        SlotInfo[] slotInfos = getSlotInfos();
        for (SlotInfo slotInfo : slotInfos) {
            if (!slotInfo.removable && slotInfo.slotState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches to an embedded slot and waits until the SIM state changes before logging action 9.
     * The listener depends on the platform: a SIM state listener on multi-active builds, otherwise
     * a receiver counting down on the NOT_READY, READY or LOADED states. Afterwards, listed
     * devices also get their active profile toggled, and mode 1 sends the switch broadcast.
     */
    private final void switchToEmbeddedSlot(int mode, int slotId) {
        try {
            SubscriptionListUtil contextInfo = SubscriptionListUtil.create("mode", Integer.toString(mode),
                "slotId", Integer.toString(slotId));
            BroadcastReceiver receiver = null;
            try {
                // Lets the catch below name the checked exceptions.
                if (false) {
                    throw (InterruptedException) null;
                }
                if (false) {
                    throw (EuiccException4) null;
                }
                CountDownLatch latch = new CountDownLatch(1);

                if (FeatureFlags.isMultiActiveSlotSupported()) {
                    receiver = EsimToggler.registerSimStateListener((Context) this.holder, latch,
                        new int[] {6});
                } else {
                    SimStateLatchReceiver simReceiver = new SimStateLatchReceiver(latch,
                        new String[] {"NOT_READY", "READY", "LOADED"});
                    ((Context) this.holder).registerReceiver(simReceiver, SimStateLatchReceiver.simStateFilter);
                    receiver = simReceiver;
                }

                // `switchSlots2` returns without switching when more than one SIM slot exists, but
                // the wait below still follows.
                switchSlots2(slotId);

                // Wait for the SIM state to change.
                EsimToggler.awaitLatch(latch);

                EuiccActionsLog.getInstance().addRecord(
                    new EuiccActionRecord(9, "Success", contextInfo));
            } catch (InterruptedException | EuiccException4 e) {
                Logger.getInstance().error(e, "Error switching to slot %d", slotId);

                EuiccActionsLog.getInstance().addRecord(
                    new EuiccActionRecord(9, "Failed", contextInfo));

                throw e;
            } finally {
                if (receiver != null) {
                    ((Context) this.holder).unregisterReceiver(receiver);
                }
            }

            // Only devices whose build name is in the configured list get the extra profile toggle
            // after the switch.
            if (ActivationFlags.getInstance().devices.contains(Build.DEVICE)) {
                EsimToggler toggler = new EsimToggler();

                toggler.toggleActiveProfile((Context) this.holder);
            }

            if (mode == 1) {
                final Intent intent2 = new Intent((Context) this.holder, SwitchToEmbeddedSlotReceiver.class);
                ((Context) this.holder).sendBroadcast(intent2);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Switches to a removable slot and waits for a carrier config change rather than a SIM state
     * change. Interruption restores the thread's interrupt flag, logs action 10 as failed and
     * returns normally. Exceptions from the switch itself skip the action log and escape
     * unchecked.
     */
    private final void switchToPhysicalSlot(int slotId) {
        try {
            SubscriptionListUtil contextInfo = SubscriptionListUtil.createSingle(Integer.toString(slotId));
            CarrierConfigLatchReceiver receiver = null;
            try {
                // Lets the catch below name the checked exception.
                if (false) {
                    throw (InterruptedException) null;
                }
                CountDownLatch latch = new CountDownLatch(1);
                receiver  = new CarrierConfigLatchReceiver(latch);
                ((Context) this.holder).registerReceiver(receiver,
                    (new IntentFilter(CarrierConfigManager
                        .ACTION_CARRIER_CONFIG_CHANGED)));
                // Prepare for and perform the switch.
                if (FeatureFlags.isMultiPortSupported()) {
                    Collection list = new ArrayList();
                    int slotIndex = 0;
                    int portIndex = 0;
                    // Maps port 0 of the requested physical slot onto logical slot 0. Only this
                    // one mapping is passed, so the platform is handed a single entry for the
                    // whole configuration.
                    list.add(new UiccSlotMapping(portIndex, slotId, slotIndex));
                    setSimSlotMappingInternal(list);
                } else {
                    switchSlots2(slotId);
                }

                // Wait for the carrier config change.
                EsimToggler.awaitLatch(latch);

                EuiccActionsLog.getInstance().addRecord(new EuiccActionRecord(
                    10, "Success", contextInfo));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Logger.getInstance().error(e, "Failed switching to physical slot.");

                EuiccActionsLog.getInstance().addRecord(new EuiccActionRecord(
                    10, "Failed", contextInfo));
            } finally {
                if (receiver != null) {
                    ((Context) this.holder).unregisterReceiver(receiver);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Translates the platform's IllegalStateException into a general failure and its
     * IllegalArgumentException into a duplicate-mapping failure. Both become `EuiccException4`,
     * rethrown unchecked.
     */
    public final void setSimSlotMappingInternal(Collection forAllSlots) {
        try {
            try {
                getTelephonyManager().setSimSlotMapping(forAllSlots);
            } catch (IllegalStateException e) {
                throw new EuiccException4("setSimSlotMapping has failed");
            } catch (IllegalArgumentException e) {
                throw new EuiccException4("Duplicate UiccSlotMapping data found");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing when more than one SIM slot exists. Otherwise a false result from the platform
     * becomes `EuiccException4`.
     */
    protected final void switchSlots2(int... slots) {
        try {
            if (hasMultipleActiveSlots()) {
                Logger.getInstance().info("Multiple active slots supported. Not calling switchSlots.");
                return;
            }

            TelephonyManager tm = getTelephonyManager();
            if (!tm.switchSlots(slots)) {
                throw new EuiccException4("Failed to switch slots");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing when more than one SIM slot exists. An explicit slot must be embedded and
     * within range, or `EuiccException4` is thrown. It switches only when the slot state is 0
     * (inactive) and the card state is 2, and otherwise returns quietly. With -1, the first
     * embedded slot meeting the same test is switched. Example: slots [removable, embedded
     * inactive card 2] with -1 switch slot 1.
     */
    public final void switchToEmbeddedSlotWithMode(int mode, int slotId) {
        try {
            if (hasMultipleActiveSlots()) {
                Logger.getInstance().info("Multiple active slots supported. Not calling switchSlots.");
                return;
            }

            final SlotInfo[] slotInfos = this.getSlotInfos();
            if (slotId != -1) {
                if (slotId < slotInfos.length && !slotInfos[slotId].removable) {
                    // This slotId is embedded; switch only if it is inactive with card state 2.
                    boolean isEnabled = slotInfos[slotId].slotState == 0;
                    if (isEnabled && slotInfos[slotId].cardState == 2) {
                        switchToEmbeddedSlot(mode, slotId);
                    }
                    return;
                }
                throw new EuiccException4(StringUtils2.format(slotId,
                    "The given slotId is not an embedded slot: "));
            }
            for (int i = 0; i < slotInfos.length; i++) {
                // Perform the switch only for non-removable SIMs.
                boolean isEnabled = slotInfos[i].slotState == 0;
                if (!slotInfos[i].removable && isEnabled && slotInfos[i].cardState == 2) {
                    switchToEmbeddedSlot(mode, i);
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Mode 1 makes `switchToEmbeddedSlot` send the switch broadcast after a successful switch.
     */
    public final void switchToSlot(int slotId) {
        switchToEmbeddedSlotWithMode(1, slotId);
    }

    /**
     * The explicit-slot path requires a removable slot in range and switches only when its state
     * is 0, whatever the card state. The -1 scan also needs a card state other than 0. A
     * non-removable or out-of-range explicit slot throws `EuiccException4`.
     */
    public final void switchToRemovableSlot(int slotId) {
        try {
            if (hasMultipleActiveSlots()) {
                Logger.getInstance().info("Multiple active slots supported. Not calling switchSlots.");
                return;
            }

            final SlotInfo[] slotInfos = this.getSlotInfos();
            if (slotId != -1) {
                if (slotId < slotInfos.length && slotInfos[slotId].removable) {
                    boolean isEnabled = slotInfos[slotId].slotState == 0;
                    // Perform the switch even if there is already an active eUICC.
                    if (isEnabled) {
                        switchToPhysicalSlot(slotId);
                    }
                    return;
                }
                throw new EuiccException4(StringUtils2.format(slotId,
                    "The given slotId is not a removable slot: "));
            }
            for (int i = 0; i < slotInfos.length; i++) {
                boolean isEnabled = slotInfos[i].slotState == 0;
                if (slotInfos[i].removable && isEnabled
                    && slotInfos[i].cardState != 0) {
                    switchToPhysicalSlot(i);
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final ResultFuture fetch(String key) {
        // Fails with NullPointerException on a null key before any request is created.
        key.getClass();
        return withFallback(((RequestFactory) holder).create(key));
    }

    /**
     * `holder` maps URI strings to `KeyedMap`s. The inner key is the name, with the prefix joined
     * in front when present; prefix "a:" and name "b" look up "a:b". A null URI or an unknown URI
     * gives null.
     */
    public final String getCachedValue(Uri uri, String prefix, String name) {
        if (uri != null) {
            String uriKey = uri.toString();
            KeyedMap values = (KeyedMap) ((KeyedMap) holder).get(uriKey);
            if (values == null) {
                return null;
            }
            return (String) values.get(prefix != null ? prefix.concat(name) : name);
        }
        return null;
    }

    public final void addTrimPath(TrimPathSegment segment) {
        ((List) holder).add(segment);
    }

    /**
     * Applies segments from last added to first, skipping null and hidden ones. Start and end are
     * divided by 100 and offset by 360; start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
     */
    public final void applyTrimPaths(Path path) {
        for (int i = ((List) this.holder).size() - 1; i >= 0; i--) {
            TrimPathSegment segment = (TrimPathSegment) ((List) this.holder).get(i);
            ThreadLocal cache = PathUtils.cache;
            if (segment != null && !segment.hidden) {
                PathUtils.applyTrimPath(path, ((FloatAnimation) segment.start).getFloatValue() / 100.0F,
                        ((FloatAnimation) segment.end).getFloatValue() / 100.0F,
                        ((FloatAnimation) segment.offset).getFloatValue() / 360.0F);
            }
        }
    }

    public final void removeCallbacks(Runnable runnable) {
        ((Handler) holder).removeCallbacks(runnable);
    }

    public final void postDelayed(long delayMillis, Runnable runnable) {
        ((Handler) holder).postDelayed(runnable, delayMillis);
    }

    /**
     * Stores migrations as start version, then a sorted map of end version, then migration. A
     * second migration with the same start and end replaces the first and logs a warning. Example:
     * adding 1→2 twice keeps the later one. A null array fails at once with NullPointerException.
     */
    public final void addMigrations(SchemaMigration... migrations) {
        migrations.getClass();
        for (int i = 0; i < migrations.length; i++) {
            SchemaMigration migration = migrations[i];
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            Map migrationsByStart = (Map) this.holder;
            Integer start = startVersion;
            Object targets = migrationsByStart.get(start);
            if (targets == null) {
                targets = new TreeMap<>();
                migrationsByStart.put(start, targets);
            }
            TreeMap targetMap = (TreeMap) targets;
            Integer end = endVersion;
            if (targetMap.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(end) + " with " + migration);
            }
            targetMap.put(end, migration);
        }
    }

    /**
     * Marks each model cleared before closing anything. Tag values and closeables are closed while
     * holding each collection's own lock, then `onCleared` runs. The map is emptied only after
     * every model has been handled.
     */
    public final void clear() {
        for (ScopedModel model : (Collection<ScopedModel>) ((Map) holder).values()) {
            model.cleared = true;
            synchronized (model.tagMap) {
                for (Object value : model.tagMap.values()) {
                    ScopedModel.closeOrThrow(value);
                }
            }
            synchronized (model.closeables) {
                for (Closeable closeable : (Set<Closeable>) model.closeables) {
                    ScopedModel.closeOrThrow(closeable);
                }
            }
            model.onCleared();
        }
        ((Map) holder).clear();
    }

    public final void releaseAll() {
        // Release in reverse order of addition.
        for (int index = ListUtils.lastIndex((List) holder); index >= 0; index--) {
            ((Releasable) ((ArrayList) holder).get(index)).release();
        }
    }

    public final void cancelAnimation() {
        // `holder` holds the View weakly. Once the View has been collected, this and the other
        // view helpers do nothing.
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final File getCacheDirectory() {
        // `holder` is a `ValueHolder` whose value is a Context. A plain file already at the
        // directory's path is deleted so the directory can be created there.
        File file = new File(((Context) ((ValueHolder) this.holder).value).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final void animateAlpha(float alpha) {
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setDuration(long duration) {
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener(AnimationCallback callback) {
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            if (callback != null) {
                // A non-null callback is wrapped in a bridge; null clears any listener already set
                // on the view's animator.
                view.animate().setListener(new AnimatorListenerBridge(callback));
                return;
            }
            view.animate().setListener(null);
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    public final Object put(Object key, Object value) {
        // With the access-ordered map from the four-marker constructor, both `put` and lookups
        // move an entry to the end of iteration order.
        return ((LinkedHashMap) holder).put(key, value);
    }

    public final boolean isEmpty() {
        return ((LinkedHashMap) holder).isEmpty();
    }

    public final void refreshController() {
        ((HostActivity) holder).controller.refresh();
    }

    public final void activateController() {
        ((HostActivity) holder).controller.setActive(true);
    }

    public final void setUpdateListener(ValueHolder callback) {
        View view = (View) ((WeakReference) holder).get();
        if (view != null) {
            // A null callback passes a null listener, which clears the update listener.
            UpdateListenerBridge listener = callback != null ? new UpdateListenerBridge(callback, 0) : null;
            AnimatorCompat.setUpdateListener(view.animate(), listener);
        }
    }

    /**
     * Copies the stream to a temporary-named file in the cache directory in chunks of up to 1024
     * bytes. The output is closed before the input, and both are closed even when a read or write
     * fails. I/O errors escape unchecked.
     */
    public final File writeTempCacheFile(String url, InputStream stream, CacheFileType type) {
        try {
            String fileName = cacheFileName(url, type, true);
            File file = new File(getCacheDirectory(), fileName);
            try {
                OutputStream output = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = stream.read(buffer);
                        // `read` returns -1 only at end of stream; any count from 0 up is written
                        // as-is.
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                } finally {
                    output.close();
                }
            } finally {
                stream.close();
            }
            return file;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final HostController getController() {
        return ((HostActivity) holder).controller;
    }

    public EuiccSlotManager() {
        // Backs the list helpers such as `addTrimPath` and `releaseAll`.
        holder = new ArrayList<>();
    }

    public EuiccSlotManager(View view) {
        // Holds the view weakly so this helper does not keep it alive.
        holder = new WeakReference<>(view);
    }

    public EuiccSlotManager(WorkDatabase database, byte[] marker) {
        // Null-checks the database; the marker array only selects this overload and is ignored.
        database.getClass();
        this.holder = database;
    }

    /**
     * The marker arrays only select this overload. The map is created with access ordering, so
     * iteration runs from least to most recently used.
     */
    public EuiccSlotManager(byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4) {
        // Access-ordered map.
        holder = new LinkedHashMap<>(0, 0.75F, true);
    }

    public EuiccSlotManager(char[] marker) {
        holder = new LinkedHashMap<>();
    }

    public EuiccSlotManager(short[] marker) {
        holder = new ArrayList<>();
    }

    public EuiccSlotManager(EditText text) {
        holder = new EditTextWrapper(text);
    }

    public EuiccSlotManager(byte[] marker, byte[] marker2) {
        holder = new LinkedHashMap<>();
    }

    public EuiccSlotManager(byte[] marker) {
        // Handler on the main looper whose messages are asynchronous, so synchronization barriers
        // do not hold them back. `postDelayed` and `removeCallbacks` use it.
        holder = Handler.createAsync(Looper.getMainLooper());
    }

    public EuiccSlotManager(StateHolder value) {
        this.holder = value;
    }

    public EuiccSlotManager(Context context) {
        holder = context;
    }

    public EuiccSlotManager(TextView view) {
        holder = new TextViewHelper(view);
    }

    public EuiccSlotManager(WorkDatabase database) {
        this.holder = database;
    }

    public EuiccSlotManager(EuiccSlotManager other) {
        this.holder = other;
    }

    public EuiccSlotManager(OwnerHandle value) {
        this.holder = value;
    }

    public EuiccSlotManager(ValueHolder value) {
        this.holder = value;
    }

    public EuiccSlotManager(RequestFactory factory) {
        this.holder = factory;
    }

    public EuiccSlotManager(Object value) {
        this.holder = value;
    }

    public EuiccSlotManager(Object value, byte[] marker, byte[] marker2) {
        this.holder = value;
    }

    public EuiccSlotManager(KeyedMap map) {
        this.holder = map;
    }

    public EuiccSlotManager(ConfigSource value) {
        this.holder = value;
    }

    public EuiccSlotManager(HostActivity activity) {
        this.holder = activity;
    }

    public EuiccSlotManager(PathSegment[] segments) {
        this.holder = segments;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic inference binds the type to an unchecked exception at each call site, so the
        // original exception is rethrown unchanged. The method never returns; callers write `throw
        // sneakyThrow(e)` so the compiler accepts that the path ends.
        throw (T) thrown;
    }
}
