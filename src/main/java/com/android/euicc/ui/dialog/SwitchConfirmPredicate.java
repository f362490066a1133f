/*
 * Packs twenty-one yes/no checks into one Predicate class, where the int passed to the constructor
 * decides which check test runs on the object it is given. The checks cover subscription slots,
 * webview page timing, UICC port activity, strings, and profile transfer requests, states and
 * metadata. The and, negate and or methods ignore the selector and hand the instance to the
 * Predicate$_CC helpers, so a combined predicate still calls back into test with this instance's
 * check. Nothing is mutable after construction, so one instance can be shared and reused.
 */
package com.android.euicc.ui.dialog;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.common.collect.ImmutableSet;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SwitchConfirmPredicate implements Predicate {
    /**
     * Fixed at construction; values 0 to 19 have their own branch in test and every other int,
     * including negatives, falls to the default branch.
     */
    private final int selector;

    public SwitchConfirmPredicate(int selector) {
        this.selector = selector;
    }

    /**
     * Each branch makes the same call, so the result is the same whatever the selector holds.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.selector) {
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
     * Like and, all branches are identical and hand only this instance to the helper.
     */
    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.selector) {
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
     * Same pattern as and: the selector does not change which helper runs.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.selector) {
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
     * Each branch casts obj to the type it expects, so passing the wrong type throws
     * ClassCastException rather than returning false.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                // True only when the subscription's slot index is exactly 1; for example, slot 0
                // gives false.
                return ((SubscriptionInfo) obj).getSimSlotIndex() == 1;
            case 1:
                WebUtils$WebviewPageInfo webviewPageInfo = ((WebUtils$WebviewPageInfo) obj);
                // The null check comes before the field read, so a null page info gives false
                // instead of throwing.
                return webviewPageInfo != null && webviewPageInfo.endTime == 0;
            case 2:
                // True for ports that report themselves inactive.
                return !((UiccPortInfo) obj).isActive();
            case 3:
                return Objects.nonNull((String) obj);
            case 4:
                // Unlike branches 8 and 9, a null string here throws NullPointerException, because
                // isEmpty is called on the reference itself.
                return !((String) obj).isEmpty();
            case 5:
                // Exact opposite of branch 4 for non-null strings; for example, "" gives true and
                // "a" gives false.
                return ((String) obj).isEmpty();
            case 6:
                // Compares the request's transfer state with the literal 3 and matches nothing
                // else.
                return ((ProfileTransferRequest) obj).getTransferState() == 3;
            case 7:
                // Leaves the decision to DevSettingsRaceConditionsActivity, passing only the
                // subscription.
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds((SubscriptionInfo) obj);
            case 8:
                // TextUtils.isEmpty treats null and zero-length strings alike, so this is true
                // only for a non-null, non-empty string. Branch 9 performs the same test.
                return !TextUtils.isEmpty((String) obj);
            case 9:
                return !TextUtils.isEmpty((String) obj);
            case 10:
                // Each step of the chain is null-checked, so a missing transfer data or metadata
                // object gives false instead of throwing.
                ProfileTransferData profileTransferData = ((ProfileTransferRequest) obj).mProfileTransferData;
                if (profileTransferData != null) {
                    ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
                    // Only a failure type of exactly 7 passes; for example, metadata with failure
                    // type 5 still reaches the false below.
                    if (profileTransferMetaData != null && profileTransferMetaData.transferFailureType == 7) {
                        return true;
                    }
                }
                return false;
            case 11:
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Matches only requests whose transfer state equals 9.
                return profileTransferRequest.getTransferState() == 9;
            case 12:
                // Membership in the shared success-state set decides the result, so changing that
                // set changes this branch too.
                return MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES.contains((Integer) obj);
            case 13:
                int intValue = ((Integer) obj).intValue();
                ImmutableSet immutableSet2 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // True only for the boxed value 7.
                return intValue == 7;
            case 14:
                // Checks against the failed-state set rather than the success set that branch 12
                // uses.
                return MultiTransferProfileActivityLogic.TRANSFER_FAILED_STATES.contains((Integer) obj);
            case 15:
                ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet3 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Same form as branch 6, but the state must be 2.
                return profileTransferRequest2.getTransferState() == 2;
            case 16:
                ProfileTransferRequest profileTransferRequest3 = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet4 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Same form again, with 6 as the only matching state.
                return profileTransferRequest3.getTransferState() == 6;
            case 17:
                ProfileTransferRequest profileTransferRequest4 = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet5 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Guarded the same way as branch 10; with no data or no metadata the result is
                // false.
                ProfileTransferData profileTransferData2 = profileTransferRequest4.mProfileTransferData;
                if (profileTransferData2 != null) {
                    ProfileTransferMetaData profileTransferMetaData2 = profileTransferData2.profileTransferMetaData;
                    // Here the test is inverted: any transfer type except 6 passes, so type 6
                    // gives false and type 3 gives true.
                    if (profileTransferMetaData2 != null && profileTransferMetaData2.transferType != 6) {
                        return true;
                    }
                }
                return false;
            case 18:
                int intValue2 = ((Integer) obj).intValue();
                ImmutableSet immutableSet6 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Accepts exactly the five listed values; for example, 10 gives true while 3 and 7
                // give false.
                return intValue2 == 1 || intValue2 == 2 || intValue2 == 6 || intValue2 == 10 || intValue2 == 11;
            case 19:
                // Returns the request's flag field directly, with no further checks.
                return ((ProfileTransferRequest) obj).isXosTransferRequest;
            default:
                // Unlike branches 10 and 17, this path reads through mProfileTransferData and
                // profileInfo without null checks, then matches only profile type 1.
                ProfileTransferRequest profileTransferRequest5 = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet7 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                return profileTransferRequest5.mProfileTransferData.profileInfo.profileType == 1;
        }
    }
}
