/*
 * Each instance is a Predicate whose test is chosen by the integer case number given to the
 * constructor and kept in a single final field. Each case casts the candidate to the type it
 * expects (String, SubscriptionInfo, TransferProfileInfo, ProfileTransferData, CarrierInfo or
 * DisplayStats) and checks one property of it. A candidate of the wrong type makes test throw
 * ClassCastException. and, negate and or hand off to the library's default combinators, so
 * composite predicates still call back into test.
 */
package com.android.euicc.ui.notification;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat$Builder$Api21Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

/**
 * Predicates selected by {@code switching_field}.
 */
public final class EuiccNotificationManager$$ExternalSyntheticLambda1
        implements Predicate {

    /**
     * Set once in the constructor, so one instance applies the same check on every call.
     */
    private final int switching_field;

    public EuiccNotificationManager$$ExternalSyntheticLambda1(int caseId) {
        this.switching_field = caseId;
    }

    /**
     * Every case number gets the same combined predicate, which runs this test first and evaluates
     * the other predicate only when this one returns true.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * The returned predicate calls this test and inverts its result.
     */
    public final Predicate negate() {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * The other predicate is consulted only when this test returns false.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object candidate) {
        switch (this.switching_field) {
            case 0:
                // A null String throws here.
                return ((String) candidate).isEmpty();
            case 1:
                // A null String gives false rather than throwing.
                return Objects.nonNull((String) candidate);
            case 2:
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds(
                        (SubscriptionInfo) candidate);
            case 3:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(
                        (TransferProfileInfo) candidate);
            case 4:
                return NotificationCompat$Builder$Api21Impl.isNonVisibleProfile(
                        (SubscriptionInfo) candidate);
            case 5:
                return ((SubscriptionInfo) candidate).isEmbedded();
            case 6:
                return NotificationCompat$Builder$Api21Impl.isProvisioningProfile(
                        (SubscriptionInfo) candidate);
            case 7:
                return NotificationCompat$Builder$Api21Impl.isProvisioningProfile(
                        (SubscriptionInfo) candidate);
            case 8:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) candidate;
                // Because of the &&, the ICCID is checked only for embedded subscriptions.
                return subscriptionInfo.isEmbedded()
                        && NotificationCompat$Builder$Api21Impl.isValidOperationalIccid(
                                subscriptionInfo.getIccId());
            case 9:
                SubscriptionInfo slotSubscription = (SubscriptionInfo) candidate;
                // A negative slot index returns false before isEmbedded is read, so an embedded
                // profile at index -1 is rejected.
                return slotSubscription.getSimSlotIndex() >= 0 && slotSubscription.isEmbedded();
            case 10:
                ProfileTransferData profileTransferData = (ProfileTransferData) candidate;
                // The hidden-carrier list is read from the flag on every call, so a change in the
                // flag applies from the next test.
                return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_
                        .contains(profileTransferData.profileInfo.carrierId);
            case 11:
                ProfileTransferData transferData =
                        ((TransferProfileInfo) candidate).mProfileTransferData;
                // Both parts must hold: null or empty error text gives false whatever the profile
                // type.
                return !TextUtils.isEmpty(transferData.profileTransferMetaData.errorText)
                        && transferData.profileInfo.profileType == 2;
            case 12:
                return ((TransferProfileInfo) candidate).mTransferable;
            case 13:
                return ((ProfileTransferData) candidate).profileInfo.profileType == 1;
            case 14:
                List<Integer> downloadTypes = ((CarrierInfo) candidate).mDownloadTypes;
                // A null download-type list gives false instead of throwing.
                return downloadTypes != null && downloadTypes.contains(12);
            case 15:
                // There is no null check here, so a CarrierInfo with a null download-type list
                // throws NullPointerException.
                return !((CarrierInfo) candidate).mDownloadTypes.contains(7);
            case 16:
                return !((CarrierInfo) candidate).hideFromCarrierList;
            case 17:
                return !((SubscriptionInfo) candidate).isOpportunistic();
            default:
                // Any case number not listed accepts every candidate, including null, but a
                // non-null candidate that is not a DisplayStats fails the cast.
                DisplayStats displayStats = (DisplayStats) candidate;
                return true;
        }
    }
}
