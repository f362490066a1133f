/*
 * Packs twelve object comparisons into one Predicate. The constructor stores a captured object and
 * a mode, and test casts both the argument and the captured object to the types that mode expects.
 * Most modes match SubscriptionInfo entries by subscription id, ICCID or group UUID. The others
 * match a port by ICCID, a transfer request by its data or a string by prefix, or flag repeated
 * carrier names. The carrier-name mode adds to the captured set, so its results depend on how many
 * times it has been called and in what order. and, or and negate use the library defaults for
 * every mode.
 */
package com.android.euicc.telephony;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$3;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;

import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.function.Predicate;

// Predicate that matches ports, subscriptions, carriers, transfer requests or strings against an
// object given at construction. The mode selects which comparison is made.
public final class UiccSlotsManager$$ExternalSyntheticLambda13 implements Predicate {

    public final Object captured;
    /**
     * Values outside 0 to 10 select the ICCID comparison in the default branch.
     */
    private final int mode;

    public UiccSlotsManager$$ExternalSyntheticLambda13(Object captured, int mode) {
        this.mode = mode;
        this.captured = captured;
    }

    public final Predicate and(Predicate other) {
        switch (this.mode) {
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
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (this.mode) {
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (this.mode) {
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
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object t) {
        switch (this.mode) {
            case 0:
                // The null check comes first because contentEquals would otherwise be called on a
                // missing ICCID, so a port without an ICCID never matches.
                return ((UiccPortInfo) t).getIccId() != null && ((UiccPortInfo) t).getIccId().contentEquals((CharSequence) this.captured);
            // HashSet.add returns false when the name is already present. The first occurrence
            // therefore gives false and is recorded, and every later occurrence gives true. Names
            // recorded by earlier calls stay in the set, so a reused predicate remembers them.
            case 1:
                // True for carrier names already seen.
                return !((HashSet) this.captured).add(((CarrierInfo) t).mCarrierName);
            case 2:
                // Only embedded subscriptions can match. equals is called on the captured UUID, so
                // a subscription with no group UUID gives false.
                return ((SubscriptionInfo) t).isEmbedded() && ((ParcelUuid) this.captured).equals(((SubscriptionInfo) t).getGroupUuid());
            case 3:
                // The dialog's subscriptionId field is read on every call, so changing it later
                // changes which subscription matches.
                return ((SubscriptionInfo) t).getSubscriptionId() == ((SwitchConfirmDialogActivity) this.captured).subscriptionId;
            case 4:
                return ((SubscriptionInfo) t).getSubscriptionId() == ((SubscriptionInfo) this.captured).getSubscriptionId();
            case 5:
                int raceNoOp = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return ((SubscriptionInfo) t).getSubscriptionId() == ((SubscriptionInfo) this.captured).getSubscriptionId();
            case 6:
                int raceNoOp2 = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return ((SubscriptionInfo) t).getSubscriptionId() == ((SubscriptionInfo) this.captured).getSubscriptionId();
            case 7:
                // The fragment's removable subscription is looked up again on each call rather
                // than captured once.
                return ((SubscriptionInfo) t).getSubscriptionId() == ((ProfileListFragment) this.captured).mRemovableSubscription.getSubscriptionId();
            case 8:
                // TextUtils.equals counts two null ICCIDs as equal, so a subscription without an
                // ICCID matches a fragment subscription that also has none.
                return TextUtils.equals(((SubscriptionInfo) t).getIccId(), ((ProfileSettingsFragment) this.captured).mSubscription.getIccId());
            case 9:
                int transferNoOp = TransferProfileSidecar.TransferProfileSidecar$ar$NoOp;
                // equals is called on the captured object, so a request whose transfer data is
                // null simply gives false.
                return this.captured.equals(((ProfileTransferRequest) t).mProfileTransferData);
            case 10:
                // The test runs opposite to the usual prefix check: it is true when the captured
                // string starts with the argument. For example, captured "abcd" matches "ab" and
                // "abcd" but not "abd".
                return ((String) this.captured).startsWith((String) t);
            default:
                // Uses the same null rule as mode 8, with the captured object itself as the ICCID
                // to match.
                return TextUtils.equals(((SubscriptionInfo) t).getIccId(), (CharSequence) this.captured);
        }
    }
}
