/*
 * A Predicate whose type number picks one of twenty-one tests on the candidate, with operand
 * holding the fixed value that test compares against. Operands include carrier id lists, lock
 * carrier identifiers, ICCID strings, regex patterns, sets and jobs that hold a context, clock or
 * carrier config manager. Cases 0 and 10 build further instances of this same class, of types 7
 * and 3, and run them over the operand collection with anyMatch. Each branch of and, negate and or
 * makes the same shared default call, so combining predicates works the same for any type. The
 * operand and candidate classes must match what the chosen type casts to, or test throws
 * ClassCastException.
 */
package com.android.euicc.util;

import android.telephony.SubscriptionInfo;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.LockCarrierIdentifier;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1;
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

public final class TransferUtil$$ExternalSyntheticLambda10 implements Predicate {
    // Selects which test this predicate performs against the operand.
    private final int type;
    /**
     * Bound once at construction; its expected class depends on type, and case 11 changes it by
     * adding to it.
     */
    public final Object operand;

    public TransferUtil$$ExternalSyntheticLambda10(Object operand, int type) {
        this.type = type;
        this.operand = operand;
    }

    /**
     * Every branch makes the same call, so the combined predicate does not depend on type.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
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

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.type) {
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
     * As with and, the branch taken makes no difference to the result.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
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

    @Override // java.util.function.Predicate
    public final boolean test(Object candidate) {
        // Any type outside 0 to 19 goes to the default branch, which treats the candidate as a
        // String.
        switch (this.type) {
            case 0:
                Integer carrierId = (Integer) candidate;
                // True when any LockCarrierIdentifier in the operand has a carrierId equal to the
                // candidate. For example, candidate 5 against identifiers with ids 3 and 5 gives
                // true, and an empty collection gives false.
                return Collection$_EL.stream((Collection) this.operand).anyMatch(new TransferUtil$$ExternalSyntheticLambda10(carrierId, 7));
            case 1:
                // The operand is the full string and the candidate is the prefix, so operand
                // "abcdef" with candidate "abc" passes, while the reverse would not.
                return ((String) this.operand).startsWith((String) candidate);
            case 2:
                // equals is called on the candidate's ICCID, so a null operand simply gives false.
                return ((ProfileTransferData) candidate).profileInfo.profileIccId.equals(this.operand);
            case 3:
                List carrierIds = ((LockCarrierIdentifier) candidate).carrierIds;
                // A missing carrierIds list yields false instead of a NullPointerException.
                return carrierIds != null && carrierIds.contains(this.operand);
            case 4:
                List identifierCarrierIds = ((LockCarrierIdentifier) candidate).carrierIds;
                // Differing sizes rule out a match before any copying or sorting is done.
                if (identifierCarrierIds.size() != ((List) this.operand).size()) {
                    return false;
                }
                // The candidate's ids are sorted in a copy, leaving the identifier's own list
                // unchanged. The match ignores the candidate's order only if the operand list is
                // already ascending. For example, candidate [7,3] with operand [3,7] gives true,
                // but with operand [7,3] it gives false.
                List sortedCarrierIds = new ArrayList(identifierCarrierIds);
                Collections.sort(sortedCarrierIds);
                return sortedCarrierIds.equals((List) this.operand);
            case 5:
                // Only the first operand element is compared, and an empty operand list throws
                // IndexOutOfBoundsException. Case 6 performs the same test.
                return ((LockCarrierIdentifier) candidate).carrierId == ((Integer) ((List) this.operand).get(0)).intValue();
            case 6:
                return ((LockCarrierIdentifier) candidate).carrierId == ((Integer) ((List) this.operand).get(0)).intValue();
            case 7:
                // The per-element test that case 0 builds around its candidate.
                return ((LockCarrierIdentifier) candidate).carrierId == ((Integer) this.operand).intValue();
            case 8:
                // matches() needs the whole trimmed string to fit the pattern, so " 310 " passes
                // for a pattern that fully matches "310", but "3100" does not.
                return ((Pattern) this.operand).matcher(((String) candidate).trim()).matches();
            case 9:
                // The carrier id string is parsed as a decimal int, so "310" equals 310, and a
                // non-numeric id throws NumberFormatException.
                return Integer.parseInt(((CarrierInfo) candidate).mCarrierId) == ((ProfileTransferData) this.operand).profileInfo.carrierId;
            case 10:
                Integer listedCarrierId = (Integer) candidate;
                // True when any identifier's carrierIds list contains the candidate, using case 3
                // on each element, so identifiers with a null list are skipped.
                return Collection$_EL.stream((Collection) this.operand).anyMatch(new TransferUtil$$ExternalSyntheticLambda10(listedCarrierId, 3));
            case 11:
                // The operand set remembers the config names already seen. add returns false for a
                // name that is already there, so the first occurrence fails and later ones pass.
                // For names A, B, A the results are false, false, true, and the set keeps its
                // contents between calls.
                return !((HashSet) this.operand).add(((CarrierInfo) candidate).carrierConfigName);
            case 12:
                CarrierInfo carrierInfo = (CarrierInfo) candidate;
                // The country is lowercased in the root locale before lookup, so it matches
                // only lowercase list entries. An empty country list never matches.
                if (carrierInfo.mTransferSupportedCountries.isEmpty() || !((List) carrierInfo.mTransferSupportedCountries).contains(((String) this.operand).toLowerCase(Locale.ROOT))) {
                    return false;
                }
                return true;
            case 13:
                // Cases 13 and 16 perform the same check, using the carrier config manager held by
                // two different job classes.
                return Utils.isActiveMnoSub(((HandleCarrierConfigChangeJob) this.operand).carrierConfigManager, (SubscriptionInfo) candidate);
            case 14:
                // Passes only the ids absent from the operand set.
                return !((ImmutableSet) this.operand).contains((Integer) candidate);
            case 15:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) candidate;
                MaintenanceJob maintenanceJob = (MaintenanceJob) this.operand;
                // Looked up from the job's context for this subscription id; the result may be
                // null.
                Instant msoDeletionDateMnoDisabled = WindowInsetsCompat$TypeImpl34.getMsoDeletionDateMnoDisabled(maintenanceJob.context, subscriptionInfo.getSubscriptionId());
                // The time comes from the job's clock, not the system clock. A missing date or one
                // at or after the current instant gives false.
                return msoDeletionDateMnoDisabled != null && msoDeletionDateMnoDisabled.isBefore(maintenanceJob.clock.instant());
            case 16:
                return Utils.isActiveMnoSub(((MaintenanceJob) this.operand).carrierConfigManager, (SubscriptionInfo) candidate);
            case 17:
                // equals is called on the operand, so a subscription with a null ICCID gives false
                // rather than throwing.
                return ((String) this.operand).equals(((SubscriptionInfo) candidate).getIccId());
            case 18:
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) candidate;
                // Passes non-opportunistic subscriptions except the operand itself. Case 19 is the
                // mirror test for opportunistic subscriptions, so the operand is excluded from
                // both.
                return (subscriptionInfo2.isOpportunistic() || subscriptionInfo2.equals(this.operand)) ? false : true;
            case 19:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) candidate;
                return subscriptionInfo3.isOpportunistic() && !subscriptionInfo3.equals(this.operand);
            default:
                String str = (String) candidate;
                // Wraps the candidate with selector 1 in a predicate from another class, and
                // reports whether any operand element satisfies it; an empty collection gives
                // false.
                return Collection$_EL.stream((Collection) this.operand).anyMatch(new ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1(str, 1));
        }
    }
}
