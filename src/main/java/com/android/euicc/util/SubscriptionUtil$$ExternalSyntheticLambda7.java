/*
 * Implements one Predicate whose test is chosen by an integer case id fixed at construction,
 * paired with one captured object whose type depends on that id (a String, Integer, List, Set,
 * Context, CarrierConfigManager, MaintenanceJob or SubscriptionInfo). test casts both the
 * candidate and the captured object for the chosen case, returning true only on that case's match
 * and otherwise falling through to a shared false. Cases 4 and 5 build nested instances with ids 7
 * and 2 to search a captured collection. Case 13 changes its captured HashSet, so that instance
 * carries state from call to call. and, or and negate compose the same way whatever the id.
 */
package com.android.euicc.util;

import android.content.Context;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;


import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.ProfileTransferData;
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
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import com.android.onboarding.tasks.OnboardingTaskContractKt;

/** Shared predicate whose behaviour is selected by a case id. */
public final class SubscriptionUtil$$ExternalSyntheticLambda7 implements Predicate {
    /**
     * Case id read by test; any value outside 0 to 19 selects the default branch, and since it
     * never changes, one instance always runs the same case.
     */
    private final int switching_field;
    /**
     * Value the chosen case compares against; each case casts it to its own type, so an id paired
     * with a value of the wrong type fails with ClassCastException only when test runs.
     */
    public final Object SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;

    /**
     * Stores the id and captured value with no checks; mismatches show up only in test.
     */
    public SubscriptionUtil$$ExternalSyntheticLambda7(Object obj, int i) {
        this.switching_field = i;
        this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0 = obj;
    }

