/*
 * One predicate class serves several filters, chosen by classId when it is built, and each
 * compares the int captured in f$0 with a field of the tested object. The fields are the port of a
 * slot mapping, a plain Integer, a card's physical slot, card id or logical slot, a carrier's
 * download types or carrier id, a transfer's carrier id, and a shape model's state count. For
 * every classId, and, negate and or fall back to the default Predicate behavior, so combined
 * predicates still run through test.
 */
package com.android.euicc.telephony;

import android.telephony.UiccCardInfo;
import android.telephony.UiccSlotMapping;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.shape.StateListShapeAppearanceModel;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda12 implements Predicate {
    /**
     * Selects the comparison that test performs; values 0 to 8 pick their own case, and any other
     * value takes the default carrier-id string match.
     */
    private final int classId;
    /**
     * The int that every case compares against: a port, slot index, card id, download type,
     * carrier id or state count, depending on classId.
     */
    public final /* synthetic */ int f$0;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda12(int i, int classId) {
        this.classId = classId;
        this.f$0 = i;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object candidate) {
        switch (this.classId) {
            case 0:
                UiccSlotMapping uiccSlotMapping = (UiccSlotMapping) candidate;
                // Keeps mappings whose port differs from f$0; with f$0 = 1, a mapping on port 0
                // passes and one on port 1 is rejected.
                return uiccSlotMapping.getPortIndex() != this.f$0;
            case 1:
                Integer num = (Integer) candidate;
                String str2 = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                return num.intValue() != this.f$0;
            case 2:
                return ((UiccCardInfo) candidate).getPhysicalSlotIndex() == this.f$0;
            case 3:
                UiccCardInfo uiccCardInfo = (UiccCardInfo) candidate;
                // All three conditions must hold: the card id matches, the card is an eUICC, and
                // it supports multiple enabled profiles. The && chain stops at the first false, so
                // isEuicc is not queried when the card id differs.
                return uiccCardInfo.getCardId() == this.f$0 && uiccCardInfo.isEuicc() && uiccCardInfo.isMultipleEnabledProfilesSupported();
            case 4:
                return ((UiccCardInfo) candidate).getSlotIndex() == this.f$0;
            case 5:
                List<Integer> list = ((CarrierInfo) candidate).mDownloadTypes;
                // A null download-type list counts as no match instead of throwing; contains boxes
                // f$0 and compares with Integer equality.
                return list != null && list.contains(this.f$0);
            case 6:
                // Parses the carrier id string, so with f$0 = 310 an id of "0310" still matches,
                // and a non-numeric id throws NumberFormatException instead of returning false.
                return Integer.parseInt(((CarrierInfo) candidate).mCarrierId) == this.f$0;
            case 7:
                return ((ProfileTransferData) candidate).profileInfo.carrierId == this.f$0;
            case 8:
                return ((StateListShapeAppearanceModel) candidate).stateCount == this.f$0;
            default:
                CarrierInfo carrierInfo2 = (CarrierInfo) candidate;
                // Compares as strings, so a null candidate gives false, and with f$0 = 310 only an
                // id of exactly "310" matches, not "0310".
                return carrierInfo2 != null && carrierInfo2.mCarrierId.equals(Integer.toString(this.f$0));
        }
    }
}
