/*
 * Implements many single-argument tests behind one Predicate, choosing the rule by an integer
 * code. Codes 0 to 14 each pick a rule, and any other code picks the trace start-time rule. test
 * casts both its argument and the captured value to the types that rule expects, so a wrong
 * pairing fails with ClassCastException. Codes 1, 3 and 13 build a nested TransferPredicate of
 * code 0, 2 or 14 around their argument and run it over a captured collection. Code 4 adds to its
 * captured set on each call, so its answers depend on call order. The and, negate and or overrides
 * give the usual composition whatever the code.
 */
package com.android.euicc.util;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;


import com.android.euicc.data.CarrierInfo;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.shape.StateListShapeAppearanceModel;
import com.google.common.collect.ImmutableSet;
import com.google.mlkit.logging.schema.AggregatedCustomModelInferenceLogEvent;
import com.google.protobuf.Timestamp;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.function.Predicate;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.android.TraceRecord;
import com.android.onboarding.tasks.OnboardingTaskContractKt;

/**
 * This class is equivalent to the lambda expressions:
 * <ol>
 *     <li>carrierInfo -> Integer.parseInt(carrierInfo.mCarrierId)
 *         == transferData.profileInfo.carrierId (type = 0)</li>
 *     <li>
 *         transferData ->
 *         carrierInfos.stream()
 *         .filter(new TransferPredicate(transferData, 0))
 *         .findFirst()
 *         .isPresent() (type = 1)
 *      </li>
 *      <li>model -> model.stateCount == stateCount  (type = 2)</li>
 *      <li>
 *          stateCount -> models.stream()
 *          .anyMatch(new TransferPredicate(stateCount, 2))  (type = 3)
 *     </li>
 *     <li>carrierInfo -> !carrierNames.add(carrierInfo.carrierConfigName) (type = 4)</li>
 *     <li>
 *         carrierInfo ->
 *         !carrierInfo.mTransferSupportedCountries.isEmpty()
 *         && carrierInfo.mTransferSupportedCountries
 *         .contains(country.toLowerCase(Locale.getDefault())) (type = 5)
 *     </li>
 *     <li>subInfo -> Utils.isActiveMnoSub(job.carrierConfigManager, subInfo)  (type = 6)</li>
 *     <li>id -> !ids.contains(id)  (type = 7)</li>
 *     <li>
 *          subInfo -> deletion date for subInfo.getSubscriptionId() is set
 *          and isBefore(job.clock.instant())  (type = 8)
 *     </li>
 *     <li>subInfo -> Utils.isActiveMnoSub(job.carrierConfigManager, subInfo)  (type = 9)</li>
 *     <li>subInfo -> iccid.equals(subInfo.getIccId())  (type = 10)</li>
 *     <li>subInfo -> !subInfo.isOpportunistic() && !subInfo.equals(activeSubscription)  (type = 11)
 *     </li>
 *     <li>subInfo -> subInfo.isOpportunistic() && !subInfo.equals(activeSubscription)  (type = 12)
 *     </li>
 *     <li>
 *         value -> matchers.stream()
 *         .anyMatch(new TransferPredicate(value, 14))  (type = 13)
 *        </li>
 *     <li>matcher -> matcher.match(value) (type = 14)</li>
 *     <li>
 *         trace -> start time of the trace or trace record isAfter(lastUploadTime)  (type = 15)
 *     </li>
 * </ol>
 */
public final class TransferPredicate implements Predicate {

    /**
     * The one value a rule reads: a transfer data object, a collection, a set, a job, an Integer,
     * a String, a SubscriptionInfo or an Instant, depending on type.
     */
    public final Object captured;
    /**
     * Selects the branch in test; any value outside 0 to 14, negatives included, selects the
     * default branch.
     */
    private final int type;

