/*
 * Packs many small predicates into one class: kind chooses which test runs, and arg holds the
 * value that test compares against. Kinds 0, 8 and 19 create a second instance of this class
 * (kinds 1, 3 and 20) and stream the arg collection through it, so the outer test is true when any
 * element matches. Kind 10 changes its arg on each call, so its answers depend on the order in
 * which inputs arrive. The and, negate and or overrides behave the same for every kind.
 */
package com.android.euicc.util;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.LockCarrierIdentifier;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class TransferUtilPredicate implements Predicate {
    // Selects which of the predicates below test() applies to arg.
    private final int kind;
    /**
     * Holds the value for the chosen kind, and its runtime type must match the cast in that
     * branch, such as a Collection of LockCarrierIdentifier for kind 0 or a Pattern for kind 7;
     * otherwise test throws ClassCastException.
     */
    public final Object arg;

    public TransferUtilPredicate(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The input t must have the type that the kind casts it to; kind 20, and any other kind not
     * listed, falls through to the PatternMatcher branch.
     */
    public @Override final boolean test(Object t) {
        switch (this.kind) {
            // True if any LockCarrierIdentifier in the arg collection has a carrierId equal to t;
            // an empty collection gives false.
            case 0: {
                Integer num = (Integer) t;
                return Collection$_EL.stream((Collection) this.arg).anyMatch(new TransferUtilPredicate(
                        num, 1));
            }
            case 1: {
                LockCarrierIdentifier carrierIdentifier = (LockCarrierIdentifier) t;
                // Unboxes arg, so a null arg throws NullPointerException instead of returning
                // false.
                return carrierIdentifier.carrierId == ((Integer) this.arg).intValue();
            }
            case 2: {
                ProfileTransferData profile = (ProfileTransferData) t;
                // Calls equals on the profile's ICCID, so a null ICCID throws, while a null arg
                // just gives false.
                return profile.profileInfo.profileIccId.equals(this.arg);
            }
            case 3: {
                LockCarrierIdentifier carrierIdentifier = (LockCarrierIdentifier) t;
                List<Integer> carrierIds = carrierIdentifier.carrierIds;
                // A null carrierIds list counts as no match; contains compares with equals, so an
                // Integer arg matches the boxed ids by value.
                return carrierIds != null && carrierIds.contains(this.arg);
            }
            case 4: {
                LockCarrierIdentifier carrierIdentifier = (LockCarrierIdentifier) t;
                List<Integer> carrierIds = carrierIdentifier.carrierIds;
                List<Integer> expected = (List) this.arg;
                // Checks the sizes first, so lists of different lengths are rejected without
                // copying.
                if (carrierIds.size() != expected.size()) {
                    return false;
                } else {
                    // Sorts a copy, so the identifier's own list keeps its order. The expected
                    // list is not sorted here, so it must already be ascending to match: ids [5,
                    // 2] become [2, 5] and match only an expected list of [2, 5].
                    List<Integer> ids = new ArrayList<>(carrierIds);
                    Collections.sort(ids);
                    return ids.equals(expected);
                }
            }
            // Compares only the first element of the arg list, and an empty list throws
            // IndexOutOfBoundsException.
            case 5: {
                LockCarrierIdentifier carrierIdentifier = (LockCarrierIdentifier) t;
                return carrierIdentifier.carrierId == ((Integer) ((List) this.arg).get(
                        0)).intValue();
            }
            case 6: {
                LockCarrierIdentifier carrierIdentifier = (LockCarrierIdentifier) t;
                // Makes the same comparison as kind 5, against the first element of the arg list.
                return carrierIdentifier.carrierId == ((Integer) ((List) this.arg).get(
                        0)).intValue();
            }
            case 7: {
                // Trims surrounding whitespace and then requires the whole string to match, so "
                // 310 " is tested as "310", and a match on only part of the string returns false.
                String string = ((String) t).trim();
                return ((Pattern) this.arg).matcher(string).matches();
            }
            case 8: {
                // True if any LockCarrierIdentifier in the arg collection lists t among its
                // carrierIds; the check goes through kind 3, which skips identifiers whose list is
                // null.
                Integer num = (Integer) t;
                return Collection$_EL.stream((Collection) this.arg).anyMatch(new TransferUtilPredicate(
                        num, 3));
            }
            case 9: {
                CarrierInfo carrierInfo = (CarrierInfo) t;
                // An empty country list means no match, whatever the value of arg.
                if (!carrierInfo.mTransferSupportedCountries.isEmpty()) {
                    List<String> list = carrierInfo.mTransferSupportedCountries;
                    String string = (String) this.arg;
                    // Lower-cases arg with the device's default locale before the lookup, so "US"
                    // is looked up as "us"; list entries are compared as stored, so they must be
                    // in the same lowercase form to match.
                    Locale locale = Locale.getDefault();
                    return list.contains(string.toLowerCase(locale));
                }
                return false;
            }
            case 10: {
                CarrierInfo carrierInfo = (CarrierInfo) t;
                // HashSet.add returns false when the name is already present. So this returns
                // false for the first CarrierInfo with a given carrierConfigName and true for each
                // later one: the names a, b, a give false, false, true. The set in arg keeps
                // growing across calls, so reusing one instance carries that state over.
                return !((HashSet) this.arg).add(carrierInfo.carrierConfigName);
            }
            case 11: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                // Delegates to Utils.isActiveMnoSub with the job's carrierConfigManager; kind 14
                // makes the same call with a MaintenanceJob's manager.
                return Utils.isActiveMnoSub(
                        ((HandleCarrierConfigChangeJob) this.arg).carrierConfigManager, info);
            }
            case 12: {
                Integer num = (Integer) t;
                // True for numbers that are not in the arg set, so it keeps only the ids absent
                // from that set.
                return !((ImmutableSet) this.arg).contains(num);
            }
            case 13: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                int subscriptionId = info.getSubscriptionId();
                MaintenanceJob job = (MaintenanceJob) this.arg;
                // Looks up a stored Instant for this subscription id, using the job's context.
                Instant msoDeletionDateMnoDisabled = OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(job.context,
                        subscriptionId);
                // A missing date counts as not passed. Otherwise the subscription passes only if
                // the date is strictly before the job clock's current instant, so a date equal to
                // now fails.
                return msoDeletionDateMnoDisabled != null
                        && msoDeletionDateMnoDisabled.isBefore(job.clock.instant());
            }
            case 14: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                return Utils.isActiveMnoSub(
                        ((MaintenanceJob) this.arg).carrierConfigManager, info);
            }
            case 15: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                String iccId = info.getIccId();
                // Calls equals on arg, so a null ICCID from the subscription just gives false.
                return ((String) this.arg).equals(iccId);
            }
            case 16: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                // Keeps non-opportunistic subscriptions other than arg, comparing with
                // SubscriptionInfo.equals rather than identity.
                return !info.isOpportunistic() && !info.equals(this.arg);
            }
            case 17: {
                SubscriptionInfo info = (SubscriptionInfo) t;
                // The mirror of kind 16: keeps opportunistic subscriptions other than arg.
                return info.isOpportunistic() && !info.equals(this.arg);
            }
            case 18: {
                String string = (String) t;
                // A membership test on the ImmutableCollection held in arg.
                return ((ImmutableCollection) this.arg).contains(string);
            }
            case 19: {
                String string = (String) t;
                // Wraps t in a kind 20 instance, which reaches the default branch, so this is true
                // if any PatternMatcher in the arg collection matches t.
                return Collection$_EL.stream((Collection) this.arg).anyMatch(new TransferUtilPredicate(
                        string, 20));
            }
            default: {
                PatternMatcher patternMatcher = (PatternMatcher) t;
                // Here arg is the string and t is the matcher, the reverse of most branches; the
                // match follows the PatternMatcher's own pattern type.
                return patternMatcher.match((String) this.arg);
            }
        }
    }

    /**
     * Every branch makes the same call, so the kind never changes how the predicates are combined;
     * the combined predicate still calls this instance's test with its own kind and arg.
     */
    public @Override final Predicate and(Predicate predicate) {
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
     * As with and, each branch makes the same call; the negated predicate reuses this instance,
     * including the set that kind 10 keeps growing.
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
     * The same pattern holds for or: the kind matters only once the combined predicate calls test.
     */
    @Override
    public final Predicate or(Predicate other) {
        switch (this.kind) {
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

}
