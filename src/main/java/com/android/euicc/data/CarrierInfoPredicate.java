/*
 * Holds many unrelated match tests in one Predicate, where the case index given at construction
 * picks which test runs and the captured value is the fixed side of each comparison. test() casts
 * both its argument and the captured value to types fixed by that case, so a mismatched pair
 * throws ClassCastException. Case 17 builds a nested instance with case 16 to check a stored list.
 * and, negate and or delegate to the j$ default helpers.
 */
package com.android.euicc.data;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$Callback;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$CallbackResult;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.esim.ProfileInfo;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

public final class CarrierInfoPredicate implements Predicate {
    // Selects which of the bundled predicates test() evaluates against capturedValue.
    private final int caseIndex;
    /**
     * The type depends on caseIndex: for example a HashSet for case 0, a Set of Integer for case
     * 13, and a String for cases 3 and 19.
     */
    public final Object capturedValue;

    @Override
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Indexes 0 to 19 have their own branch, and any other index falls through to the default
        // LockCarrierIdentifier comparison.
        switch (this.caseIndex) {
            case 0:
                String carrierName = ((CarrierInfo) obj).mCarrierName;
                // HashSet.add returns false for a name it already holds, so as a filter this
                // passes only the first entry seen for each carrier name, and it fills the
                // captured set as it runs.
                return ((HashSet) this.capturedValue).add(carrierName);
            case 1:
                // Calls equals on carrierConfigName, so that field must be non-null.
                return ((CarrierInfo) obj).carrierConfigName.equals(this.capturedValue);
            case 2:
                return ((Integer) obj).intValue() == ((ProfileInfo) this.capturedValue).carrierId;
            case 3:
                DownloadableSubscription sub = (DownloadableSubscription) obj;
                int prefsNoOp = EuiccPrefs.NO_OP;
                String encodedActivationCode = sub.getEncodedActivationCode();
                // The captured string is the receiver, so a null activation code gives false.
                return ((String) this.capturedValue).equals(encodedActivationCode);
            case 4:
                String iccidInPortInfo = ((UiccPortInfo) obj).getIccId();
                // contentEquals compares characters whatever the CharSequence type, but the port's
                // ICCID must be non-null.
                return iccidInPortInfo.contentEquals((CharSequence) this.capturedValue);
            case 5:
                SubscriptionInfo subscription = (SubscriptionInfo) obj;
                // Non-embedded subscriptions always give false, and so does a null group UUID.
                if (subscription.isEmbedded()) {
                    ParcelUuid parcelUuid = (ParcelUuid) this.capturedValue;
                    if (parcelUuid.equals(subscription.getGroupUuid())) {
                        return true;
                    }
                }
                return false;
            case 6:
                SubscriptionInfo si = (SubscriptionInfo) obj;
                int subscriptionId = ((SwitchConfirmDialogActivity) this.capturedValue).subscriptionId;
                return si.getSubscriptionId() == subscriptionId;
            case 7:
                // Cases 7, 8, 9 and 11 all call the same matcher, passing the captured
                // subscription first.
                return DevSettingsRaceConditionsActivity$CallbackResult.matchesSubscription((SubscriptionInfo) this.capturedValue, (SubscriptionInfo) obj);
            case 8:
                int matchNoOp = DevSettingsRaceConditionsActivity$Callback.NO_OP;
                return DevSettingsRaceConditionsActivity$CallbackResult.matchesSubscription((SubscriptionInfo) this.capturedValue, (SubscriptionInfo) obj);
            case 9:
                int otherMatchNoOp = DevSettingsRaceConditionsActivity$Callback.NO_OP;
                return DevSettingsRaceConditionsActivity$CallbackResult.matchesSubscription((SubscriptionInfo) this.capturedValue, (SubscriptionInfo) obj);
            case 10:
                return ((SubscriptionInfo) obj).getSubscriptionId() == ((ProfileListFragment) this.capturedValue).mRemovableSubscription.getSubscriptionId();
            case 11:
                return DevSettingsRaceConditionsActivity$CallbackResult.matchesSubscription((SubscriptionInfo) this.capturedValue, (SubscriptionInfo) obj);
            case 12:
                return TextUtils.equals(((SubscriptionInfo) obj).getIccId(), ((ProfileSettingsFragment) this.capturedValue).mSubscription.getIccId());
            case 13:
                // parseInt throws NumberFormatException on a non-numeric id; the boxed result
                // matches Integer members, so "310" matches a set holding 310.
                Integer carrierIdInt = Integer.parseInt(((CarrierInfo) obj).mCarrierId);
                return ((Set) this.capturedValue).contains(carrierIdInt);
            case 14:
                ProfileTransferRequest pt = (ProfileTransferRequest) obj;
                int subIdNoOp = TransferProfileSidecar.NO_OP;
                return ((ProfileTransferRequest) this.capturedValue).subId == pt.subId;
            case 15:
                ProfileTransferRequest pt2 = (ProfileTransferRequest) obj;
                int transferDataNoOp = TransferProfileSidecar.NO_OP;
                return ((ProfileTransferRequest) this.capturedValue).mProfileTransferData.equals(pt2.mProfileTransferData);
            case 16:
                SubscriptionInfo si2 = (SubscriptionInfo) obj;
                int sidecarNoOp = TransferProfileSidecar.NO_OP;
                return ((SubscriptionInfo) this.capturedValue).getSubscriptionId() == si2.getSubscriptionId();
            case 17:
                SubscriptionInfo si3 = (SubscriptionInfo) obj;
                // True when the subscription's id is in none of the entries listed before
                // download, matched through nested case 16; an empty list gives true.
                return Collection$_EL.stream(((TransferProfileSidecar) this.capturedValue).availableSubscriptionListBeforeDownload).noneMatch(new CarrierInfoPredicate(si3, 16));
            case 18:
                // TextUtils.equals counts two null ICCIDs as equal.
                return TextUtils.equals(((SubscriptionInfo) obj).getIccId(), (CharSequence) this.capturedValue);
            case 19:
                String small = (String) obj;
                // Tests whether the argument is a prefix of the captured string: captured "abcdef"
                // with "abc" gives true, and an empty argument always gives true.
                return ((String) this.capturedValue).startsWith(small);
            default:
                return ((LockCarrierIdentifier) obj).carrierId == ((Integer) this.capturedValue).intValue();
        }
    }

    /**
     * The value comes first, then the case index.
     */
    public CarrierInfoPredicate(Object obj, int i) {
        this.caseIndex = i;
        this.capturedValue = obj;
    }
}