    /**
     * The captured value comes first and the code second, matching how the nested predicates are
     * built inside test.
     */
    public TransferPredicate(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    /**
     * Returns the chosen rule's answer for t, which must have the type that rule casts to.
     */
    @Override
    public final boolean test(Object t) {
        switch(this.type) {
            case 0:
                // Throws NumberFormatException when mCarrierId is not a plain decimal int, for
                // example "310a".
                return Integer.parseInt(((CarrierInfo) t).mCarrierId)
                        == ((ProfileTransferData) this.captured).profileInfo.carrierId;
            case 1:
                 // Here t is the transfer data and captured is a collection of CarrierInfo, which
                 // is the reverse of code 0.
                 ProfileTransferData profileTransferData = (ProfileTransferData) t;
                 // Finding a first match and checking that it exists behaves like anyMatch, so an
                 // empty collection gives false.
                 return Collection$_EL.stream((Collection) this.captured)
                         .filter(new TransferPredicate(profileTransferData, 0))
                         .findFirst()
                         .isPresent();
            case 2:
                // Unboxing the captured Integer means a null captured value throws
                // NullPointerException rather than returning false.
                return ((StateListShapeAppearanceModel) t).stateCount
                        == ((Integer)this.captured).intValue();
            case 3:
                 Integer id = (Integer) t;
                 // Each model's stateCount is compared with the argument through a code 2
                 // predicate, so an empty collection gives false.
                 return Collection$_EL.stream((Collection) this.captured)
                         .anyMatch(new TransferPredicate(id, 2));
            case 4:
                 CarrierInfo carrierInfo = (CarrierInfo) t;
                 // HashSet.add returns false when the name is already present, so the predicate is
                 // true only for repeats; for names A, B, A the answers are false, false, true.
                 // The set keeps growing across calls.
                 return !((HashSet) this.captured).add(carrierInfo.carrierConfigName);
            case 5:
                 CarrierInfo carrierInfo1 = (CarrierInfo) t;
                 String country = (String)this.captured;
                 // An empty country list gives false at once. The argument is lowercased with the
                 // default locale before lookup, so "US" is looked up as "us".
                 return !carrierInfo1.mTransferSupportedCountries.isEmpty()
                         && carrierInfo1.mTransferSupportedCountries
                         .contains(country.toLowerCase(Locale.getDefault()));
            case 6:
                 SubscriptionInfo subscriptionInfo = (SubscriptionInfo) t;
                 // The job captured here supplies the carrierConfigManager; code 9 runs the same
                 // check with a job of another type.
                 return Utils.isActiveMnoSub(
                         ((HandleCarrierConfigChangeJob) this.captured).carrierConfigManager,
                         subscriptionInfo);
            case 7:
                 Integer num = (Integer) t;
                 // True when the id is absent from the captured set, so filtering with it keeps
                 // only ids outside that set.
                 return !((ImmutableSet)this.captured).contains(num);
            case 8:
                 int subscriptionId = ((SubscriptionInfo) t).getSubscriptionId();
                 MaintenanceJob job = (MaintenanceJob)this.captured;
                 // The deletion date is looked up by subscription id with the job's context and
                 // may be null.
                 Instant msoDeletionDateMnoDisabled = OnboardingTaskContractKt
                         .getMsoDeletionDateMnoDisabled(job.context, subscriptionId);
                 // A missing date gives false. isBefore is strict, so a date equal to the clock's
                 // current instant also gives false.
                 return msoDeletionDateMnoDisabled != null
                         && msoDeletionDateMnoDisabled.isBefore(job.clock.instant());
            case 9:
                 SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) t;
                 return Utils.isActiveMnoSub(((MaintenanceJob) this.captured).carrierConfigManager,
                         subscriptionInfo2);
            case 10:
                 // The captured ICCID is the receiver, so a subscription whose getIccId returns
                 // null gives false and does not throw.
                 return ((String)this.captured)
                         .equals(((SubscriptionInfo) t).getIccId());
            case 11:
                 SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) t;
                 // Object.equals returns false for null, so with no captured subscription every
                 // non-opportunistic subscription passes.
                 return !subscriptionInfo3.isOpportunistic()
                         && !subscriptionInfo3.equals(this.captured);
            case 12:
                 SubscriptionInfo subscriptionInfo4 = (SubscriptionInfo) t;
                 // The mirror of code 11: only opportunistic subscriptions other than the captured
                 // one pass.
                 return subscriptionInfo4.isOpportunistic()
                         && !subscriptionInfo4.equals(this.captured);
            case 13:
                String value = (String)t;
                // True when at least one captured PatternMatcher accepts the string; an empty
                // collection gives false.
                return Collection$_EL.stream((Collection) this.captured)
                        .anyMatch(new TransferPredicate(value, 14));
            case 14:
                // The pattern matcher is the argument and the string is captured, which is the
                // reverse of code 13.
                return ((PatternMatcher) t).match((String) this.captured);
            default:
                 TraceMetric trace = (TraceMetric) t;
                 Timestamp startTime;
                 // Case 1 of traceTypeCase_ holds a trace, and case 3 holds a trace record. Any
                 // other case reads the default trace record's start time.
                 if (trace.traceTypeCase_ == 1) {
                     startTime = ((PrimesTracing$Trace) trace.traceType_).startTime_;
                 } else {
                     startTime = (trace.traceTypeCase_ == 3
                             ? (TraceRecord) trace.traceType_
                             : TraceRecord.DEFAULT_INSTANCE).startTime_;
                 }
                 // A null start time is replaced by the default Timestamp before conversion, so
                 // the conversion never receives null.
                 Instant instant = AggregatedCustomModelInferenceLogEvent.toJavaInstant(
                         startTime == null ? Timestamp.DEFAULT_INSTANCE : startTime);
                 // isAfter is strict, so a trace that starts exactly at the captured last upload
                 // time is excluded.
                 return instant.isAfter((Instant) this.captured);
        }
    }

    /**
     * Every branch gives the same default short-circuit conjunction, which evaluates other only
     * when this test is true.
     */
    @Override
    public final Predicate and(Predicate other) {
        // The switch on type does not change the result; only test depends on the code.
        switch (this.type) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            case 7:
                return Predicate$_CC.$default$and(this, other);
            case 8:
                return Predicate$_CC.$default$and(this, other);
            case 9:
                return Predicate$_CC.$default$and(this, other);
            case 10:
                return Predicate$_CC.$default$and(this, other);
            case 11:
                return Predicate$_CC.$default$and(this, other);
            case 12:
                return Predicate$_CC.$default$and(this, other);
            case 13:
                return Predicate$_CC.$default$and(this, other);
            case 14:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    /**
     * Returns a predicate that gives the opposite of test for each argument. For code 4 it still
     * adds to the shared set.
     */
    @Override
    public final Predicate negate() {
        // All branches are identical, so adding a new code needs no change here.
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Every branch gives the default short-circuit disjunction, which evaluates other only when
     * this test is false.
     */
    @Override
    public final Predicate or(Predicate other) {
        // As in and and negate, the type code does not affect the composed result beyond what test
        // returns.
        switch (this.type) {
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
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }
}
