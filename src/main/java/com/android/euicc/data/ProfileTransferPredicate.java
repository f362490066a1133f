/*
 * Implements one Predicate class whose test method picks one of fifteen checks by the integer kind
 * and compares the tested object with a single captured value. Most checks match a subscription,
 * UICC port, downloadable subscription, carrier id or transfer request against the captured value;
 * the last two work on plain strings. The kind and the captured value are fixed at construction
 * and must agree, since each branch casts captured to its own type. The and, negate and or methods
 * pass to the same Predicate$_CC helper in every branch, so kind never changes how predicates are
 * combined. Only kind 1 changes state when tested.
 */
package com.android.euicc.data;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$3;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;

import j$.util.function.Predicate$_CC;

import java.util.HashSet;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class ProfileTransferPredicate implements Predicate {
    /**
     * Selects the branch in test; 0 to 13 have their own cases and any other value, negative
     * included, falls to the pattern branch.
     */
    private final int kind;
    /**
     * The value each branch compares against; its type must match the cast in the chosen branch,
     * or test throws ClassCastException on first use.
     */
    public final Object captured;

    /**
     * Every branch makes the identical call, so the result is the same whatever kind holds.
     */
    public final Predicate and(Predicate predicate) {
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
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Same single call in every branch as and and negate.
     */
    public final Predicate or(Predicate predicate) {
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
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object arg) {

        // Arguments are cast without checks, so passing the wrong element type for a kind fails
        // with ClassCastException rather than returning false.
        switch (this.kind) {
            case 0:
                // Unboxing means a null Integer throws NullPointerException instead of failing the
                // match.
                final int carrierId =
                            ((Integer) arg).intValue();
                return carrierId
                        == ((ProfileInfo) captured).carrierId;
            case 1:
                final String mCarrierName = ((CarrierInfo) arg).mCarrierName;
                // HashSet.add returns false when the name is already present, so this is true only
                // for repeats: names A, B, A give false, false, true. The set is filled as a side
                // effect, so results depend on test order and on reusing the same set.
                return !((HashSet) captured).add(mCarrierName);
            case 2:
                // String.equals returns false for a null code, so a subscription without an
                // activation code never matches.
                String encodedActivationCode = ((DownloadableSubscription) arg)
                        .getEncodedActivationCode();
                return ((String) captured).equals(encodedActivationCode);
            case 3:
                // contentEquals compares characters, so any CharSequence kind of captured ICCID
                // can match the port's String.
                return ((UiccPortInfo) arg).getIccId().contentEquals(
                        (CharSequence) this.captured);
            case 4:
                // Non-embedded subscriptions are rejected before the group UUID is compared.
                return ((SubscriptionInfo) arg).isEmbedded()
                        && ((ParcelUuid) captured).equals(
                        ((SubscriptionInfo) arg).getGroupUuid());
            case 5:
                return ((SubscriptionInfo) arg).getSubscriptionId()
                        == ((SwitchConfirmDialogActivity) captured).subscriptionId;
            case 6:
                // Kinds 7 and 8 below make this same subscription id comparison.
                return ((SubscriptionInfo) arg).getSubscriptionId()
                        == ((SubscriptionInfo) captured).getSubscriptionId();
            case 7:
                int i = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return ((SubscriptionInfo) arg).getSubscriptionId()
                        == ((SubscriptionInfo) captured).getSubscriptionId();
            case 8:
                int checkIndex = DevSettingsRaceConditionsActivity$3.DevSettingsRaceConditionsActivity$3$ar$NoOp;
                return ((SubscriptionInfo) arg).getSubscriptionId()
                        == ((SubscriptionInfo) captured).getSubscriptionId();
            case 9:
                // The fragment's mRemovableSubscription is read on each test call, not at
                // construction, so a later change to that field changes the result.
                return ((SubscriptionInfo) arg).getSubscriptionId()
                        == ((ProfileListFragment) captured).mRemovableSubscription
                        .getSubscriptionId();
            case 10:
                // TextUtils.equals treats two null ICCIDs as equal; mSubscription is read at test
                // time like the fragment field in kind 9.
                return TextUtils.equals(((SubscriptionInfo) arg).getIccId(),
                        ((ProfileSettingsFragment) captured).mSubscription.getIccId());
            case 11:
                ProfileTransferRequest profileTransferPair =
                        (ProfileTransferRequest) arg;
                ProfileTransferData profileTransferData =
                        profileTransferPair.mProfileTransferData;
                // The match depends only on equals against the request's transfer data.
                return captured.equals(profileTransferData);
            case 12:
                // Matches by ICCID with the same null handling as kind 10.
                return TextUtils.equals(((SubscriptionInfo) arg).getIccId(),
                        (CharSequence) captured);
            case 13:
                String str = (String) arg;
                // The direction is reversed from the other cases: it asks whether the argument is
                // a prefix of captured, so captured abcdef accepts abc and also the empty string.
                return ((String) captured).startsWith(str);
            default:
                // Trimming first lets padded input match: " 123 " is tested as 123, and matches
                // requires the whole trimmed string to fit the pattern, not just a part.
                String str2 = ((String) arg).trim();
                return ((Pattern) captured).matcher(str2).matches();
        }
    }

    /**
     * Stores captured and kind exactly as given; nothing checks that they agree.
     */
    public ProfileTransferPredicate(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
