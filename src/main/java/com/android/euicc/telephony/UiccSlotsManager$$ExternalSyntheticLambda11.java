/*
 * Packs five int comparisons into one Predicate. The constructor stores a value and a mode, and
 * test casts its argument to the type that mode expects before comparing it with the value. Modes
 * 0 and 1 are true for items that differ from the value: a slot mapping's port index or a boxed
 * Integer. Modes 2 and 3 are true for cards on the given logical or physical slot. Any other mode
 * checks a card id together with eUICC capability. and, or and negate use the library defaults
 * whatever the mode.
 */
package com.android.euicc.telephony;

import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.service.EuiccServiceImpl;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

// Predicate that compares a slot, port, card or index against an int value given at construction.
// The mode selects which comparison is made.
public final class UiccSlotsManager$$ExternalSyntheticLambda11 implements Predicate {

    /**
     * Selects the branch of test. Values other than 0 to 3 fall through to the card-id check.
     */
    private final int mode;

    public final int value;

    public UiccSlotsManager$$ExternalSyntheticLambda11(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public final Predicate and(Predicate other) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object t) {
        // Arguments are cast without checking, so an argument of the wrong type for the mode
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                // For example, with value 1 a mapping on port 0 gives true and one on port 1 gives
                // false.
                return ((UiccSlotMapping) t).getPortIndex() != this.value;
            case 1:
                String str = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                return ((Integer) t).intValue() != this.value;
            case 2:
                return ((UiccCardInfo) t).getSlotIndex() == this.value;
            case 3:
                return ((UiccCardInfo) t).getPhysicalSlotIndex() == this.value;
            default:
                UiccCardInfo uiccCardInfo = (UiccCardInfo) t;
                // All three conditions must hold, so a card with the right id that lacks
                // multiple-enabled-profiles support gives false.
                return uiccCardInfo.getCardId() == this.value && uiccCardInfo.isEuicc() && uiccCardInfo.isMultipleEnabledProfilesSupported();
        }
    }
}
