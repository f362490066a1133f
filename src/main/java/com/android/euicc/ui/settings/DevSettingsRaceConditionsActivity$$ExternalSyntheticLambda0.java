/*
 * Implements java.util.Predicate as a single class whose test behaviour is picked by an integer
 * given at construction. Each supported value selects a separate check on one kind of object:
 * SubscriptionInfo, String, TransferProfileInfo, ProfileTransferData, CarrierInfo or
 * Euicc$ProfileInfo. The caller must pass an object of the type that the chosen case casts to, or
 * test throws ClassCastException. The and, negate and or methods build combined predicates through
 * the Predicate$_CC helpers in the same way for every value. Any value outside 0 to 18 gives a
 * predicate that accepts everything.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.logging.Euicc$ProfileInfo;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final /* synthetic */ class DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda0 implements Predicate {
    /**
     * Chooses which check test runs. It is final and set only in the constructor, so one instance
     * applies the same check for its whole life.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda0(
            int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Every branch makes the same call, so the combined predicate does not depend on
     * switching_field; test decides which check runs first.
     */
    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate and(Predicate predicate) {
        switch (this.switching_field) {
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
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * As with and, every branch gives the same negation wrapper over this instance's own test.
     */
    @Override // java.util.function.Predicate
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Every branch builds the same logical-or predicate with this instance on the left.
     */
    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate or(Predicate predicate) {
        switch (this.switching_field) {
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
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Casts obj to the type its case expects. Cases that call a method or read a field of obj
     * throw NullPointerException when obj is null.
     */
    @Override // java.util.function.Predicate
    public final /* synthetic */ boolean test(Object obj) {
        // Only cases 7 and up set this and break out of the switch; cases 0 to 6 return straight
        // from their branch.
        boolean result;
        switch (this.switching_field) {
            case 0:
                // Hands the whole decision to the activity's static helper.
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds((SubscriptionInfo) obj);
            case 1:
                // True only for a zero-length string, so " " gives false.
                return ((String) obj).isEmpty();
            case 2:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds((TransferProfileInfo) obj);
            case 3:
                return ViewCompat$Api30Impl.isNonVisibleProfile((SubscriptionInfo) obj);
            case 4:
                return ((SubscriptionInfo) obj).isEmbedded();
            case 5:
                return ViewCompat$Api30Impl.isProvisioningProfile((SubscriptionInfo) obj);
            // Same check as case 5, reached through a second value.
            case 6:
                return ViewCompat$Api30Impl.isProvisioningProfile((SubscriptionInfo) obj);
            case 7:
                // Checks the embedded flag first, so the ICCID is only tested for embedded
                // subscriptions. A physical SIM gives false whatever its ICCID.
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                if (subscriptionInfo.isEmbedded()) {
                    if (ViewCompat$Api30Impl.isValidOperationalIccid(subscriptionInfo.getIccId())) {
                        result = true;
                        break;
                    }
                }
                result = false;
                break;
            case 8:
                // Needs both a non-negative slot index and the embedded flag. For example, an
                // embedded subscription with slot index -1 gives false.
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj;
                if (subscriptionInfo2.getSimSlotIndex() >= 0) {
                    if (subscriptionInfo2.isEmbedded()) {
                        result = true;
                        break;
                    }
                }
                result = false;
                break;
            case 9:
                // Keeps a profile unless its carrierId appears in the flag-supplied hide list. An
                // empty list keeps every profile.
                ProfileTransferData profileTransferData = (ProfileTransferData) obj;
                result = !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_
                        .contains(profileTransferData.profileInfo.carrierId);
                break;
            case 10:
                // True only when errorText is non-empty and profileType equals 2.
                // TextUtils.isEmpty treats null and "" alike, so a null errorText gives false.
                ProfileTransferData profileTransferData2 = ((TransferProfileInfo) obj).mProfileTransferData;
                if (!TextUtils.isEmpty(profileTransferData2.profileTransferMetaData.errorText) && profileTransferData2.profileInfo.profileType == 2) {
                    result = true;
                    break;
                } else {
                    result = false;
                    break;
                }
            case 11:
                // Passes the stored transferable flag through unchanged.
                result = ((TransferProfileInfo) obj).mTransferable;
                break;
            case 12:
                // A null download-type list counts as false instead of failing. contains(7)
                // autoboxes to an Integer, so the match is by value.
                List<Integer> list = ((CarrierInfo) obj).mDownloadTypes;
                result = list != null && list.contains(7);
                break;
            case 13:
                // True only when profileType equals exactly 1.
                result = ((ProfileTransferData) obj).profileInfo.profileType == 1;
                break;
            case 14:
                // Reads mDownloadTypes with no null check, so this case needs a non-null list. For
                // a non-null list it is the inverse of case 12.
                result = !((CarrierInfo) obj).mDownloadTypes.contains(7);
                break;
            case 15:
                // Same shape as case 12 but looks for download type 12, again treating a null list
                // as false.
                List<Integer> list2 = ((CarrierInfo) obj).mDownloadTypes;
                result = list2 != null && list2.contains(12);
                break;
            case 16:
                // Keeps only carriers whose hideFromCarrierList flag is false.
                result = !((CarrierInfo) obj).hideFromCarrierList;
                break;
            case 17:
                // Keeps only subscriptions that report themselves as not opportunistic.
                result = !((SubscriptionInfo) obj).isOpportunistic();
                break;
            case 18:
                // Rejects a profile equal to DEFAULT_INSTANCE and accepts any other.
                result = !((Euicc$ProfileInfo) obj).equals(Euicc$ProfileInfo.DEFAULT_INSTANCE);
                break;
            default:
                // Any switching_field outside 0 to 18 accepts every object without casting it.
                result = true;
                break;
        }
        return result;
    }
}
