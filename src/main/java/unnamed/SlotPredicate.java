/*
 * Groups several predicates in one class. Each shared instance selects its test by a fixed index,
 * and test switches on that index and casts its argument to the type that branch expects, so an
 * argument of another type throws ClassCastException. and, negate and or give the standard default
 * composition for every index.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SlotPredicate implements java.util.function.Predicate {

    private SlotPredicate(int testBy) {
        this.testIndex = testBy;
    }

    /**
     * Each constant's test is whatever its index selects in test. For example, profileNotHidden
     * (0) checks a profile's operational state, hasEmbeddedMarker (9) checks isPrimary, and
     * notSuwFlag (11, the default branch) passes carriers not hidden from the carrier list.
     */
    public static final SlotPredicate notSuwFlag = new SlotPredicate(11);
    public static final SlotPredicate embeddedSubscription = new SlotPredicate(10);
    public static final SlotPredicate hasEmbeddedMarker = new SlotPredicate(9);
    public static final SlotPredicate inactivePortSecond = new SlotPredicate(8);
    public static final SlotPredicate inactivePort = new SlotPredicate(7);
    public static final SlotPredicate removableEuiccSlot = new SlotPredicate(6);
    public static final SlotPredicate activePortSecond = new SlotPredicate(5);
    public static final SlotPredicate activePort = new SlotPredicate(4);
    public static final SlotPredicate nonDefaultLogicalSlot = new SlotPredicate(3);
    public static final SlotPredicate activeProfileFlag = new SlotPredicate(2);
    public static final SlotPredicate emptyString = new SlotPredicate(1);
    public static final SlotPredicate profileNotHidden = new SlotPredicate(0);

    /**
     * Every branch makes the same call, so the result is the default composition of this and other
     * whatever the index; negate and or below follow the same pattern.
     */
    public final Predicate and(final Predicate other) {
        switch (this.testIndex) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            case 7:
                return Predicate$_CC.$default$and(this, other);
            case 8:
                return Predicate$_CC.$default$and(this, other);
            case 9:
                return Predicate$_CC.$default$and(this, other);
            case 10:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.testIndex) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(final Predicate other) {
        switch (this.testIndex) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            case 3:
                return Predicate$_CC.$default$or(this, other);
            case 4:
                return Predicate$_CC.$default$or(this, other);
            case 5:
                return Predicate$_CC.$default$or(this, other);
            case 6:
                return Predicate$_CC.$default$or(this, other);
            case 7:
                return Predicate$_CC.$default$or(this, other);
            case 8:
                return Predicate$_CC.$default$or(this, other);
            case 9:
                return Predicate$_CC.$default$or(this, other);
            case 10:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(final Object arg) {
        // On null, index 1 returns true, because TextUtils.isEmpty treats null as empty, and index
        // 6 returns false. Every other index dereferences the argument and throws
        // NullPointerException.
        switch (this.testIndex) {
            case 0:
                return StringUtils.isOperational(((ProfileInfo2) arg).operationalState);

            case 1:
                return TextUtils.isEmpty((String)arg);

            case 2:
                // Passes only when activeFlag is exactly 1; any other value fails.
                return ((ProfileInfo2) arg).activeFlag == 1;

            case 3:
                // Example: a mapping with logical slot index 1 passes, and one with index 0 fails.
                return ((UiccSlotMapping) arg).getLogicalSlotIndex() != 0;

            case 4:
                return ((UiccPortInfo) arg).isActive();

            case 5:
                // Indexes 4 and 5 run the same active-port test, and indexes 7 and 8 run its
                // negation.
                return ((UiccPortInfo) arg).isActive();

            case 6:
                UiccSlotInfo slotInfo = (UiccSlotInfo)arg;
                // All four conditions must hold: not null, active as judged by
                // EuiccSlotManager.isSlotActive, an eUICC, and removable.
                return slotInfo != null && EuiccSlotManager.isSlotActive(slotInfo) && slotInfo.getIsEuicc() && slotInfo.isRemovable();

            case 7:
                return !((UiccPortInfo) arg).isActive();

            case 8:
                return !((UiccPortInfo) arg).isActive();

            case 9:
                return ((ProfileInfo) arg).isPrimary();

            case 10:
                SubscriptionInfo info = (SubscriptionInfo) arg;
                // Needs both conditions, so an embedded subscription with slot index -1 fails.
                return info.getSimSlotIndex() >= 0 && info.isEmbedded();

            default:
                // Any index other than 0 to 10 lands here; among the constants, only notSuwFlag
                // does.
                return !((CarrierInfo) arg).hideFromCarrierList;
        }
    }

    /**
     * Fixed at construction; selects the branch taken in test.
     */
    private final int testIndex;

}
