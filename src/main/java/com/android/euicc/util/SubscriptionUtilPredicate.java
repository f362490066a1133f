/*
 * Implements many small Predicate tests in one class: the int given to the constructor picks which
 * branch of test runs, and each branch casts its candidate to the type it expects, such as
 * SubscriptionInfo, CarrierInfo, ProfileTransferData, TransferProfileInfo or String. The and,
 * negate and or methods build the same composition for every selector value, so only test differs
 * between instances. Some branches read feature flag lists or system properties on each call, so
 * their answers can change between calls.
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
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.firebase.internal.DataCollectionConfigStorage;

import googledata.experiments.mobile.euicc.features.Cbrs;
import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class SubscriptionUtilPredicate implements Predicate {
    /**
     * Set once in the constructor and never changed; values 0 to 19 have their own branch in test,
     * and any other value, negative ones included, falls to the default branch.
     */
    private final int switching_field;

    public SubscriptionUtilPredicate(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Every case returns the same Predicate$_CC.$default$and result, so combining does not depend
     * on the selector; only this instance's test differs.
     */
    public final Predicate and(Predicate other) {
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
            case 10:
                return Predicate$_CC.$default$and(this, other);
            case 11:
                return Predicate$_CC.$default$and(this, other);
            case 12:
                return Predicate$_CC.$default$and(this, other);
            case 13:
                return Predicate$_CC.$default$and(this, other);
            case 14:
                return Predicate$_CC.$default$and(this, other);
            case 15:
                return Predicate$_CC.$default$and(this, other);
            case 16:
                return Predicate$_CC.$default$and(this, other);
            case 17:
                return Predicate$_CC.$default$and(this, other);
            case 18:
                return Predicate$_CC.$default$and(this, other);
            case 19:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        // All cases delegate identically to Predicate$_CC.$default$negate, so the inverted
        // predicate simply wraps this instance's test.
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

    public final Predicate or(Predicate other) {
        // As with and and negate, every branch gives the same Predicate$_CC.$default$or
        // composition.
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
            case 10:
                return Predicate$_CC.$default$or(this, other);
            case 11:
                return Predicate$_CC.$default$or(this, other);
            case 12:
                return Predicate$_CC.$default$or(this, other);
            case 13:
                return Predicate$_CC.$default$or(this, other);
            case 14:
                return Predicate$_CC.$default$or(this, other);
            case 15:
                return Predicate$_CC.$default$or(this, other);
            case 16:
                return Predicate$_CC.$default$or(this, other);
            case 17:
                return Predicate$_CC.$default$or(this, other);
            case 18:
                return Predicate$_CC.$default$or(this, other);
            case 19:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object candidate) {
        // Boxed up front so the List.contains calls below compare by equals against the Integer
        // elements of mDownloadTypes.
        Integer typeTwelve = 12;
        Integer typeSeven = 7;
        switch (this.switching_field) {
            case 0:
                return ((SubscriptionInfo) candidate).isEmbedded();
            case 1: {
                SubscriptionInfo subInfo = (SubscriptionInfo) candidate;
                // A negative slot index fails even for an embedded subscription, so only embedded
                // subscriptions placed in a slot pass.
                return subInfo.getSimSlotIndex() >= 0 && subInfo.isEmbedded();
            }
            case 2:
                return GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile((SubscriptionInfo) candidate);
            case 3: {
                SubscriptionInfo subInfo = (SubscriptionInfo) candidate;
                // isEmbedded is checked first, so the ICCID check only runs for embedded
                // subscriptions.
                return subInfo.isEmbedded()
                        && GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(subInfo.getIccId());
            }
            case 4:
                // Same test as case 2; case 5 likewise repeats case 3.
                return GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile((SubscriptionInfo) candidate);
            case 5: {
                SubscriptionInfo subInfo = (SubscriptionInfo) candidate;
                return subInfo.isEmbedded()
                        && GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(subInfo.getIccId());
            }
            case 6: {
                ProfileTransferData transferData = (ProfileTransferData) candidate;
                // The hidden carrier list is read from the EsimActivation flag on every call; a
                // profile passes only when its carrierId is absent from it, so an empty list lets
                // every profile through.
                return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_
                        .contains(transferData.profileInfo.carrierId);
            }
            case 7: {
                ProfileTransferData transferData = ((TransferProfileInfo) candidate).mProfileTransferData;
                // Both must hold: a null or empty errorText fails, as does any profileType other
                // than 2.
                return !TextUtils.isEmpty(transferData.profileTransferMetaData.errorText)
                        && transferData.profileInfo.profileType == 2;
            }
            case 8:
                // Whitespace is trimmed first, and matches() needs the whole remaining string to
                // fit TransferUtil.DIGITS_PATTERN; a null candidate throws NullPointerException on
                // trim.
                return TransferUtil.DIGITS_PATTERN.matcher(((String) candidate).trim()).matches();
            case 9:
                return ((TransferProfileInfo) candidate).mTransferable;
            case 10: {
                List<Integer> downloadTypes = ((CarrierInfo) candidate).mDownloadTypes;
                // A carrier with a null mDownloadTypes list fails here; case 13 is the exact
                // negation of this test.
                return downloadTypes != null && downloadTypes.contains(typeSeven);
            }
            case 11:
                // Passes only profileType 1, whereas case 7 looks for type 2.
                return ((ProfileTransferData) candidate).profileInfo.profileType == 1;
            case 12:
                return !((CarrierInfo) candidate).hideFromCarrierList;
            case 13: {
                List<Integer> downloadTypes = ((CarrierInfo) candidate).mDownloadTypes;
                // The null check comes first, so a carrier with no download types passes instead
                // of throwing.
                return downloadTypes == null || !downloadTypes.contains(typeSeven);
            }
            case 14: {
                List<Integer> downloadTypes = ((CarrierInfo) candidate).mDownloadTypes;
                return downloadTypes != null && downloadTypes.contains(typeTwelve);
            }
            case 15: {
                List<Integer> downloadTypes = ((CarrierInfo) candidate).mDownloadTypes;
                // Same test as case 14.
                return downloadTypes != null && downloadTypes.contains(typeTwelve);
            }
            case 16: {
                String text = (String) candidate;
                // Only null and the empty string fail; a string of spaces passes.
                return text != null && !text.isEmpty();
            }
            case 17: {
                // Matches a "property:value" pair against the current system property value.
                String revisionPair = (String) candidate;
                // String.valueOf turns a null pair into the text null for the log line.
                String valueOf = String.valueOf(revisionPair);
                EuiccLog.get().i("deleteTs48TestProfile hardware revision pair: ".concat(valueOf));
                // For example "prop.name:2" splits into ["prop.name", "2"] and passes when
                // SystemProperties.get("prop.name") returns "2"; "a:b:c" gives three parts and
                // fails, as does a string with no colon.
                List splitToList = DataCollectionConfigStorage.on$ar$class_merging(':').splitToList(revisionPair);
                return splitToList.size() == 2
                        && SystemProperties.get((String) splitToList.get(0)).equals(splitToList.get(1));
            }
            case 18: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) candidate;
                // The carrier id list comes from the Cbrs flag at call time.
                List list = Cbrs.msoCarrierIds().element_;
                // getCarrierId returns an int that contains boxes to Integer; grouped
                // subscriptions fail before the list is searched.
                return !Utils.isGrouped(subscriptionInfo) && list.contains(subscriptionInfo.getCarrierId());
            }
            case 19:
                // Passes every subscription for which isOpportunistic reports false.
                return !((SubscriptionInfo) candidate).isOpportunistic();
            default:
                // Any selector outside 0 to 19 treats the candidate as Euicc$ProfileInfo and
                // passes it only when it differs from DEFAULT_INSTANCE by equals.
                return !((Euicc$ProfileInfo) candidate).equals(Euicc$ProfileInfo.DEFAULT_INSTANCE);
        }
    }
}
