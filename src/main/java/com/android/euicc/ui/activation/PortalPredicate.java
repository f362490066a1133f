/*
 * Packs twenty-one separate yes/no tests into one Predicate class, chosen by the integer given to
 * the constructor. Kinds 0 to 19 each have their own branch in test, and every other value,
 * negative ones included, falls to the default branch. The tests look at page-timing entries,
 * carrier download types, subscriptions, UICC ports, strings and profile-transfer records. The
 * object passed to test must have the type its kind casts to, or a ClassCastException follows. The
 * and, negate and or methods forward to the Predicate$_CC helpers the same way for every kind, so
 * composition never depends on kind.
 */
package com.android.euicc.ui.activation;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.esim.ProfileTransferData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class PortalPredicate implements java.util.function.Predicate {
    /**
     * Fixed at construction and read on every call to test to pick the branch; a value such as 20
     * or -1 selects the default branch.
     */
    private final int kind;

    public PortalPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Every case, default included, makes the same Predicate$_CC.$default$and call with this
     * object and the other predicate, so the result does not depend on kind.
     */
    public final Predicate and(java.util.function.Predicate predicate) {
        switch (this.kind) {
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

    /**
     * As with and, each branch forwards to Predicate$_CC.$default$negate with this object, so kind
     * has no effect on negation.
     */
    @Override
    public final Predicate negate() {
        switch (this.kind) {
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
     * Same shape as and: each kind forwards this object and the other predicate to
     * Predicate$_CC.$default$or.
     */
    public final Predicate or(java.util.function.Predicate predicate) {
        switch (this.kind) {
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

    /**
     * Casts value to the type its kind expects and returns that kind's check. Kinds 0, 4 and 7
     * give a result for a null value without dereferencing it; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0: true for a page entry whose endTime is still 0, meaning no end time has
                // been stamped; a null entry gives false. getWebviewPageInfos in the activity
                // applies this same condition inline when it closes open pages.
                WebUtils$WebviewPageInfo event = (WebUtils$WebviewPageInfo) value;
                if (event != null && event.endTime == 0L) {
                    return true;
                }
                return false;
            case 1:
                // Kind 1: true when the carrier's download types include 9; a null mDownloadTypes
                // list gives false instead of throwing. The literal is boxed to Integer, so
                // entries match only as Integers. Kind 19 below does the same for type 7.
                List downloadTypes = ((CarrierInfo) value).mDownloadTypes;
                return downloadTypes != null && downloadTypes.contains(9);
            case 2:
                // Kind 2: true only for a subscription in slot index 1; slot 0, any other slot and
                // a negative index all give false.
                return ((SubscriptionInfo) value).getSimSlotIndex() == 1;
            case 3:
                // Kind 3: true for a port that is not active.
                return !((UiccPortInfo) value).isActive();
            case 4:
                // Kind 4: true for any non-null string, the empty string included. The empty
                // string therefore passes kind 4 but fails kind 7.
                return Objects.nonNull((String) value);
            case 5:
                // Kind 5: true for an empty string; a null value throws NullPointerException on
                // the isEmpty call.
                return ((String) value).isEmpty();
            case 6:
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds((SubscriptionInfo) value);
            case 7:
                // Kind 7: TextUtils.isEmpty is true for null and for a zero-length string, so this
                // keeps only strings with at least one character.
                return !TextUtils.isEmpty((String) value);
            case 8:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds((TransferProfileInfo) value);
            case 9:
                return GenericDocumentToPlatformConverter$ApiHelperForB.isNonVisibleProfile((SubscriptionInfo) value);
            case 10:
                return ((SubscriptionInfo) value).isEmbedded();
            case 11:
                return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfile((SubscriptionInfo) value);
            case 12:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) value;
                // Kind 12: an embedded subscription whose ICCID passes isValidOperationalIccid.
                // The && skips the ICCID check for non-embedded subscriptions. Kind 14 applies the
                // identical condition, and kinds 11 and 13 both call isProvisioningProfile.
                return subscriptionInfo.isEmbedded() && GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(subscriptionInfo.getIccId());
            case 13:
                return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfile((SubscriptionInfo) value);
            case 14:
                SubscriptionInfo embeddedInfo = (SubscriptionInfo) value;
                return embeddedInfo.isEmbedded() && GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(embeddedInfo.getIccId());
            case 15:
                // Kind 15: needs a slot index of 0 or more and an embedded subscription. A
                // subscription at slot -1 fails the first test, and isEmbedded is then not called.
                return ((SubscriptionInfo) value).getSimSlotIndex() >= 0 && ((SubscriptionInfo) value).isEmbedded();
            case 16:
                // Kind 16: true only when the profile's carrierId is absent from the
                // hideCarriersProfilesList experiment value, so used as a filter it drops carriers
                // on that list. The flag is read on every call, so a changed value applies without
                // rebuilding the predicate.
                return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_.contains(((ProfileTransferData) value).profileInfo.carrierId);
            case 17:
                ProfileTransferData data = ((TransferProfileInfo) value).mProfileTransferData;
                // Kind 17: both conditions must hold. A non-empty errorText on a profile of type 1
                // gives false, and a type 2 profile with null or empty errorText also gives false.
                return !TextUtils.isEmpty(data.profileTransferMetaData.errorText) && data.profileInfo.profileType == 2;
            case 18:
                return ((TransferProfileInfo) value).mTransferable;
            case 19:
                List otherDownloadTypes = ((CarrierInfo) value).mDownloadTypes;
                return otherDownloadTypes != null && otherDownloadTypes.contains(7);
            default:
                // Default branch, for any kind outside 0..19: value is the ProfileTransferData
                // itself, not a TransferProfileInfo as in kind 17. It is true only for profile
                // type 1.
                if (((ProfileTransferData) value).profileInfo.profileType == 1) {
                    return true;
                }
                return false;
        }
    }
}
