/*
 * Holds a family of single-argument predicates over eUICC ports, SIM slots, subscriptions, strings
 * and profile-transfer data, with the check chosen by an integer id fixed at construction. Callers
 * use the shared constants, whose name suffix matches the id they carry, or build an instance with
 * any id. test switches on that id and casts its argument to the type that branch expects. The
 * slot checks for ids 5 and 12 reuse the port-activity constants INSTANCE_8 and INSTANCE_11 on
 * Android T and later.
 */
package com.android.euicc.receiver;

import android.support.v7.widget.DrawableUtils$Api29Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.telephony.UiccPortStatus;
import com.google.android.gms.esim.ProfileTransferData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Predicates over ports, slots, subscriptions and profile data, chosen by {@link #id}. */
public final class SlotChangeHandlerPredicate implements Predicate {

    public static final SlotChangeHandlerPredicate INSTANCE_20 = new SlotChangeHandlerPredicate(20);
    public static final SlotChangeHandlerPredicate INSTANCE_19 = new SlotChangeHandlerPredicate(19);
    public static final SlotChangeHandlerPredicate INSTANCE_17 = new SlotChangeHandlerPredicate(17);
    public static final SlotChangeHandlerPredicate INSTANCE_16 = new SlotChangeHandlerPredicate(16);
    public static final SlotChangeHandlerPredicate INSTANCE_15 = new SlotChangeHandlerPredicate(15);
    public static final SlotChangeHandlerPredicate INSTANCE_14 = new SlotChangeHandlerPredicate(14);
    public static final SlotChangeHandlerPredicate INSTANCE_13 = new SlotChangeHandlerPredicate(13);
    public static final SlotChangeHandlerPredicate INSTANCE_12 = new SlotChangeHandlerPredicate(12);
    public static final SlotChangeHandlerPredicate INSTANCE_11 = new SlotChangeHandlerPredicate(11);
    public static final SlotChangeHandlerPredicate INSTANCE_10 = new SlotChangeHandlerPredicate(10);
    public static final SlotChangeHandlerPredicate INSTANCE_9 = new SlotChangeHandlerPredicate(9);
    public static final SlotChangeHandlerPredicate INSTANCE_8 = new SlotChangeHandlerPredicate(8);
    public static final SlotChangeHandlerPredicate INSTANCE_7 = new SlotChangeHandlerPredicate(7);
    public static final SlotChangeHandlerPredicate INSTANCE_6 = new SlotChangeHandlerPredicate(6);
    public static final SlotChangeHandlerPredicate INSTANCE_5 = new SlotChangeHandlerPredicate(5);
    public static final SlotChangeHandlerPredicate INSTANCE_4 = new SlotChangeHandlerPredicate(4);
    public static final SlotChangeHandlerPredicate INSTANCE_3 = new SlotChangeHandlerPredicate(3);
    public static final SlotChangeHandlerPredicate INSTANCE_2 = new SlotChangeHandlerPredicate(2);
    public static final SlotChangeHandlerPredicate INSTANCE_1 = new SlotChangeHandlerPredicate(1);
    public static final SlotChangeHandlerPredicate INSTANCE = new SlotChangeHandlerPredicate(0);
    /**
     * Chooses the branch of test and never changes after construction, so one instance can be
     * shared freely across threads and calls.
     */
    private final int id;

    public SlotChangeHandlerPredicate(int i) {
        this.id = i;
    }

    /**
     * and, negate and or hand off to the Predicate$_CC default helpers, so instances combine like
     * other Predicate objects.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public boolean test(Object value) {
        // Each branch casts value to its own type, so passing the wrong type throws
        // ClassCastException, and branches without a null check throw NullPointerException on
        // null.
        switch (id) {
            case 0:
                return DrawableUtils$Api29Impl.isValidOperationalIccid(
                        ((UiccPortStatus) value).mIccId);
            case 1:
                // True for both null and the empty string.
                return TextUtils.isEmpty((String) value);
            case 2:
                return ((UiccPortStatus) value).mPortState == 1;
            case 3:
                // True for a mapping to any logical slot other than 0, for example index 1.
                return ((UiccSlotMapping) value).getLogicalSlotIndex() != 0;
            case 4: {
                UiccSlotInfo x = (UiccSlotInfo) value;
                // A null slot gives false instead of throwing.
                return x != null && x.getIsEuicc() && x.isRemovable();
            }
            case 5: {
                UiccSlotInfo x = (UiccSlotInfo) value;
                // On T and later, the slot counts as active if at least one port is active; an
                // empty port list gives false. Before T, the slot's own getIsActive flag decides.
                return BuildCompat.isAtLeastT()
                        ? Collection$_EL.stream(x.getPorts()).anyMatch(INSTANCE_8)
                        : x.getIsActive();
            }
            case 6:
                return ((UiccPortInfo) value).isActive();
            case 7:
                return !((UiccPortInfo) value).isActive();
            case 8:
                return ((UiccPortInfo) value).isActive();
            case 9: {
                UiccSlotInfo x = (UiccSlotInfo) value;
                // Needs a non-null slot that passes NetworkFetcher.isSlotActive and is both an
                // eUICC and removable; the checks stop at the first failure.
                return x != null && NetworkFetcher.isSlotActive(x) && x.getIsEuicc()
                        && x.isRemovable();
            }
            case 10:
                return ((UiccPortInfo) value).isActive();
            case 11:
                return ((UiccPortInfo) value).isActive();
            case 12: {
                UiccSlotInfo x = (UiccSlotInfo) value;
                // Same rule as id 5, but the port test goes through INSTANCE_11.
                return BuildCompat.isAtLeastT()
                        ? Collection$_EL.stream(x.getPorts()).anyMatch(INSTANCE_11)
                        : x.getIsActive();
            }
            case 13:
                return !((UiccPortInfo) value).isActive();
            case 14:
                // Unlike ids 1 and 15, an empty string passes; only null fails.
                return Objects.nonNull((String) value);
            case 15:
                // A null string throws NullPointerException here, unlike id 1.
                return ((String) value).isEmpty();
            case 16: {
                SubscriptionInfo x = (SubscriptionInfo) value;
                // A negative slot index, such as -1, fails even for an embedded subscription.
                return x.getSimSlotIndex() >= 0 && x.isEmbedded();
            }
            case 17:
                return ((TransferProfileInfo) value).mTransferable;
            case 18:
                return ((ProfileTransferData) value).profileInfo.profileType == 1;
            case 19: {
                ProfileTransferData x = (ProfileTransferData) value;
                // The flag value is read again on every call, so a change to
                // hideCarriersProfilesList affects later tests. The profile passes only when its
                // carrierId is absent from that list.
                return !EsimActivation.INSTANCE
                        .get()
                        .hideCarriersProfilesList()
                        .element_
                        .contains(x.profileInfo.carrierId);
            }
            default:
                // Covers id 20 and every other id not listed above, passing carriers whose
                // hideFromCarrierList flag is false.
                return !((CarrierInfo) value).hideFromCarrierList;
        }
    }
}
