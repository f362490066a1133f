/*
 * Combines twenty-one filter tests in one Predicate class, chosen by the switching_field passed to
 * the constructor and holding no other state. The tests cover UiccPortInfo activity, carrier
 * download types, page timing, subscription slots and hidden flags, strings, status-bar
 * notifications and profile transfer requests and states. Each case casts the candidate to its own
 * expected type. The and, negate and or methods send every case to the same Predicate$_CC default,
 * so only test changes with switching_field.
 */
package com.android.euicc.telephony;

import android.app.Notification;
import android.service.notification.StatusBarNotification;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.common.collect.ImmutableSet;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda29 implements Predicate {
    /**
     * Selects the branch of test. Values 0 to 19 have their own cases, and any other value,
     * negative ones included, falls to the default, which checks failed transfer states.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda29(int i) {
        this.switching_field = i;
    }

    public final /* synthetic */ Predicate and(Predicate predicate) {
        // All twenty-one branches return the same Predicate$_CC result, so combining never depends
        // on switching_field.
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
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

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
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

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
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    public final boolean test(Object candidate) {
        switch (this.switching_field) {
            case 0:
                // Cases 0 and 6 keep inactive ports, while cases 1 and 2 keep active ones.
                return !((UiccPortInfo) candidate).isActive();
            case 1:
                return ((UiccPortInfo) candidate).isActive();
            case 2:
                return ((UiccPortInfo) candidate).isActive();
            case 3:
                CarrierInfo carrierInfo = (CarrierInfo) candidate;
                List<Integer> list = carrierInfo.mDownloadTypes;
                // Case 3 keeps carriers whose download-type list includes 9. A null list counts as
                // absent. The 9 is autoboxed to Integer, so contains looks for that value.
                return list != null && list.contains(9);
            case 4:
                WebUtils$WebviewPageInfo info = (WebUtils$WebviewPageInfo) candidate;
                // Case 4 keeps non-null page info whose endTime is still 0.
                return info != null && info.endTime == 0;
            case 5:
                // Case 5 matches subscriptions whose SIM slot index is exactly 1.
                return ((SubscriptionInfo) candidate).getSimSlotIndex() == 1;
            case 6:
                return !((UiccPortInfo) candidate).isActive();
            case 7:
                // Case 7 reads the request's isCloudTransferRequest flag directly.
                return ((ProfileTransferRequest) candidate).isCloudTransferRequest;
            case 8:
                // Case 8 keeps any non-null string, including an empty one. Case 9 keeps empty
                // strings and throws on null. Cases 14 and 15 reject both null and empty strings.
                return Objects.nonNull((String) candidate);
            case 9:
                return ((String) candidate).isEmpty();
            case 10:
                // Case 10 matches notifications whose id is 9, whatever their tag or package.
                return ((StatusBarNotification) candidate).getId() == 9;
            case 11:
                // A notification with either of these bits set in its
                // flags is rejected.
                return (((StatusBarNotification) candidate).getNotification().flags & (Notification.FLAG_GROUP_SUMMARY | Notification.FLAG_FOREGROUND_SERVICE)) == 0;
            case 12:
                // Case 12 passes only when getTransferState returns 3.
                return ((ProfileTransferRequest) candidate).getTransferState() == 3;
            case 13:
                // Case 13 passes the subscription to
                // DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds and returns its
                // answer unchanged.
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds((SubscriptionInfo) candidate);
            case 14:
                return !TextUtils.isEmpty((String) candidate);
            case 15:
                return !TextUtils.isEmpty((String) candidate);
            case 16:
                ProfileTransferData profileTransferData = ((ProfileTransferRequest) candidate).mProfileTransferData;
                // Case 16 checks that both the transfer data and its metadata are present before
                // reading transferFailureType. If either is missing, it returns false instead of
                // throwing.
                if (profileTransferData == null) {
                    return false;
                }
                ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
                // Only failure type 7 matches. Any other type, or missing metadata, rejects the
                // request.
                return profileTransferMetaData != null && profileTransferMetaData.transferFailureType == 7;
            case 17: {
                ImmutableSet successStates = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Case 17 matches only transfer state 9 and does not consult
                // TRANSFER_SUCCESS_STATES.
                return ((ProfileTransferRequest) candidate).getTransferState() == 9;
            }
            case 18:
                // Case 18 keeps states found in TRANSFER_SUCCESS_STATES, passing the boxed Integer
                // straight to contains.
                return MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES.contains((Integer) candidate);
            case 19: {
                Integer state = (Integer) candidate;
                ImmutableSet successStates = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Case 19 unboxes the state, so a null element throws. Only 7 passes.
                return state.intValue() == 7;
            }
            default:
                // The default case tests membership in TRANSFER_FAILED_STATES, so it applies to
                // every switching_field outside 0 to 19.
                return MultiTransferProfileActivityLogic.TRANSFER_FAILED_STATES.contains((Integer) candidate);
        }
    }
}
