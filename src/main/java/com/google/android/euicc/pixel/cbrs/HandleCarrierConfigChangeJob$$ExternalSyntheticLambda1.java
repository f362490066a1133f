/*
 * Implements one Function whose behaviour is fixed at construction by an integer selector: apply
 * switches on it to run one of fifteen unrelated conversions. These include reading a subscription
 * id, parsing an integer, reading batch entry fields, building a pattern matcher, wrapping trace
 * data in comparable records, merging a list of ranges into a range set, and finishing collection
 * builders. andThen and compose ignore the selector and use the default composition. The input
 * must match the type the chosen case casts to, or apply throws ClassCastException.
 */
package com.google.android.euicc.pixel.cbrs;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.clearcut.internal.batcher.ParcelableBatchEntry;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceMetric;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceRecord;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$SizedComparable;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.Iterators$PeekingImpl;
import com.google.common.collect.Range;
import com.google.common.collect.Range$RangeLexOrdering;
import com.google.common.collect.RegularImmutableList;

import j$.util.function.Function$_CC;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class HandleCarrierConfigChangeJob$$ExternalSyntheticLambda1 implements Function {
    /**
     * Set once and never changed. Values 0 to 13 each have their own case, and any other value,
     * negative ones included, takes the default branch, which builds an ImmutableSet builder.
     */
    private final int switching_field;

    /**
     * The constructor accepts any int without checking it, so a bad selector only shows up when
     * apply casts its input.
     */
    public HandleCarrierConfigChangeJob$$ExternalSyntheticLambda1(int i) {
        this.switching_field = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch makes the same call, so the composed function (this first, then the
        // argument) does not depend on the selector.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Boxes the subscription id, giving each SubscriptionInfo an Integer key.
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 1:
                // Integer.parseInt throws NumberFormatException on null, empty or non-numeric
                // text, for example "12a".
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 2:
                return ((ParcelableBatchEntry) obj).entryKey;
            case 3:
                // Cases 3 and 4 return the same value, the entry's sizeBytes boxed as an Integer.
                return Integer.valueOf(((ParcelableBatchEntry) obj).sizeBytes);
            case 4:
                return Integer.valueOf(((ParcelableBatchEntry) obj).sizeBytes);
            case 5:
                // Type 2 is PatternMatcher.PATTERN_SIMPLE_GLOB, so the string is matched as a
                // simple glob, not as a literal or prefix.
                return new PatternMatcher((String) obj, 2);
            case 6:
                return TraceFilter$ComparableTraceRecord.ofTrace$ar$class_merging((PrimesTracing$Trace) obj);
            case 7:
                return TraceFilter$ComparableTraceRecord.ofTraceRecord((TraceRecord) obj);
            case 8:
                TraceMetric traceMetric = (TraceMetric) obj;
                // When the oneof case is 1, the held value is read as a trace. Otherwise the
                // default trace instance is used, so the wrapper never receives null.
                return new TraceFilter$ComparableTraceMetric(traceMetric, TraceFilter$ComparableTraceRecord.ofTrace$ar$class_merging(traceMetric.traceTypeCase_ == 1 ? (PrimesTracing$Trace) traceMetric.traceType_ : PrimesTracing$Trace.DEFAULT_INSTANCE));
            case 9:
                // Unwraps the value held inside the sized comparable.
                return ((TraceFilter$SizedComparable) obj).getValue();
            case 10:
                TraceMetric traceMetric2 = (TraceMetric) obj;
                // Same as case 8, except the oneof case checked is 3 and the held value is read as
                // a TraceRecord.
                return new TraceFilter$ComparableTraceMetric(traceMetric2, TraceFilter$ComparableTraceRecord.ofTraceRecord(traceMetric2.traceTypeCase_ == 3 ? (TraceRecord) traceMetric2.traceType_ : TraceRecord.DEFAULT_INSTANCE));
            case 11:
                ClearcutMetricTransmitter transmitter = (ClearcutMetricTransmitter) obj;
                // Ignores the transmitter and always returns the constant 9.
                return 9;
            case 12:
                NetworkFetcher networkFetcher = (NetworkFetcher) obj;
                // The ranges are sorted in place on the next lines, so the list held by the
                // fetcher is reordered as a side effect.
                List ranges = (List) networkFetcher.NetworkFetcher$ar$networkCache;
                ImmutableList$Builder builder = new ImmutableList$Builder(ranges.size());
                Range range = Range.ALL;
                // Lexicographic order (lower bound first, then upper bound) makes ranges that
                // touch adjacent, so one forward pass can merge them.
                Collections.sort(ranges, Range$RangeLexOrdering.INSTANCE);
                Iterator it = ranges.iterator();
                // Reuses the iterator if it can already peek; otherwise it wraps it so the next
                // range can be inspected without consuming it.
                Iterators$PeekingImpl peekingIterator = it instanceof Iterators$PeekingImpl ? (Iterators$PeekingImpl) it : new Iterators$PeekingImpl(it);
                while (peekingIterator.hasNext()) {
                    Range currentRange = (Range) peekingIterator.next();
                    while (peekingIterator.hasNext()) {
                        // Fills the peek buffer only once. The next() call further down then
                        // returns that same buffered range, not a new one.
                        if (!peekingIterator.hasPeeked) {
                            peekingIterator.peekedElement = peekingIterator.iterator.next();
                            peekingIterator.hasPeeked = true;
                        }
                        Range nextRange = (Range) peekingIterator.peekedElement;
                        // A gap between the ranges ends the current run, and the peeked range
                        // starts the next run.
                        if (!currentRange.isConnected(nextRange)) {
                            break;
                        }
                        // Connected ranges must only touch: their intersection must be empty, or
                        // the check fails with the overlap message. For example, [1,5] and [3,8]
                        // intersect in [3,5], which is not empty, so the check fails.
                        DrawableUtils$OutlineCompatR.checkArgument(currentRange.intersection(nextRange).isEmpty(),
                                "Overlapping ranges not permitted but found %s overlapping %s", currentRange, nextRange);
                        // Merges the touching range into the run. For example, [1,3) and [3,5)
                        // intersect in the empty [3,3), so the span becomes [1,5).
                        currentRange = currentRange.span((Range) peekingIterator.next());
                    }
                    // Each maximal run of touching ranges is added once, so the built list is
                    // sorted and holds no connected neighbours.
                    builder.add$ar$ds$4f674a09_0(currentRange);
                }
                ImmutableList build = builder.build();
                // No ranges gives the shared EMPTY set, and a single range equal to Range.ALL
                // gives the shared ALL set. Any other result, such as [1,5) and [7,9), is wrapped
                // in a new ImmutableRangeSet.
                return build.isEmpty() ? ImmutableRangeSet.EMPTY : ((RegularImmutableList) build).size == 1 && ((Range) EdgeTreatment.getOnlyElement(build)).equals(Range.ALL) ? ImmutableRangeSet.ALL : new ImmutableRangeSet(build);
            case 13:
                // Finishes the list builder into an immutable list.
                return ((ImmutableList$Builder) obj).build();
            default:
                // Every selector other than 0 through 13 lands here and finishes an ImmutableSet
                // builder.
                return ((ImmutableSet$Builder) obj).build();
        }
    }

    @Override
    public final Function compose(Function function) {
        // Like andThen, every branch is identical, and the composed function applies the argument
        // first and this function second.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
