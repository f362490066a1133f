/*
 * Packs several int-matching predicates into one class, where lambdaId picks the test body and
 * value is the number each body compares against. Candidates are cast to the type their variant
 * expects, so pairing an id with the wrong element type throws ClassCastException. Variants 0 and
 * 1 keep candidates that differ from value, while the others keep matches. Any lambdaId outside 0
 * to 10 falls back to the subscription id check.
 */
package com.android.euicc.telephony;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.shape.StateListShapeAppearanceModel;

import j$.util.function.Predicate$_CC;

import java.util.List;

public final class UiccSlotsMatcher implements java.util.function.Predicate {
    // Selects which predicate body this instance runs.
    private final int lambdaId;
    /**
     * Used in every variant; for variants 0 and 1 a candidate passes only when it is different
     * from this number.
     */
    public final int value;

    public UiccSlotsMatcher(int value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.value = value;
    }

    /**
     * Every id, listed or not, returns the same default composition, so the switch does not change
     * and, negate or or.
     */
    @Override
    public final java.util.function.Predicate and(java.util.function.Predicate predicate) {
        switch (this.lambdaId) {
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public final java.util.function.Predicate negate() {
        switch (this.lambdaId) {
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final java.util.function.Predicate or(java.util.function.Predicate predicate) {
        switch (this.lambdaId) {
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object candidate) {
        switch (this.lambdaId) {
            case 10:
                return ((SubscriptionInfo) candidate).getSubscriptionId() == this.value;
            case 9:
                CarrierInfo carrierInfo = (CarrierInfo) candidate;
                // A null CarrierInfo fails; value becomes its decimal string, e.g. 310 becomes
                // "310", and is compared by string equality, so an mCarrierId of "0310" does not
                // match.
                return carrierInfo != null && carrierInfo.mCarrierId.equals(Integer.toString(this.value));
            case 8:
                return ((ProfileTransferData) candidate).profileInfo.carrierId == this.value;
            case 7:
                return ((StateListShapeAppearanceModel) candidate).stateCount == this.value;
            case 6:
                // Unlike variant 9, this parses mCarrierId, so "0310" matches 310, but a
                // non-numeric id throws NumberFormatException.
                return Integer.parseInt(((CarrierInfo) candidate).mCarrierId) == this.value;
            case 5:
                List list = ((CarrierInfo) candidate).mDownloadTypes;
                // A null download-type list yields false; value is boxed so contains compares it
                // with Integer elements.
                return list != null && list.contains(Integer.valueOf(this.value));
            case 4:
                return ((UiccCardInfo) candidate).getSlotIndex() == this.value;
            case 3:
                UiccCardInfo uiccCardInfo = (UiccCardInfo) candidate;
                // The card id must equal value, and the card must also be an eUICC that supports
                // multiple enabled profiles.
                return uiccCardInfo.getCardId() == this.value && uiccCardInfo.isEuicc() && uiccCardInfo.isMultipleEnabledProfilesSupported();
            case 2:
                return ((UiccCardInfo) candidate).getPhysicalSlotIndex() == this.value;
            case 1:
                String str = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // Inverted test: with value 2, the integers 0 and 1 pass and 2 is dropped.
                return ((Integer) candidate).intValue() != this.value;
            case 0:
                // Also inverted: keeps slot mappings whose port index differs from value.
                return ((UiccSlotMapping) candidate).getPortIndex() != this.value;
            default:
                // Same as variant 10.
                return ((SubscriptionInfo) candidate).getSubscriptionId() == this.value;
        }
    }
}
