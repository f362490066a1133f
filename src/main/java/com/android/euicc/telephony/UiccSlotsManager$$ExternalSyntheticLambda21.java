/*
 * Combines single-value match tests in one Predicate class, with cases 0 to 9 and a default. Each
 * test compares some field of the candidate with the int f$0, and switching_field picks which test
 * runs. The constructor takes f$0 first and switching_field second. Each case casts the candidate
 * to the type it expects, so a candidate of another type throws ClassCastException. The and,
 * negate and or methods route every case to the same Predicate$_CC default, so only test depends
 * on switching_field.
 */
package com.android.euicc.telephony;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileTransferData;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda21 implements Predicate {
    /**
     * Selects the branch of test. Values 0 to 9 have their own cases, and any other value takes
     * the default, which behaves like case 9.
     */
    private final /* synthetic */ int switching_field;
    /**
     * The int that every branch compares against. Depending on the case it is matched with a port
     * index, a slot index, a card id, a carrier id, a download type or a subscription id.
     */
    public final /* synthetic */ int f$0;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda21(int i, int i2) {
        this.switching_field = i2;
        this.f$0 = i;
    }

    /**
     * The branches are identical, so any switching_field yields the same Predicate$_CC conjunction
     * with other.
     */
    public final /* synthetic */ Predicate and(Predicate other) {
        switch (this.switching_field) {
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
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final /* synthetic */ Predicate negate() {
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final /* synthetic */ Predicate or(Predicate other) {
        switch (this.switching_field) {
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
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    public final boolean test(Object candidate) {
        switch (this.switching_field) {
            case 0:
                // Case 0 keeps slot mappings on any port other than f$0. For example, with f$0 set
                // to 1, mappings with port index 0 or 2 pass.
                return ((UiccSlotMapping) candidate).getPortIndex() != this.f$0;
            case 1: {
                String action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // Case 1 keeps boxed integers that differ from f$0. A null element throws when
                // unboxed.
                return ((Integer) candidate).intValue() != this.f$0;
            }
            case 2:
                // Case 2 matches on the physical slot index, while case 4 matches on getSlotIndex.
                // These are separate UiccCardInfo accessors and can give different results for the
                // same card.
                return ((UiccCardInfo) candidate).getPhysicalSlotIndex() == this.f$0;
            case 3: {
                UiccCardInfo info = (UiccCardInfo) candidate;
                // Case 3 passes only if all three hold: the card id equals f$0, the card is an
                // eUICC, and it supports multiple enabled profiles. Evaluation stops at the first
                // false condition.
                return info.getCardId() == this.f$0 && info.isEuicc() && info.isMultipleEnabledProfilesSupported();
            }
            case 4:
                return ((UiccCardInfo) candidate).getSlotIndex() == this.f$0;
            case 5:
                // Case 5 matches a UiccPortInfo whose port index equals f$0.
                return ((UiccPortInfo) candidate).getPortIndex() == this.f$0;
            case 6: {
                ProfileTransferData data = (ProfileTransferData) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // Case 6 matches transfer data whose profileInfo carrierId equals f$0. A null
                // profileInfo would throw NullPointerException.
                return data.profileInfo.carrierId == this.f$0;
            }
            case 7: {
                CarrierInfo carrierInfo = (CarrierInfo) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                List<Integer> list = carrierInfo.mDownloadTypes;
                // A null mDownloadTypes list counts as no match. f$0 is boxed before the lookup,
                // so contains looks for the value rather than treating it as a list position.
                return list != null && list.contains(Integer.valueOf(this.f$0));
            }
            case 8: {
                CarrierInfo carrierInfo = (CarrierInfo) candidate;
                // Case 8 compares the carrier id as text, so f$0 42 matches mCarrierId "42" but
                // not "042". A null element is rejected, but a null mCarrierId would throw.
                return carrierInfo != null && carrierInfo.mCarrierId.equals(Integer.toString(this.f$0));
            }
            case 9:
                // Cases 9 and default both match a subscription whose id equals f$0.
                return ((SubscriptionInfo) candidate).getSubscriptionId() == this.f$0;
            default:
                return ((SubscriptionInfo) candidate).getSubscriptionId() == this.f$0;
        }
    }
}
