/*
 * Packs twenty-one boolean tests into one Predicate class, with the test chosen by the case id
 * given at construction. Ids 0 to 14 test a ProfileTransferRequest, except 3, which tests an
 * Integer state, and 6 and 9, which test a String; ids 15 to 19 and any other id test a
 * TransferProfileInfo. test casts its argument to the type its id expects, so a non-null argument
 * of another type raises ClassCastException. and, or and negate compose through the same default
 * helper for every id.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableSet;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** Predicates over transfer requests, transfer states and profiles, selected by case id. */
public final class ProfileTransferPredicate implements Predicate {
    /**
     * Fixed at construction; selects which branch of test runs, and any value outside 0 to 19
     * takes the default branch.
     */
    private final int caseId;

    public ProfileTransferPredicate(int caseId) {
        this.caseId = caseId;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // Every id, including ones outside 0 to 19, returns the same default conjunction of this
        // predicate and the argument, so the id only matters inside test.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        // As in and, all ids share the default negation, which inverts whatever test returns for
        // this id.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        // All ids share the default disjunction, as with and and negate.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Branches that set matches break out of the switch and return it, branches with a plain
        // return give the tested value directly, and a branch whose condition fails leaves matches
        // false.
        boolean matches = false;
        switch (this.caseId) {
            case 0:
                ImmutableSet<Integer> immutableSet = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Matches only transfer state 6; case 1 does the same for state 2, so a request in
                // state 6 passes case 0 and fails case 1.
                if (((ProfileTransferRequest) obj).getTransferState() == 6) {
                    matches = true;
                    break;
                }
                break;
            case 1:
                ImmutableSet<Integer> immutableSet2 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                if (((ProfileTransferRequest) obj).getTransferState() == 2) {
                    matches = true;
                    break;
                }
                break;
            case 2:
                ImmutableSet<Integer> immutableSet3 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                ProfileTransferData profileTransferData = ((ProfileTransferRequest) obj).mProfileTransferData;
                // A request with no transfer data or no metadata yields false; otherwise any
                // transfer type except 6 matches, so type 2 gives true and type 6 gives false.
                if (profileTransferData != null) {
                    ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
                    if (profileTransferMetaData != null && profileTransferMetaData.transferType != 6) {
                        matches = true;
                        break;
                    }
                }
                break;
            case 3:
                ImmutableSet<Integer> immutableSet4 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // The argument here is a boxed state value rather than a request: 1, 2, 6, 10 and
                // 11 match, so 6 gives true and 7 gives false.
                switch (((Integer) obj).intValue()) {
                    case 1:
                    case 2:
                    case 6:
                    case 10:
                    case 11:
                        matches = true;
                        break;
                }
                break;
            case 4:
                return ((ProfileTransferRequest) obj).isXosTransferRequest;
            case 5:
                ImmutableSet<Integer> immutableSet5 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Matches only profile type 1.
                if (((ProfileTransferRequest) obj).mProfileTransferData.profileInfo.profileType == 1) {
                    matches = true;
                    break;
                }
                break;
            case 6:
                // Cases 6 and 9 are complements on a string: null or "" passes 6 and fails 9,
                // while "abc" fails 6 and passes 9.
                return TextUtils.isEmpty((String) obj);
            case 7:
                return ((ProfileTransferRequest) obj).convertFromSetting;
            case 8:
                Object sidecarLock = MultiTransferProfileSidecar.LOCK;
                // Inverts the static check on the request, so this id matches exactly when that
                // check returns false.
                if (!DrawingDelegate$PathPoint.CloudProfilesTransferDataSidecar$ar$MethodMerging$dc56d17a_0((ProfileTransferRequest) obj)) {
                    matches = true;
                    break;
                }
                break;
            case 9:
                Object sidecarLock2 = MultiTransferProfileSidecar.LOCK;
                if (!TextUtils.isEmpty((String) obj)) {
                    matches = true;
                    break;
                }
                break;
            case 10:
                Object sidecarLock3 = MultiTransferProfileSidecar.LOCK;
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                // Cases 10, 11 and 12 split requests by activation code: an empty code without
                // convertFromSetting passes 10, an empty code with it passes 11, and any non-empty
                // code passes 12, so each request matches exactly one of them.
                if (TextUtils.isEmpty(profileTransferRequest.getActivationCode()) && !profileTransferRequest.convertFromSetting) {
                    matches = true;
                    break;
                }
                break;
            case 11:
                Object sidecarLock4 = MultiTransferProfileSidecar.LOCK;
                ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) obj;
                if (profileTransferRequest2.convertFromSetting && TextUtils.isEmpty(profileTransferRequest2.getActivationCode())) {
                    matches = true;
                    break;
                }
                break;
            case 12:
                Object sidecarLock5 = MultiTransferProfileSidecar.LOCK;
                ProfileTransferRequest profileTransferRequest3 = (ProfileTransferRequest) obj;
                if (!TextUtils.isEmpty(profileTransferRequest3.getActivationCode())) {
                    matches = true;
                    break;
                }
                break;
            case 13:
                Object sidecarLock6 = MultiTransferProfileSidecar.LOCK;
                ProfileTransferRequest profileTransferRequest4 = (ProfileTransferRequest) obj;
                // Unlike the other request branches, a null request is handled here and yields
                // false, as does an empty unique key.
                if (profileTransferRequest4 != null && !TextUtils.isEmpty(profileTransferRequest4.getUniqueKey())) {
                    matches = true;
                    break;
                }
                break;
            case 14:
                return ((ProfileTransferRequest) obj).switchAfterDownload;
            case 15:
                ProfileTransferData profileTransferData2 = ((TransferProfileInfo) obj).mProfileTransferData;
                // Missing transfer data or metadata yields false; otherwise the result is whether
                // TransferUtil treats the recorded failure type as disallowed by policy.
                if (profileTransferData2 != null) {
                    ProfileTransferMetaData profileTransferMetaData2 = profileTransferData2.profileTransferMetaData;
                    if (profileTransferMetaData2 != null
                            && TransferUtil.isDisallowedByPolicy(profileTransferMetaData2.transferFailureType)) {
                        matches = true;
                        break;
                    }
                }
                break;
            case 16:
                // Cases 16 through 19 forward to a single check on the profile info and return its
                // result unchanged.
                return SelectProfileTransferActivity.usesCarrierAppForTransfer$ar$ds((TransferProfileInfo) obj);
            case 17:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds((TransferProfileInfo) obj);
            case 18:
                return ((TransferProfileInfo) obj).mChecked;
            case 19:
                return TransferUtil.transferProfileNeedsWifi(((TransferProfileInfo) obj).mProfileTransferData);
            default:
                // Any id outside 0 to 19, such as 20 or -1, lands here and matches profiles whose
                // info TransferUtil does not classify as an eSIM profile type.
                if (!TransferUtil.isEsimProfileType(((TransferProfileInfo) obj).mProfileTransferData.profileInfo)) {
                    matches = true;
                    break;
                }
                break;
        }
        return matches;
    }
}
