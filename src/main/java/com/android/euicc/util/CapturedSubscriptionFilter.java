/*
 * Tests an input against the value captured at construction, with caseIndex deciding both the test
 * and the types expected of the input and of captured. Cases 4 and 5 walk a captured collection of
 * EapAkaApi objects and build inner instances of this class, with cases 7 and 2, that capture the
 * tested Integer. In those inner instances the roles swap, so the tested value becomes the
 * captured one. Case 13 changes its captured HashSet, so its results depend on call order and on
 * that set not being reused. All other cases only read captured.
 */
package com.android.euicc.util;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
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

/** Filters that compare their input against one captured value, selected by case index. */
public final class CapturedSubscriptionFilter implements Predicate {
    /**
     * The comparison target; its type depends on caseIndex and may be a String, Integer, List,
     * Set, Collection, Context or job object.
     */
    public final Object captured;
    private final int caseIndex;

    public CapturedSubscriptionFilter(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Same default Predicate composition for every case index.
     */
    public Predicate and(Predicate p) {
        switch (this.caseIndex) {
            case 3:
            case 4:
            case 6:
            case 8:
            case 19:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$and(this, p);
    }

    /**
     * Negation goes through the default helper for every case index.
     */
    @Override public Predicate negate() {
        switch (this.caseIndex) {
            case 3:
            case 4:
            case 6:
            case 8:
            case 19:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * Same default composition as and, for every case index.
     */
    public Predicate or(Predicate p) {
        switch (this.caseIndex) {
            case 3:
            case 4:
            case 6:
            case 8:
            case 19:
                break;
            default:
                break;
        }
        return Predicate$_CC.$default$or(this, p);
    }

    /**
     * Casts t and captured as the branch needs, so a mismatched pair throws ClassCastException.
     */
    @Override public final boolean test(Object t) {
        switch (this.caseIndex) {
            case 0:
                // This is a reversed prefix test that is true when captured begins with t. For
                // example, captured "8901" with t "89" gives true, and not the other way round.
                return ((String) this.captured).startsWith((String) t);
            case 1:
                // TextUtils.equals treats two nulls as equal, so a subscription without an ICCID
                // matches a null capture.
                return TextUtils.equals(((SubscriptionInfo) t).getIccId(), (CharSequence) this.captured);
            case 2:
                EapAkaApi eapAkaApi = (EapAkaApi) t;
                Pattern pattern = TransferUtil.DIGITS_PATTERN;
                return eapAkaApi.mSimSubscriptionId == ((Integer) this.captured).intValue();
            case 3:
                // Passes the captured Context along with the transfer data to
                // isCapabilityDowngrade.
                return TransferUtil.isCapabilityDowngrade(((TransferProfileInfo) t).mProfileTransferData, (Context) this.captured);
            case 4:
                Integer value = (Integer) t;
                Object obj = this.captured;
                Pattern pattern2 = TransferUtil.DIGITS_PATTERN;
                // True when any captured EapAkaApi holds value in its list. Each element is
                // checked by a case 7 instance that captures value.
                return Collection$_EL.stream((Collection) obj).anyMatch(new CapturedSubscriptionFilter(value, 7));
            case 5:
                Integer value2 = (Integer) t;
                Object obj2 = this.captured;
                Pattern pattern3 = TransferUtil.DIGITS_PATTERN;
                // True when any captured EapAkaApi has value as its subscription id, checked
                // through a case 2 instance.
                return Collection$_EL.stream((Collection) obj2).anyMatch(new CapturedSubscriptionFilter(value2, 2));
            case 6:
                ProfileTransferData data = (ProfileTransferData) t;
                Pattern pattern4 = TransferUtil.DIGITS_PATTERN;
                return data.profileInfo.profileIccId.equals(this.captured);
            case 7:
                EapAkaApi eapAkaApi4 = (EapAkaApi) t;
                Pattern pattern5 = TransferUtil.DIGITS_PATTERN;
                Object carrierIds = eapAkaApi4.EapAkaApi$ar$mTelephonyManager;
                // A null list means no match rather than an exception.
                return carrierIds != null && ((List) carrierIds).contains(this.captured);
            case 8:
                List candidateIds = (List) ((EapAkaApi) t).EapAkaApi$ar$mTelephonyManager;
                Pattern pattern6 = TransferUtil.DIGITS_PATTERN;
                // captured must already be sorted for this to match. For example, input [3, 1]
                // against captured [1, 3] passes the size check, sorts to [1, 3] and equals it.
                // Sorting a copy leaves the input list unchanged.
                if (candidateIds.size() == ((List) this.captured).size()) {
                    // Order-insensitive comparison against the (sorted) captured list
                    ArrayList arrayList = new ArrayList(candidateIds);
                    Collections.sort(arrayList);
                    return arrayList.equals(this.captured);
                }
                return false;
            case 9:
                EapAkaApi eapAkaApi2 = (EapAkaApi) t;
                Pattern pattern8 = TransferUtil.DIGITS_PATTERN;
                // Compares with the first element only, so captured must be non-empty; index 10
                // does the same.
                return eapAkaApi2.mSimSubscriptionId == ((Integer) ((List) this.captured).get(0)).intValue();
            case 10:
                EapAkaApi eapAkaApi3 = (EapAkaApi) t;
                Pattern pattern9 = TransferUtil.DIGITS_PATTERN;
                return eapAkaApi3.mSimSubscriptionId == ((Integer) ((List) this.captured).get(0)).intValue();
            case 11:
                CarrierInfo carrierInfo = (CarrierInfo) t;
                Pattern pattern10 = TransferUtil.DIGITS_PATTERN;
                // mCarrierId must parse as an int, or NumberFormatException escapes. The boxed
                // value is then looked up in the captured Set of Integers.
                Integer carrierId = Integer.parseInt(carrierInfo.mCarrierId);
                return ((Set) this.captured).contains(carrierId);
            case 12:
                CarrierInfo carrierInfo2 = (CarrierInfo) t;
                // An empty country list never matches.
                if (!carrierInfo2.mTransferSupportedCountries.isEmpty()) {
                    Object capturedCountry = this.captured;
                    List<String> countries = carrierInfo2.mTransferSupportedCountries;
                    Locale locale = Locale.ROOT;
                    // Lowercases the captured country with the root locale before the lookup,
                    // so the carrier's list must hold lowercase entries. For example, "US" matches
                    // an entry "us".
                    if (countries.contains(((String) capturedCountry).toLowerCase(locale))) {
                        return true;
                    }
                }
                return false;
            case 13:
                // The first carrier with a given name adds it and returns false, and every later
                // carrier with that name returns true, so a stream keeps only the repeats.
                String configName = ((CarrierInfo) t).carrierConfigName;
                // True when the config name was already seen
                return !((HashSet) this.captured).add(configName);
            case 14:
                SubscriptionInfo subInfo = (SubscriptionInfo) t;
                // Passes the captured job's carrier config manager to isActiveMnoSub; index 17
                // does the same with a MaintenanceJob.
                return Utils.isActiveMnoSub(((HandleCarrierConfigChangeJob) this.captured).carrierConfigManager, subInfo);
            case 15:
                // Keeps Integers absent from the captured ImmutableSet.
                return !((ImmutableSet) this.captured).contains((Integer) t);
            case 16:
                int subId = ((SubscriptionInfo) t).getSubscriptionId();
                MaintenanceJob maintenanceJob = (MaintenanceJob) this.captured;
                Instant deletionDate = SearchResultToPlatformConverter$ApiHelperForB.getMsoDeletionDateMnoDisabled(maintenanceJob.context, subId);
                // A missing deletion date never passes. Otherwise the date must be strictly before
                // the job clock's current instant, so a date equal to now fails.
                return deletionDate != null && deletionDate.isBefore(maintenanceJob.clock.instant());
            case 17:
                SubscriptionInfo subInfo2 = (SubscriptionInfo) t;
                return Utils.isActiveMnoSub(((MaintenanceJob) this.captured).carrierConfigManager, subInfo2);
            case 18:
                String iccId = ((SubscriptionInfo) t).getIccId();
                // captured must be non-null; a subscription with a null ICCID simply fails equals.
                return ((String) this.captured).equals(iccId);
            case 19:
                SubscriptionInfo subInfo3 = (SubscriptionInfo) t;
                // Keeps non-opportunistic subscriptions other than the captured one, compared with
                // SubscriptionInfo.equals.
                return !subInfo3.isOpportunistic() && !subInfo3.equals(this.captured);
            default:
                SubscriptionInfo subInfo4 = (SubscriptionInfo) t;
                // Any other index keeps opportunistic subscriptions except the captured one.
                return subInfo4.isOpportunistic() && !subInfo4.equals(this.captured);
        }
    }
}
