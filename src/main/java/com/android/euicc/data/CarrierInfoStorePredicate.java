/*
 * Bundles twenty-one boolean tests into one java.util.function.Predicate over carrier records,
 * strings and SIM slot, port and slot mapping data, selected by the int passed to the constructor.
 * Values 0 to 19 each pick a case and any other value runs the default, which repeats case 19.
 * Each case casts the candidate to the type it expects, so a mismatch throws ClassCastException.
 * Cases 11 and 15 build nested instances of this class, 18 and 13, to test the ports of a slot.
 */
package com.android.euicc.data;

import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.telephony.UiccPortStatus;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

public final class CarrierInfoStorePredicate implements Predicate {
    // Selects which of the bundled predicate bodies this instance runs.
    private final int switching_field;

    public CarrierInfoStorePredicate(int i) {
        this.switching_field = i;
    }

    /**
     * and, negate and or make the same j$ default call for every switching_field value, so
     * combining instances works the same whichever test they run.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.switching_field) {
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
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Reads only switching_field and the candidate, so no case depends on earlier calls.
     */
    @Override
    public final boolean test(Object candidate) {
        switch (this.switching_field) {
            case 0:
                // Unboxing means a null Integer throws NullPointerException instead of failing;
                // any nonzero value, negative included, passes.
                return ((Integer) candidate).intValue() != 0;
            case 1:
                // Cases 1 and 2 both keep non-null carrier records; casting null succeeds, so a
                // null candidate reaches nonNull and returns false.
                return Objects.nonNull((CarrierInfo) candidate);
            case 2:
                return Objects.nonNull((CarrierInfo) candidate);
            case 3:
                // Keeps carriers whose hideFromCarrierList is false; a null candidate throws
                // NullPointerException on the field read.
                return !((CarrierInfo) candidate).hideFromCarrierList;
            case 4:
                // TextUtils.isEmpty is true for both null and "", so this passes missing or empty
                // strings, while case 5 passes any non-null string, empty included.
                return TextUtils.isEmpty((String) candidate);
            case 5:
                return Objects.nonNull((String) candidate);
            case 6:
                // Whether the ICCID is valid is decided wholly by
                // GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid; this case only
                // reads mIccId.
                return GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(((UiccPortStatus) candidate).mIccId);
            case 7:
                // Exact equality with 1, so every other mPortState value fails.
                return ((UiccPortStatus) candidate).mPortState == 1;
            case 8:
                return ((UiccSlotInfo) candidate).getIsEuicc();
            case 9: {
                UiccSlotInfo uiccSlotInfo = (UiccSlotInfo) candidate;
                // The null check comes first and && short-circuits, so a null slot returns false
                // before NetworkCache.isSlotActive, getIsEuicc or isRemovable runs; all three must
                // hold to pass.
                return uiccSlotInfo != null && NetworkCache.isSlotActive(uiccSlotInfo) && uiccSlotInfo.getIsEuicc() && uiccSlotInfo.isRemovable();
            }
            case 10:
                // Cases 10, 13, 16 and 18 all pass active ports, and case 17 is their negation.
                return ((UiccPortInfo) candidate).isActive();
            case 11: {
                UiccSlotInfo uiccSlotInfo = (UiccSlotInfo) candidate;
                // On T or later a slot counts as active when any of its ports is, checked by a
                // nested case 18 instance; a slot with no ports fails, since anyMatch on an empty
                // stream is false. Earlier releases use the slot-level getIsActive instead.
                return BuildCompat.isAtLeastT() ? Collection$_EL.stream(uiccSlotInfo.getPorts()).anyMatch(new CarrierInfoStorePredicate(18)) : uiccSlotInfo.getIsActive();
            }
            case 12:
                // Keeps mappings whose logical slot index is anything but 0, so index 1 passes and
                // index 0 fails.
                return ((UiccSlotMapping) candidate).getLogicalSlotIndex() != 0;
            case 13:
                return ((UiccPortInfo) candidate).isActive();
            case 14: {
                UiccSlotInfo uiccSlotInfo = (UiccSlotInfo) candidate;
                // Same null-safe eUICC and removable check as case 9, without requiring the slot
                // to be active.
                return uiccSlotInfo != null && uiccSlotInfo.getIsEuicc() && uiccSlotInfo.isRemovable();
            }
            case 15: {
                UiccSlotInfo uiccSlotInfo = (UiccSlotInfo) candidate;
                // Same port-based activity check as case 11, through a nested case 13 instance
                // whose port test matches case 18.
                return BuildCompat.isAtLeastT() ? Collection$_EL.stream(uiccSlotInfo.getPorts()).anyMatch(new CarrierInfoStorePredicate(13)) : uiccSlotInfo.getIsActive();
            }
            case 16:
                return ((UiccPortInfo) candidate).isActive();
            case 17:
                return !((UiccPortInfo) candidate).isActive();
            case 18:
                return ((UiccPortInfo) candidate).isActive();
            case 19: {
                List list = ((CarrierInfo) candidate).mDownloadTypes;
                // A null mDownloadTypes yields false rather than throwing; otherwise the list must
                // contain 9, so [7, 12] fails and [9] passes.
                return list != null && list.contains(9);
            }
            default: {
                // Any switching_field outside 0 to 19 runs this copy of case 19.
                List list = ((CarrierInfo) candidate).mDownloadTypes;
                return list != null && list.contains(9);
            }
        }
    }
}
