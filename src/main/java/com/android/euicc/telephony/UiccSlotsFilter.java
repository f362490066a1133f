/*
 * Implements a single Predicate whose test is chosen by switching_field. Each mode casts the
 * candidate to a telephony or eSIM data type and compares one of its ids, indexes or carrier
 * fields with value. Callers build it with a mode and a value and pass it to stream filters, as
 * PortInfoFinder does with mode 5 on port entries.
 */
package com.android.euicc.telephony;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.gms.esim.ProfileTransferData;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class UiccSlotsFilter implements Predicate {
    public final int value;
    /**
     * Picks the test branch: modes 0 to 9 have their own cases, and any other number falls into
     * the SubscriptionInfo subscription id check.
     */
    private final int switching_field;

    public UiccSlotsFilter(int value, int switching_field) {
        this.switching_field = switching_field;
        this.value = value;
    }

    /**
     * Every mode combines the same way, through the library's default and, so the switch does not
     * change the result; negate and or follow the same pattern.
     */
    public final Predicate and(Predicate other) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object candidate) {
        // Each mode casts candidate to its own type, so a filter must only see elements of that type or
        // test throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                UiccSlotMapping slotMapping = (UiccSlotMapping) candidate;
                // Mode 0 keeps mappings on any other port, so a mapping with port index 1 fails
                // when value is 1 and passes when value is 0.
                return slotMapping.getPortIndex() != this.value;
            case 1:
                Integer integer = (Integer) candidate;
                String action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // Mode 1 likewise passes every integer except value itself.
                return integer.intValue() != this.value;
            case 2:
                if (((UiccCardInfo) candidate).getPhysicalSlotIndex() == this.value) {
                    return true;
                }
                return false;
            case 3:
                UiccCardInfo cardInfo = (UiccCardInfo) candidate;
                // All three conditions must hold: a matching card id, an eUICC, and support for
                // multiple enabled profiles; if any one is false the result is false.
                return cardInfo.getCardId() == this.value && cardInfo.isEuicc() && cardInfo.isMultipleEnabledProfilesSupported();
            case 4:
                return ((UiccCardInfo) candidate).getSlotIndex() == this.value;
            case 5:
                return ((UiccPortInfo) candidate).getPortIndex() == this.value;
            case 6:
                List<Integer> list = ((CarrierInfo) candidate).mDownloadTypes;
                // A null download type list counts as no match rather than throwing.
                if (list != null && list.contains(Integer.valueOf(this.value))) {
                    return true;
                }
                return false;
            case 7:
                return ((ProfileTransferData) candidate).profileInfo.carrierId == this.value;
            case 8:
                CarrierInfo info = (CarrierInfo) candidate;
                // Carrier ids are held as strings, so value is first turned into decimal text:
                // value 310 matches only "310", not "0310". A null CarrierInfo gives false.
                return info != null && info.mCarrierId.equals(Integer.toString(this.value));
            case 9:
                // Mode 9 and the default branch apply the same subscription id test.
                return ((SubscriptionInfo) candidate).getSubscriptionId() == this.value;
            default:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) candidate;
                return subscriptionInfo.getSubscriptionId() == this.value;
        }
    }
}
