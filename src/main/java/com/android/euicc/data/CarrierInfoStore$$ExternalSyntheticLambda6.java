/*
 * Holds many unrelated yes/no tests over carrier, subscription and transfer objects in one
 * Predicate type, chosen by an integer given at construction. The test method switches on that
 * integer, casts both the held object and the argument to the types that case expects, and
 * compares them. Case 1 changes its held set on every call, so its answers depend on call order.
 * Case 19 builds a case 18 instance for each subscription it checks. The combinators treat every
 * selector the same way.
 */
package com.android.euicc.data;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;


import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.service.ProfileDiscoveryTask;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$CallbackResult;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import android.support.v7.widget.RecyclerView$Api35Impl;

public final class CarrierInfoStore$$ExternalSyntheticLambda6 implements Predicate {
    // Selects which of the merged predicates this instance evaluates.
    private final int switching_field;
    /**
     * Its type depends on switching_field: a set, string, UUID, subscription or screen object,
     * each cast in test; a mismatched pairing fails with ClassCastException.
     */
    public final Object predicate;

    /**
     * n must match the type of object as the chosen case casts it.
     */
    public CarrierInfoStore$$ExternalSyntheticLambda6(Object object, int n) {
        this.switching_field = n;
        this.predicate = object;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every selector value, including ones outside 0 to 19, reaches the same
        // Predicate$_CC.$default$and call, which joins this test with the given one.
        switch (this.switching_field) {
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
            default: {
                return Predicate$_CC.$default$and(this, predicate);
            }
        }
    }

    @Override
    public final Predicate negate() {
        // Each case and the default share one path, so negation never depends on the selected
        // test.
        switch (this.switching_field) {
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
            default: {
                return Predicate$_CC.$default$negate(this);
            }
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        // As with and and negate, the selector does not affect the result here.
        switch (this.switching_field) {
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
            default: {
                return Predicate$_CC.$default$or(this, predicate);
            }
        }
    }

    @Override
    public final boolean test(Object object) {
        // Any selector with no case of its own, such as 20 or -1, reaches the default ICCID
        // comparison.
        switch (this.switching_field) {
            case 14: {
                String profileIccId = ((ProfileTransferData) object).profileInfo.profileIccId;
                // True only for profiles whose ICCID is absent from the held set, so known
                // profiles are filtered out.
                return !((Set) this.predicate).contains(profileIccId);
            }
            case 2: {
                // The argument is unboxed first, so a null Integer throws NullPointerException
                // instead of returning false.
                return ((Integer) object).intValue() == ((ProfileInfo) this.predicate).carrierId;
            }
            case 4: {
                String encodedActivationCode = ((DownloadableSubscription) object).getEncodedActivationCode();
                // Calling equals on the held string means a null activation code gives false, not
                // an exception.
                return ((String) this.predicate).equals(encodedActivationCode);
            }
            case 5: {
                // contentEquals compares characters, so the held value may be any CharSequence,
                // not only a String.
                return ((UiccPortInfo) object).getIccId().contentEquals((CharSequence) this.predicate);
            }
            case 6: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                // Physical SIM subscriptions are rejected before the group check, even when their
                // group UUID matches.
                if (!info.isEmbedded()) return false;
                ParcelUuid groupUuid = info.getGroupUuid();
                if (!((ParcelUuid) this.predicate).equals(groupUuid)) return false;
                return true;
            }
            case 7: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return info.getSubscriptionId() == ((SwitchConfirmDialogActivity) this.predicate).subscriptionId;
            }
            // Cases 8, 9, 10 and 12 all use the same same-subscription check.
            case 8: 
            case 9: 
            case 10: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.predicate, info);
            }
            case 11: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return info.getSubscriptionId()
                        == ((ProfileListFragment) this.predicate).mRemovableSubscription.getSubscriptionId();
            }
            case 12: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription((SubscriptionInfo) this.predicate, info);
            }
            case 13: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return TextUtils.equals(info.getIccId(),
                        ((ProfileSettingsFragment) this.predicate).mSubscription.getIccId());
            }
            case 15: {
                // mCarrierId must be a decimal string, or parseInt throws NumberFormatException;
                // "310" becomes Integer 310, so the held set must contain Integer values, not
                // strings.
                Integer carrierId = Integer.parseInt(((CarrierInfo) object).mCarrierId);
                return ((Set) this.predicate).contains(carrierId);
            }
            case 16: {
                ProfileTransferRequest request = (ProfileTransferRequest) object;
                return ((ProfileTransferRequest) this.predicate).subId == request.subId;
            }
            case 17: {
                ProfileTransferRequest request = (ProfileTransferRequest) object;
                // The held request's transfer data is the receiver of equals, so that side must
                // not be null.
                return ((ProfileTransferRequest) this.predicate).mProfileTransferData.equals(request.mProfileTransferData);
            }
            case 18: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                return ((SubscriptionInfo) this.predicate).getSubscriptionId() == info.getSubscriptionId();
            }
            case 19: {
                SubscriptionInfo info = (SubscriptionInfo) object;
                // True when the subscription is missing from the list captured before download,
                // which matches each entry by subscription ID through case 18. With IDs {1, 2}
                // before download, a subscription with ID 3 passes and ID 2 fails.
                return Collection$_EL.stream(((TransferProfileSidecar) this.predicate).availableSubscriptionListBeforeDownload)
                        .noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda6(info, 18));
            }
            case 3: {
                ProfileDiscoveryService service = ((ProfileDiscoveryTask) this.predicate).discoveryService;
                // The argument string is checked against the discovery service's application
                // context.
                return RecyclerView$Api35Impl.isPushServiceSupported(service.getApplicationContext(), (String) object);
            }
            case 1: {
                String carrierName = ((CarrierInfo) object).mCarrierName;
                // add returns false for a name already seen, so for names A, B, A the results are
                // false, false, true; the set keeps growing, so each filtering pass needs a fresh
                // set.
                return !((HashSet) this.predicate).add(carrierName);
            }
            case 0: {
                return ((CarrierInfo) object).carrierConfigName.equals(this.predicate);
            }
            default: {
                // TextUtils.equals returns true when both ICCIDs are null, unlike a plain equals
                // call.
                return TextUtils.equals(((SubscriptionInfo) object).getIccId(), (CharSequence) this.predicate);
            }
        }
    }
}
