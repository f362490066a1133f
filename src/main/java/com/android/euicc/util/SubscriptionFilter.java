/*
 * Provides single-argument tests over SubscriptionInfo, ProfileTransferData, TransferProfileInfo,
 * CarrierInfo and String inputs, so one class can be handed to stream filters. The index given to
 * the constructor fixes which branch test runs. The caller must pass an input of the type that
 * branch casts to, or a ClassCastException follows. Instances hold nothing but the index, so they
 * can be shared and reused. Some branches read flag-provided carrier lists on every call instead
 * of caching them.
 */
package com.android.euicc.util;

import android.os.SystemProperties;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.firebase.internal.DataCollectionConfigStorage;

import googledata.experiments.mobile.euicc.features.Cbrs;
import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/** Stateless subscription, profile and carrier filters, selected by case index. */
public final class SubscriptionFilter implements Predicate {

    /**
     * Composes with p through the default Predicate helper; the switch leaves every case index on
     * the same path.
     */
    public Predicate and(Predicate p) {
        switch (this.caseIndex) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 17:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$and(this, p);
    }

    /**
     * Negation also goes through the default helper, whatever the case index.
     */
    @Override public Predicate negate() {
        switch (this.caseIndex) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 17:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * Same default composition as and, for every case index.
     */
    public Predicate or(Predicate p) {
        switch (this.caseIndex) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 17:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$or(this, p);
    }

    /**
     * Selects the branch of test and is fixed at construction; indices outside 0 to 19 reach the
     * default branch.
     */
    private final int caseIndex;

    public SubscriptionFilter(int i) {
        this.caseIndex = i;
    }

    /**
     * Returns the selected branch's verdict; branches that break instead of returning end at the
     * final false.
     */
    @Override public final boolean test(Object t) {
        switch (this.caseIndex) {
            case 0:
                SubscriptionInfo subInfo = (SubscriptionInfo) t;
                // A negative slot index, as for a subscription not placed in any slot, fails even
                // when the subscription is embedded.
                return subInfo.getSimSlotIndex() >= 0 && subInfo.isEmbedded();
            case 1:
                return GlobalSearchSessionImpl$ApiHelperForT.isNonVisibleProfile((SubscriptionInfo) t);
            case 2:
                return ((SubscriptionInfo) t).isEmbedded();
            case 3:
                return GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile((SubscriptionInfo) t);
            case 4:
                SubscriptionInfo subInfo2 = (SubscriptionInfo) t;
                // The subscription must be embedded and carry an ICCID accepted by
                // isValidOperationalIccid; otherwise the branch breaks to false. Index 6 applies
                // the same test.
                if (subInfo2.isEmbedded() && GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(subInfo2.getIccId())) {
                    return true;
                }
                break;
            case 5:
                return GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile((SubscriptionInfo) t);
            case 6:
                SubscriptionInfo subInfo3 = (SubscriptionInfo) t;
                return subInfo3.isEmbedded() && GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(subInfo3.getIccId());
            case 7:
                ProfileTransferData profile = (ProfileTransferData) t;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // Keeps profiles whose carrier id is absent from the flag's hide list, which is
                // read fresh on every call.
                return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_.contains(profile.profileInfo.carrierId);
            case 8:
                TransferProfileInfo profile2 = (TransferProfileInfo) t;
                Pattern pattern2 = TransferUtil.DIGITS_PATTERN;
                // True only for eSIM profiles whose transfer metadata carries a non-empty error
                // text.
                return !TextUtils.isEmpty(profile2.mProfileTransferData.profileTransferMetaData.errorText) && profile2.isEsimProfile();
            case 9:
                String text = (String) t;
                // The trimmed string must match DIGITS_PATTERN as a whole, because matches()
                // anchors both ends; leading and trailing spaces are ignored.
                return TransferUtil.DIGITS_PATTERN.matcher(text.trim()).matches();
            case 10:
                return ((TransferProfileInfo) t).mTransferable;
            case 11:
                CarrierInfo carrierInfo = (CarrierInfo) t;
                Pattern pattern4 = TransferUtil.DIGITS_PATTERN;
                // Null download types count as not containing 7, so the branch breaks to false
                // instead of throwing.
                if (carrierInfo.mDownloadTypes != null && carrierInfo.mDownloadTypes.contains(7)) {
                    return true;
                }
                break;
            case 12:
                ProfileTransferData profileTransferData = (ProfileTransferData) t;
                Pattern pattern5 = TransferUtil.DIGITS_PATTERN;
                return profileTransferData.profileInfo.profileType == 1;
            case 13:
                return !((CarrierInfo) t).hideFromCarrierList;
            case 14:
                return ((CarrierInfo) t).mDownloadTypes == null || !((CarrierInfo) t).mDownloadTypes.contains(7);
            case 15:
                CarrierInfo carrierInfo2 = (CarrierInfo) t;
                // Indexes 15 and 16 share this check for download type 12, and like index 11 they
                // treat null download types as a miss.
                if (carrierInfo2.mDownloadTypes != null && carrierInfo2.mDownloadTypes.contains(12)) {
                    return true;
                }
                break;
            case 16:
                CarrierInfo carrierInfo3 = (CarrierInfo) t;
                if (carrierInfo3.mDownloadTypes != null && carrierInfo3.mDownloadTypes.contains(12)) {
                    return true;
                }
                break;
            case 17:
                String value = (String) t;
                // Rejects both null and the empty string, while whitespace-only strings pass.
                return value != null && !value.isEmpty();
            case 18:
                String revisionPair = (String) t;
                EuiccLog euiccLog = EuiccLog.get();
                String valueOf = String.valueOf(revisionPair);
                euiccLog.i("deleteTs48TestProfile hardware revision pair: ".concat(valueOf));
                // Expected form: "<system property>:<required value>"
                List splitToList = DataCollectionConfigStorage.on$ar$class_merging(':').splitToList(revisionPair);
                // The split must give exactly two parts. For example, "a.b:1" passes when property
                // a.b reads "1", while "a:b:c" yields three parts and fails.
                return splitToList.size() == 2 && SystemProperties.get((String) splitToList.get(0)).equals(splitToList.get(1));
            case 19:
                SubscriptionInfo subInfo4 = (SubscriptionInfo) t;
                List carrierIds = Cbrs.msoCarrierIds().element_;
                // Keeps subscriptions that are not grouped and whose carrier id is in the flag's
                // MSO carrier list.
                if (!Utils.isGrouped(subInfo4) && carrierIds.contains(subInfo4.getCarrierId())) {
                    return true;
                }
                break;
            default:
                // Any other index keeps subscriptions that are not opportunistic.
                return !((SubscriptionInfo) t).isOpportunistic();
        }
        return false;
    }
}