    /**
     * Every branch, default included, makes the same call, so the composed predicate does not
     * depend on the id; the id matters only inside test.
     */
    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        Predicate predicate2;
        switch (this.switching_field) {
            case 0:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 1:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 2:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 3:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 4:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 5:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 6:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 7:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 8:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 9:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 10:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 11:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 12:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 13:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 14:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 15:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 16:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 17:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 18:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            case 19:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
            default:
                predicate2 = Predicate$_CC.$default$and(this, predicate);
                break;
        }
        return predicate2;
    }

    /**
     * As in and, each branch returns the same negation, so the id plays no part here.
     */
    @Override // java.util.function.Predicate
    public final Predicate negate() {
        Predicate predicate;
        switch (this.switching_field) {
            case 0:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 1:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 2:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 3:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 4:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 5:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 6:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 7:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 8:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 9:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 10:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 11:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 12:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 13:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 14:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 15:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 16:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 17:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 18:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            case 19:
                predicate = Predicate$_CC.$default$negate(this);
                break;
            default:
                predicate = Predicate$_CC.$default$negate(this);
                break;
        }
        return predicate;
    }

    /**
     * As in and, each branch builds the same disjunction regardless of the id.
     */
    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        Predicate predicate2;
        switch (this.switching_field) {
            case 0:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 1:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 2:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 3:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 4:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 5:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 6:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 7:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 8:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 9:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 10:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 11:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 12:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 13:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 14:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 15:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 16:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 17:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 18:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            case 19:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
            default:
                predicate2 = Predicate$_CC.$default$or(this, predicate);
                break;
        }
        return predicate2;
    }

    /**
     * Cases either return directly or break to the shared return false at the end, so a case that
     * breaks reports a non-match; result's initial true is returned only by cases 2 and 7.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object candidate) {
        boolean result = true;
        switch (this.switching_field) {
            // The candidate is the prefix and the captured String is the text searched: captured
            // "abcde" with candidate "abc" gives true, candidate "abcdef" gives false.
            case 0: {
                String prefix = (String) candidate;
                return ((String) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).startsWith(prefix);
            }
            // TextUtils.equals treats two nulls as equal and one null as unequal, so a
            // subscription with no ICCID matches only a null captured value.
            case 1:
                return TextUtils.equals(((SubscriptionInfo) candidate).getIccId(),
                        (CharSequence) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0);
            // Matches an EapAkaApi whose mSimSubscriptionId equals the captured Integer; case 5
            // applies this case to each element it searches.
            case 2: {
                EapAkaApi api = (EapAkaApi) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                if (api.mSimSubscriptionId
                        == ((Integer) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).intValue()) {
                    return result;
                }
                break;
            }
            // The result comes wholly from TransferUtil.isCapabilityDowngrade, given the profile's
            // transfer data and the captured Context.
            case 3:
                return TransferUtil.isCapabilityDowngrade(((TransferProfileInfo) candidate).mProfileTransferData,
                        (Context) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0);
            // Asks whether any EapAkaApi in the captured collection lists the candidate Integer,
            // by testing each element with a fresh case 7 instance holding that Integer; an empty
            // collection gives false.
            case 4: {
                Integer value = (Integer) candidate;
                Object captured = this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                return Collection$_EL.stream((Collection) captured)
                        .anyMatch(new SubscriptionUtil$$ExternalSyntheticLambda7(value, 7));
            }
            // Same search as case 4, but each element is tested with case 2, so it asks whether
            // any element's mSimSubscriptionId equals the candidate; an empty collection gives
            // false.
            case 5: {
                Integer value = (Integer) candidate;
                Object captured = this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                return Collection$_EL.stream((Collection) captured)
                        .anyMatch(new SubscriptionUtil$$ExternalSyntheticLambda7(value, 2));
            }
            case 6: {
                ProfileTransferData data = (ProfileTransferData) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // equals is called on the profile ICCID, so that ICCID must be non-null, while a
                // null captured value simply fails to match.
                return data.profileInfo.profileIccId.equals(this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0);
            }
            case 7: {
                EapAkaApi api = (EapAkaApi) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                Object list = api.EapAkaApi$ar$mTelephonyManager;
                // The field EapAkaApi$ar$mTelephonyManager is used as a List here; a null list
                // counts as no match rather than throwing.
                if (list != null && ((List) list).contains(this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0)) {
                    return result;
                }
                break;
            }
            case 8: {
                Object list = ((EapAkaApi) candidate).EapAkaApi$ar$mTelephonyManager;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                int size = ((List) list).size();
                Object expected = this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;
                // Lists of different length fail at once; otherwise a sorted copy of the
                // candidate's list, leaving the original untouched, is compared in order with the
                // captured list. The captured list must already be sorted to match: candidate [3,
                // 1] against captured [1, 3] gives true, against [3, 1] gives false. Unlike case
                // 7, the candidate's list must be non-null.
                if (size == ((List) expected).size()) {
                    List sorted = new ArrayList<>((Collection) list);
                    Collections.sort(sorted);
                    return sorted.equals(expected);
                }
                break;
            }
            case 9: {
                EapAkaApi api = (EapAkaApi) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // Only the captured List's first element is compared, so an empty captured list
                // throws IndexOutOfBoundsException; case 10 repeats this exact check.
                if (api.mSimSubscriptionId
                        == ((Integer) ((List) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).get(0)).intValue()) {
                    return true;
                }
                break;
            }
            case 10: {
                EapAkaApi api = (EapAkaApi) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                if (api.mSimSubscriptionId
                        == ((Integer) ((List) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).get(0)).intValue()) {
                    return true;
                }
                break;
            }
            case 11: {
                CarrierInfo info = (CarrierInfo) candidate;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                // mCarrierId is parsed as a decimal int, so a null or non-numeric id throws
                // NumberFormatException; the boxed result then matches Set members by Integer
                // equality, e.g. "42" matches a set holding 42.
                Integer carrierId = Integer.parseInt(info.mCarrierId);
                return ((Set) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).contains(carrierId);
            }
            case 12: {
                CarrierInfo info = (CarrierInfo) candidate;
                // A carrier with an empty country list never matches.
                if (!info.mTransferSupportedCountries.isEmpty()) {
                    Object country = this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;
                    List<String> supportedCountries = info.mTransferSupportedCountries;
                    Locale locale = Locale.getDefault();
                    // Only the captured country is lowercased, with the default locale, so list
                    // entries must already be lowercase: captured "US" becomes "us" and matches
                    // only an "us" entry.
                    if (supportedCountries.contains(((String) country).toLowerCase(locale))) {
                        return true;
                    }
                }
                break;
            }
            case 13: {
                // Matches carriers whose config name was already seen.
                String carrierConfigName = ((CarrierInfo) candidate).carrierConfigName;
                // HashSet.add returns false for a name already present, so over names A, A, B the
                // results are false, true, false; reusing the instance carries earlier names into
                // the next pass.
                if (!((HashSet) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).add(carrierConfigName)) {
                    return true;
                }
                break;
            }
            case 14: {
                SubscriptionInfo info = (SubscriptionInfo) candidate;
                // The result comes entirely from Utils.isActiveMnoSub with the captured
                // CarrierConfigManager; case 17 makes the identical call.
                return Utils.isActiveMnoSub((CarrierConfigManager) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0,
                        info);
            }
            case 15: {
                Integer value = (Integer) candidate;
                // Passes values absent from the captured ImmutableSet: candidate 4 against {1, 2}
                // gives true, candidate 1 gives false.
                if (!((ImmutableSet) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).contains(value)) {
                    return true;
                }
                break;
            }
            case 16: {
                int subscriptionId = ((SubscriptionInfo) candidate).getSubscriptionId();
                MaintenanceJob job = (MaintenanceJob) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0;
                Instant msoDeletionDateMnoDisabled = OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(job.context,
                        subscriptionId);
                // Matches only when a date is stored for this subscription id and it lies strictly
                // before the job clock's current instant; a missing date or an equal instant gives
                // false.
                if (msoDeletionDateMnoDisabled != null && msoDeletionDateMnoDisabled.isBefore(job.clock.instant())) {
                    return true;
                }
                break;
            }
            case 17: {
                SubscriptionInfo info = (SubscriptionInfo) candidate;
                return Utils.isActiveMnoSub((CarrierConfigManager) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0,
                        info);
            }
            case 18: {
                String iccId = ((SubscriptionInfo) candidate).getIccId();
                // equals is called on the captured String, so it must be non-null, while a null
                // ICCID just fails to match.
                return ((String) this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0).equals(iccId);
            }
            case 19: {
                SubscriptionInfo info = (SubscriptionInfo) candidate;
                // Passes each non-opportunistic subscription except the captured one, judged by
                // SubscriptionInfo.equals.
                if (!info.isOpportunistic() && !info.equals(this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0)) {
                    return true;
                }
                break;
            }
            // Reached by any id other than 0 to 19; the mirror of case 19, keeping opportunistic
            // subscriptions other than the captured one.
            default: {
                SubscriptionInfo info = (SubscriptionInfo) candidate;
                if (info.isOpportunistic() && !info.equals(this.SubscriptionUtil$$ExternalSyntheticLambda7$ar$f$0)) {
                    return true;
                }
                break;
            }
        }
        // Shared non-match for every case that breaks out of the switch.
        return false;
    }
}
