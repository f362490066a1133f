/*
 * Implements five predicates in one class, picked by kind, each comparing value with a field of
 * the tested object. Kind 0 keeps slot mappings whose port index differs from value, and kind 1
 * keeps slot ids other than value. Kinds 2 and 3 match cards by slot index and by physical slot
 * index. Any other kind matches an eUICC card with the given card id that supports multiple
 * enabled profiles. The composition methods ignore kind and delegate to the Predicate$_CC
 * defaults.
 */
package com.android.euicc.telephony;

import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.service.EuiccServiceImpl;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Predicate over slot mappings, slot ids or card infos, selected by kind. */
public final class UiccPredicate implements Predicate {

    /**
     * Compared against the tested object's port index, slot id, slot index, physical slot index or
     * card id, depending on kind.
     */
    public final int value;
    private final int kind;

    public UiccPredicate(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Every branch is identical, so and, negate and or behave the same for all kinds.
        switch (kind) {
            case 0
            :
                return Predicate$_CC.$default$and(this, predicate);
            case 1
            :
                return Predicate$_CC.$default$and(this, predicate);
            case 2
            :
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            default
            :
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch(kind) {
            case 0
            :
                return Predicate$_CC.$default$negate(this);
            case 1
            :
                return Predicate$_CC.$default$negate(this);
            case 2
            :
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            default
            :
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (kind) {
            case 0
            :
                return Predicate$_CC.$default$or(this, predicate);
            case 1
            :
                return Predicate$_CC.$default$or(this, predicate);
            case 2
            :
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            default
            :
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            // Each case casts obj to the type its kind expects; passing another type throws
            // ClassCastException.
            case 0:
                UiccSlotMapping m = (UiccSlotMapping) obj;
                return m.getPortIndex() != value;
            case 1:
                // Unboxed for the comparison, so a null element throws NullPointerException.
                Integer slotId = (Integer) obj;
                String action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                return slotId != value;
            case 2:
                UiccCardInfo cardInfo = (UiccCardInfo) obj;
                return cardInfo.getSlotIndex() == value;
            case 3:
                UiccCardInfo info = (UiccCardInfo) obj;
                return info.getPhysicalSlotIndex() == value;
            // Reached for kind 4 and any value outside 0 to 3; all three conditions must hold.
            default:
                UiccCardInfo cInfo = (UiccCardInfo) obj;
                return cInfo.getCardId() == value
                        && cInfo.isEuicc()
                        && cInfo.isMultipleEnabledProfilesSupported();
        }
    }
}
