/*
 * Bundles many unrelated tests in one Predicate class, and the integer variant given to the
 * constructor picks which one test runs. The inputs range over carrier records, strings, integers,
 * port status records, SM-DS rule types, and UICC slot, port and mapping objects. test casts its
 * argument to the type its variant expects, so any other type throws ClassCastException. Variants
 * 12 and 16 build further instances of this class to test each port of a slot. Any variant not
 * matched by a case falls to the download-type check.
 */
package com.android.euicc.data;

import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.telephony.UiccPortStatus;
import com.google.android.euicc.proto.SmdsEventConfig$MatchingRule$RuleType;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class CarrierInfoFilter implements Predicate {
    /**
     * Picks the branch in test and is fixed at construction; and, negate and or behave the same
     * for every value.
     */
    private final int variant;

    public final Predicate and(Predicate other) {
        switch (variant) {
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (variant) {
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (variant) {
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    public CarrierInfoFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean test(Object t) {
        switch (variant) {
            case 0:
                // A non-zero value passes: 0 gives false, -3 gives true; unboxing a null Integer
                // throws NullPointerException.
                return ((Integer) t).intValue() != 0;
            case 1:
                return Objects.nonNull((CarrierInfo) t);
            case 2:
                return Objects.nonNull((CarrierInfo) t);
            case 3:
                return !((CarrierInfo) t).hideFromCarrierList;
            case 4:
                return TextUtils.isEmpty((String) t);
            case 5:
                return Objects.nonNull((String) t);
            case 6:
                return GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(((UiccPortStatus) t).mIccId);
            case 7:
                SmdsEventConfig$MatchingRule$RuleType type = (SmdsEventConfig$MatchingRule$RuleType) t;
                // Passes only the enum's unknown default or a value the generated enum did not
                // recognize.
                if (type == SmdsEventConfig$MatchingRule$RuleType.RULE_TYPE_UNKNOWN || type == SmdsEventConfig$MatchingRule$RuleType.UNRECOGNIZED) {
                    return true;
                }
                return false;
            case 8:
                return ((UiccPortStatus) t).mPortState == 1;
            case 9:
                return ((UiccSlotInfo) t).getIsEuicc();
            case 10:
                UiccSlotInfo slot = (UiccSlotInfo) t;
                // The null check runs first, so a null slot gives false instead of failing in the
                // later calls.
                return slot != null && NetworkCache.isSlotActive(slot) && slot.getIsEuicc() && slot.isRemovable();
            case 11:
                return ((UiccPortInfo) t).isActive();
            case 12:
                UiccSlotInfo info = (UiccSlotInfo) t;
                // On T and later, a slot counts as active if any of its ports is active, checked
                // through variant 19. Earlier releases use the slot-level getIsActive flag.
                if (BuildCompat.isAtLeastT()) {
                    return Collection$_EL.stream(info.getPorts()).anyMatch(new CarrierInfoFilter(19));
                } else {
                    return info.getIsActive();
                }
            case 13:
                return ((UiccSlotMapping) t).getLogicalSlotIndex() != 0;
            case 14:
                return ((UiccPortInfo) t).isActive();
            case 15:
                UiccSlotInfo slot2 = (UiccSlotInfo) t;
                return slot2 != null && slot2.getIsEuicc() && slot2.isRemovable();
            case 16:
                UiccSlotInfo slot3 = (UiccSlotInfo) t;
                if (BuildCompat.isAtLeastT()) {
                    return Collection$_EL.stream(slot3.getPorts()).anyMatch(new CarrierInfoFilter(14));
                } else {
                    return slot3.getIsActive();
                }
            case 17:
                return ((UiccPortInfo) t).isActive();
            case 18:
                // The inverse of the port-active check, so only inactive ports pass.
                return true ^ ((UiccPortInfo) t).isActive();
            case 19:
                return ((UiccPortInfo) t).isActive();
            default:
                // Unlike CarrierInfoDownloadFilter, a null download-type list counts as no match
                // here and is not dereferenced.
                List<Integer> list = ((CarrierInfo) t).mDownloadTypes;
                return list != null && list.contains(9);
        }
    }
}
