/*
 * Implements a Predicate whose check is picked by the integer given to the constructor. test
 * switches on that integer to one of many checks over ProfileTransferRequest, TransferProfileInfo,
 * ProfileInfo or String values. Every number above 19 lands in the default branch. The caller must
 * pass an object of the type the chosen case casts to, or test throws ClassCastException. The and,
 * negate and or methods ignore the selector and build composed predicates through Predicate$_CC,
 * so the chosen check still runs inside the composition.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableSet;

import j$.util.function.Predicate$_CC;

public final class MultiTransferProfileActivityLogic$$ExternalSyntheticLambda5 implements java.util.function.Predicate {
    /**
     * Chooses the branch test runs; it is set once in the constructor, so an instance always
     * applies the same check.
     */
    private final int switching_field;

    public MultiTransferProfileActivityLogic$$ExternalSyntheticLambda5(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate and(java.util.function.Predicate other) {
        // Every branch makes the same call; the composed predicate calls back into this object's
        // test, so the selector still decides the check.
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
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate negate() {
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate or(java.util.function.Predicate other) {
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
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Case 0 accepts requests whose profile type equals 1; a null mProfileTransferData
                // or profileInfo throws NullPointerException.
                return profileTransferRequest.mProfileTransferData.profileInfo.profileType == 1;
            case 1:
                return ((ProfileTransferRequest) obj).isXosTransferRequest;
            case 2:
                // TextUtils.isEmpty is true for null as well as for "", so case 2 accepts missing
                // strings, and case 5 is its exact negation.
                return TextUtils.isEmpty((String) obj);
            case 3:
                return ((ProfileTransferRequest) obj).convertFromSetting;
            case 4:
                ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) obj;
                Object obj2 = MultiTransferProfileSidecar.LOCK;
                // Case 4 accepts a request only when the DrawingDelegate$PathPoint helper returns
                // false for it.
                return !DrawingDelegate$PathPoint.CloudProfilesTransferDataSidecar$ar$MethodMerging$dc56d17a_0(profileTransferRequest2);
            case 5:
                String value = (String) obj;
                Object obj3 = MultiTransferProfileSidecar.LOCK;
                return !TextUtils.isEmpty(value);
            case 6:
                ProfileTransferRequest profileTransferRequest3 = (ProfileTransferRequest) obj;
                Object obj4 = MultiTransferProfileSidecar.LOCK;
                // Cases 6, 7 and 8 split requests by activation code and convertFromSetting: no
                // code and not converted matches 6, no code but converted matches 7, and any code
                // matches 8, so each request matches exactly one of the three.
                return TextUtils.isEmpty(profileTransferRequest3.getActivationCode()) && !profileTransferRequest3.convertFromSetting;
            case 7:
                ProfileTransferRequest profileTransferRequest4 = (ProfileTransferRequest) obj;
                Object obj5 = MultiTransferProfileSidecar.LOCK;
                return profileTransferRequest4.convertFromSetting && TextUtils.isEmpty(profileTransferRequest4.getActivationCode());
            case 8:
                ProfileTransferRequest profileTransferRequest5 = (ProfileTransferRequest) obj;
                Object obj6 = MultiTransferProfileSidecar.LOCK;
                return !TextUtils.isEmpty(profileTransferRequest5.getActivationCode());
            case 9:
                ProfileTransferRequest profileTransferRequest6 = (ProfileTransferRequest) obj;
                Object obj7 = MultiTransferProfileSidecar.LOCK;
                // Case 9 is the only branch that checks its argument for null, returning false
                // instead of throwing.
                return profileTransferRequest6 != null && !TextUtils.isEmpty(profileTransferRequest6.getUniqueKey());
            case 10:
                return ((ProfileTransferRequest) obj).switchAfterDownload;
            case 11:
                ProfileTransferData profileTransferData = ((TransferProfileInfo) obj).mProfileTransferData;
                // Case 11 is true only when the transfer data and its metadata are both present
                // and the failure type is disallowed by policy; any missing link gives false.
                if (profileTransferData != null) {
                    ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
                    if (profileTransferMetaData != null && TransferUtil.isDisallowedByPolicy(profileTransferMetaData.transferFailureType)) {
                        return true;
                    }
                }
                return false;
            case 12:
                return SelectProfileTransferActivity.usesCarrierAppForTransfer$ar$ds((TransferProfileInfo) obj);
            case 13:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds((TransferProfileInfo) obj);
            case 14:
                return ((TransferProfileInfo) obj).mChecked;
            case 15:
                return TransferUtil.transferProfileNeedsWifi(((TransferProfileInfo) obj).mProfileTransferData);
            case 16:
                // Case 16 and the default branch run the same check on the profile inside a
                // TransferProfileInfo; case 18 runs it on a ProfileInfo passed directly.
                return !TransferUtil.isEsimProfileType(((TransferProfileInfo) obj).mProfileTransferData.profileInfo);
            case 17:
                // Unlike case 11, a null transfer data or metadata throws NullPointerException
                // here; only a failure type of exactly 0 passes.
                return ((TransferProfileInfo) obj).mProfileTransferData.profileTransferMetaData.transferFailureType == 0;
            case 18:
                return !TransferUtil.isEsimProfileType(((ProfileInfo) obj));
            case 19:
                return TransferUtil.hasNumber(((ProfileInfo) obj));
            default:
                // Reached for 20 and for any other number outside 0 to 19.
                return !TransferUtil.isEsimProfileType(((TransferProfileInfo) obj).mProfileTransferData.profileInfo);
        }
    }
}
