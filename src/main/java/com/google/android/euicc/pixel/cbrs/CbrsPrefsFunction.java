/*
 * One Function class whose behaviour is picked by the kind given to its constructor. apply
 * switches on kind: it parses an integer string, builds a web page info proto, reads a
 * subscription id or batch entry fields, makes a glob PatternMatcher, wraps trace data in
 * comparable forms, returns a constant, merges a list of ranges into an ImmutableRangeSet, or
 * builds a set builder. andThen and compose delegate to the Function$_CC defaults in every branch,
 * so kind has no effect on composition.
 */
package com.google.android.euicc.pixel.cbrs;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;

import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.clearcut.internal.batcher.ParcelableBatchEntry;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceContext;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceRecord;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$SizedComparable;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.Iterators$PeekingImpl;
import com.google.common.collect.Range;
import com.google.common.collect.Range$RangeLexOrdering;
import com.google.common.collect.RegularImmutableList;
import com.google.common.logging.Euicc$WebPageInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.function.Function$_CC;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class CbrsPrefsFunction implements Function {
    /**
     * Chosen at construction and never changed; values other than 0 to 14 take the default branch
     * of apply.
     */
    private final int kind;
    public CbrsPrefsFunction(int kind) {
        this.kind = kind;
    }
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                    // "42" gives 42; a string that isn't a number throws NumberFormatException.
                    return Integer.parseInt((String) obj);
            case 1:
                // A null page info gives a default proto with neither field set.
                WebUtils$WebviewPageInfo webviewPageInfo = (WebUtils$WebviewPageInfo) obj;
                GeneratedMessageLite$Builder builder =
                        Euicc$WebPageInfo.DEFAULT_INSTANCE.createBuilder();
                if (webviewPageInfo != null) {
                    String title = webviewPageInfo.title;
                    // The builder may still share an immutable instance, so it is copied before
                    // fields are written directly.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }

                    Euicc$WebPageInfo pageInfo =
                            (Euicc$WebPageInfo)
                                    ((GeneratedMessageLite) builder.instance);
                    // Throws NullPointerException when the title is null, before any field is set.
                    title.getClass();
                    // Bit 1 marks the title as present; bit 2 below marks the duration.
                    pageInfo.bitField0_ |= 1;
                    pageInfo.pageTitle_ = title;
                    long startTime = webviewPageInfo.startTime;
                    // Example: startTime 1000 and endTime 3500 give a duration of 2500 ms.
                    long durationMillis = webviewPageInfo.endTime - startTime;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }

                    GeneratedMessageLite message = builder.instance;
                    Euicc$WebPageInfo durationInfo =
                            (Euicc$WebPageInfo)
                                    message;
                    durationInfo.bitField0_ |= 2;
                    durationInfo.pageDurationMillis_ = durationMillis;
                }

                return (Euicc$WebPageInfo)
                        builder.build();
            case 2:
                // Autoboxed to an Integer because apply returns Object.
                return ((SubscriptionInfo) obj).getSubscriptionId();
            case 3:
                return ((ParcelableBatchEntry) obj).entryKey;
            case 4:
                    // Cases 4 and 5 both return the entry's size.
                    return ((ParcelableBatchEntry) obj).sizeBytes;
            case 5:
                return ((ParcelableBatchEntry) obj).sizeBytes;
            case 6:
                String pattern = (String) obj;
                // Type 2 is PatternMatcher.PATTERN_SIMPLE_GLOB, so the string is matched as a
                // simple glob.
                return new PatternMatcher(pattern, 2);
            case 7:
                TraceContext recordContext = (TraceContext) obj;
                // The record is taken from traceType_ only when traceTypeCase_ is 3; otherwise the
                // default TraceRecord is used, so there is always a record to compare.
                return new TraceFilter$ComparableTraceContext(
                        recordContext,
                        TraceFilter$ComparableTraceRecord.ofTraceRecord(
                                recordContext.traceTypeCase_ == 3
                                        ? (TraceRecord) recordContext.traceType_
                                        : TraceRecord.DEFAULT_INSTANCE));
            case 8:
                return TraceFilter$ComparableTraceRecord
                        .ofTrace$ar$class_merging(
                                (PrimesTracing$Trace) obj);
            case 9:
                TraceContext traceContext = (TraceContext) obj;
                // Same as case 7, but case 1 of the union holds a PrimesTracing$Trace and the
                // default trace is used otherwise.
                return new TraceFilter$ComparableTraceContext(
                        traceContext, TraceFilter$ComparableTraceRecord.ofTrace$ar$class_merging(
                        traceContext.traceTypeCase_ == 1 ? (PrimesTracing$Trace) traceContext.traceType_ : PrimesTracing$Trace.DEFAULT_INSTANCE));
            case 10:
                return TraceFilter$ComparableTraceRecord.ofTraceRecord(
                        (TraceRecord) obj);
            case 11:
                // Returns the value held inside the sized comparable.
                return ((TraceFilter$SizedComparable) obj).getValue();
            case 12:
                SnapshotHandler$SnapshotWrapper wrapper = (SnapshotHandler$SnapshotWrapper) obj;
                // The wrapper is not read; every input gives 9.
                return 9;
            case 13:
                ProcessLevelExperimentIdDecoratorRegistry registry =
                        (ProcessLevelExperimentIdDecoratorRegistry) obj;
                // The registry's target is treated as a list of Range objects, and it is sorted in
                // place, so the caller's list ends up reordered.
                List ranges = (List) registry.target;
                ImmutableSet$Builder rangesBuilder = new ImmutableSet$Builder(ranges.size());
                // Sorted by lower bound and then by upper bound, so ranges that can merge sit next
                // to each other.
                Collections.sort(ranges, Range$RangeLexOrdering.INSTANCE);
                Iterator iterator = ranges.iterator();
                Iterators$PeekingImpl peekingIterator;
                if (iterator instanceof Iterators$PeekingImpl) {
                    peekingIterator = (Iterators$PeekingImpl) iterator;
                } else {
                    peekingIterator = new Iterators$PeekingImpl(iterator);
                }
                // Example: [1,3) and [3,5) are connected with an empty intersection and merge into
                // [1,5); [1,4) and [3,5) intersect, so checkArgument throws
                // IllegalArgumentException; [1,2) and [3,4) aren't connected and stay separate.
                while (peekingIterator.hasNext()) {
                    Range range = (Range) peekingIterator.next();
                    while (peekingIterator.hasNext()) {
                        // Peek at the following range without consuming it.
                        if (!peekingIterator.hasPeeked) {
                            peekingIterator.peekedElement = peekingIterator.iterator.next();
                            peekingIterator.hasPeeked = true;
                        }
                        Range nextRange = (Range) peekingIterator.peekedElement;
                        if (!range.isConnected(nextRange)) {
                            break;
                        }
                        int lowerComparison = range.lowerBound.compareTo(nextRange.lowerBound);
                        int upperComparison = range.upperBound.compareTo(nextRange.upperBound);
                        FocusRingDrawable_IA.checkArgument(
                                range.intersection(nextRange).isEmpty(),
                                "Overlapping ranges not permitted but found %s overlapping %s", range,
                                nextRange);
                        // next() hands back the peeked range, and span widens the current range to
                        // cover both.
                        range = range.span((Range) peekingIterator.next());
                    }
                    rangesBuilder.add$ar$ds$4f674a09_0(range);
                }
                ImmutableList list = rangesBuilder.build_2();
                // An empty input list returns the shared EMPTY set.
                if (list.isEmpty()) {
                    return ImmutableRangeSet.EMPTY;
                }
                // A single range equal to Range.ALL returns the shared ALL set instead of a new
                // instance.
                if (((RegularImmutableList) list).size == 1
                        && ((Range) EdgeTreatment.getOnlyElement(list)).equals(Range.ALL)) {
                    return ImmutableRangeSet.ALL;
                }
                return new ImmutableRangeSet(list);
            case 14:
                // Case 14 uses build_2, while the default branch calls build.
                return ((ImmutableSet$Builder) obj)
                                .build_2();
            default:
                return ((ImmutableSet$Builder) obj)
                        .build();
        }
    }

    /**
     * Every branch delegates the same way, so the switch doesn't change the result.
     */
    public Function andThen(Function function) {
        switch (kind) {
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
            case 14:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * As with andThen, every kind gets the default compose.
     */
    public Function compose(Function function) {
        switch (kind) {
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
            case 14:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
