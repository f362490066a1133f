/*
 * Holds twenty-one filters over eSIM transfer data in one Predicate, choosing the test by the
 * integer given at construction. The data can be profile infos, transfer entries, subscription
 * infos, carrier infos or plain strings. test casts its argument to the type its case expects, so
 * a caller must pair each caseId with matching elements or the cast throws ClassCastException.
 * Cases that break out of the switch reach the shared return true at the end, and their other path
 * returns false, so each such case passes when its if condition holds. and, negate and or compose
 * through one shared default helper whatever the caseId.
 */
package com.android.euicc.ui.transfer;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class TransferConfirmActivity$$ExternalSyntheticLambda5 implements Predicate {
    /**
     * Selects the branch in test: values 0 to 19 have their own case, and any other value takes
     * the default CarrierInfo check. It is fixed for the object's lifetime.
     */
    private final int caseId;

    public TransferConfirmActivity$$ExternalSyntheticLambda5(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final boolean test(Object obj) {
        // Boxed so that the contains checks in case 17 and the default compare it by
        // Integer.equals against List<Integer> elements; only those two branches read it.
        Integer downloadType = 7;
        switch (caseId) {
            case 0:
                // Passes a ProfileInfo that TransferUtil.isEsimProfileType rejects and returns
                // false when it accepts one.
                if (!TransferUtil.isEsimProfileType((ProfileInfo) obj)) break;
                return false;
            case 1:
                // Keeps entries whose transfer metadata shows failure type 0; any other value
                // returns false.
                if (((TransferProfileInfo) obj).mProfileTransferData.profileTransferMetaData.transferFailureType == 0) break;
                return false;
            case 2:
                return TransferUtil.hasNumber((ProfileInfo) obj);
            case 3:
                // Same eSIM-type test as case 0, but reached through the entry's transfer data, so
                // it passes entries whose profile is not of that type.
                if (!TransferUtil.isEsimProfileType(((TransferProfileInfo) obj).mProfileTransferData.profileInfo)) break;
                return false;
            case 4:
                // TextUtils.isEmpty is true for null or zero length, so only non-empty strings
                // pass.
                if (!TextUtils.isEmpty((String) obj)) break;
                return false;
            case 5:
                return EdgeEffectCompat$Api31Impl.isNonVisibleProfile((SubscriptionInfo) obj);
            case 6: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // Both conditions must hold: a negative slot index such as -1, or a subscription
                // that is not embedded, returns false.
                if (subscriptionInfo.getSimSlotIndex() >= 0 && subscriptionInfo.isEmbedded()) break;
                return false;
            }
            case 7:
                return ((SubscriptionInfo) obj).isEmbedded();
            case 8:
                return EdgeEffectCompat$Api31Impl.isProvisioningProfile((SubscriptionInfo) obj);
            case 9: {
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj;
                // Passes an embedded subscription only when its ICCID also satisfies
                // isValidOperationalIccid; for a non-embedded one the ICCID check is skipped by
                // short-circuit.
                if (subscriptionInfo2.isEmbedded() && EdgeEffectCompat$Api31Impl.isValidOperationalIccid(subscriptionInfo2.getIccId())) {
                    break;
                }
                return false;
            }
            case 10:
                return EdgeEffectCompat$Api31Impl.isProvisioningProfile((SubscriptionInfo) obj);
            case 11: {
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) obj;
                if (subscriptionInfo3.isEmbedded() && EdgeEffectCompat$Api31Impl.isValidOperationalIccid(subscriptionInfo3.getIccId())) {
                    break;
                }
                return false;
            }
            case 12: {
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // Wraps the entry's transfer data in a new request only to read its transfer type,
                // and passes when that type equals 6.
                if (TransferUtil.getTransferTypeFromTransferRequest(new ProfileTransferRequest(((TransferProfileInfo) obj).mProfileTransferData)) == 6) break;
                return false;
            }
            case 13: {
                Pattern pattern2 = TransferUtil.DIGITS_PATTERN;
                // Reads the hide list on each call and passes profiles whose carrierId is absent
                // from it.
                if (!EsimActivation.hideCarriersProfilesList().element_.contains(((ProfileTransferData) obj).profileInfo.carrierId)) break;
                return false;
            }
            case 14: {
                Pattern pattern3 = TransferUtil.DIGITS_PATTERN;
                // Needs both a non-empty error text and an eSIM profile; an entry with text that
                // is not eSIM, or an eSIM entry with empty text, returns false.
                if (!TextUtils.isEmpty(((TransferProfileInfo) obj).mProfileTransferData.profileTransferMetaData.errorText) && ((TransferProfileInfo) obj).isEsimProfile()) break;
                return false;
            }
            case 15:
                // Trims before matching, so " 123 " is tested as "123". matches() requires the
                // whole trimmed string to fit DIGITS_PATTERN, and a null string throws at trim().
                return TransferUtil.DIGITS_PATTERN.matcher(((String) obj).trim()).matches();
            case 16:
                // Returns the entry's stored transferable flag as it is.
                return ((TransferProfileInfo) obj).mTransferable;
            case 17: {
                Pattern pattern4 = TransferUtil.DIGITS_PATTERN;
                List<Integer> list = ((CarrierInfo) obj).mDownloadTypes;
                // A null download-type list returns false rather than throwing; with [3, 7] the
                // carrier passes and with [3] it fails.
                if (list != null && list.contains(downloadType)) break;
                return false;
            }
            case 18: {
                Pattern pattern5 = TransferUtil.DIGITS_PATTERN;
                // Passes profiles whose profileType equals 1.
                if (((ProfileTransferData) obj).profileInfo.profileType == 1) break;
                return false;
            }
            case 19:
                // Keeps carriers that are not flagged as hidden from the carrier list.
                if (!((CarrierInfo) obj).hideFromCarrierList) break;
                return false;
            default:
                // Inverse of case 17's list check: true when 7 is absent. Here the list is read
                // without a null check, so it must be non-null.
                if (!((CarrierInfo) obj).mDownloadTypes.contains(downloadType)) break;
                return false;
        }
        // Shared exit for every case that breaks out of the switch.
        return true;
    }

    /**
     * Every branch makes the same call, so how the composed predicate combines with the other one
     * does not depend on caseId; only this object's own test does.
     */
    public final Predicate and(Predicate predicate) {
        switch (caseId) {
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
        switch (caseId) {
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

    /**
     * Like and, every caseId reaches the same default helper, so only this object's own test
     * varies in the combined result.
     */
    public final Predicate or(Predicate predicate) {
        switch (caseId) {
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
}
