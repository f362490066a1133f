/*
 * Packs fifteen one-argument functions into one Function class, and the integer given to the
 * constructor picks the branch that apply runs. The branches run from masking a long string and
 * boxing a subscription id, through wrapping trace protos in comparable records, to merging a list
 * of ranges into a range set and finishing immutable list, set and multimap builders. andThen and
 * compose treat every selector alike and use the library default composition. Apart from the
 * selector an instance keeps no state, though the range branch sorts the list it is handed in
 * place.
 */
package com.google.android.gms.esim.internal;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceContext;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceRecord;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$SizedComparable;
import com.google.android.libraries.performance.primes.metrics.cui.CuiMetadataSpanExtra$CompletedOperation;
import com.google.android.libraries.performance.primes.metrics.cui.Operation;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.CompactHashMap;
import com.google.common.collect.CompactHashMap$EntrySetView;
import com.google.common.collect.Cut;
import com.google.common.collect.EmptyImmutableListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableMultimap$Builder;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.Iterators$PeekingImpl;
import com.google.common.collect.Range;
import com.google.common.collect.Range$RangeLexOrdering;
import com.google.common.collect.RegularImmutableList;

import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import logs.proto.wireless.performance.mobile.CuiMetric$Operation;
import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class Pii$$ExternalSyntheticLambda0 implements Function {
    /**
     * Selects the apply branch. Values 0 to 13 pick their own case, and every other value,
     * negatives included, falls to the multimap builder branch.
     */
    private final int Pii$$ExternalSyntheticLambda0$ar$switching_field;

    public Pii$$ExternalSyntheticLambda0(int i) {
        this.Pii$$ExternalSyntheticLambda0$ar$switching_field = i;
    }

    /**
     * The switch has no effect here: every selector returns the same default composition, which
     * runs this function first and the given one on its result.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.Pii$$ExternalSyntheticLambda0$ar$switching_field) {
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

    /**
     * Each branch casts the argument to the type it expects, so a non-null argument of the wrong
     * type fails with a ClassCastException rather than being converted.
     */
    @Override
    public final Object apply(Object obj) {
        ImmutableListMultimap immutableListMultimap;
        switch (this.Pii$$ExternalSyntheticLambda0$ar$switching_field) {
            case 0:
                String str = (String) obj;
                // A null string maps to the empty string instead of failing.
                if (str == null) {
                    return "";
                }
                // The string is altered only when it is longer than nine characters and
                // DeviceProperties.isUserBuild() is true. The first nine characters are kept and
                // the remainder goes through the helper, so a twelve-character input becomes "[" +
                // first nine + "-" + helper(last three) + "]". Shorter strings, and all strings
                // otherwise, come back unchanged.
                return str.length() > 9 && DeviceProperties.isUserBuild() ? "[" + str.substring(0, 9) + "-" + StrictModeUtils$VmPolicyBuilderCompatS.obfuscate(str.substring(9)) + "]" : str;
            case 1:
                // The subscription id is boxed so that it can be returned as an Object.
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 2:
                // Flag 2 is PatternMatcher.PATTERN_SIMPLE_GLOB, so the string is read as a simple
                // glob rather than as a literal or a prefix.
                return new PatternMatcher((String) obj, 2);
            case 3:
                TraceContext traceContext = (TraceContext) obj;
                // traceType_ holds a TraceRecord only when traceTypeCase_ is 3. Otherwise the
                // default TraceRecord instance is used instead, so a context of another kind still
                // yields a comparable wrapper.
                return new TraceFilter$ComparableTraceContext(traceContext, TraceFilter$ComparableTraceRecord.ofTraceRecord(traceContext.traceTypeCase_ == 3 ? (TraceRecord) traceContext.traceType_ : TraceRecord.DEFAULT_INSTANCE));
            case 4:
                return TraceFilter$ComparableTraceRecord.ofTrace$ar$class_merging((PrimesTracing$Trace) obj);
            case 5:
                TraceContext traceContext2 = (TraceContext) obj;
                // Follows the same pattern as selector 3, but keys on case 1 with a
                // PrimesTracing$Trace payload and falls back to that type's default instance.
                return new TraceFilter$ComparableTraceContext(traceContext2, TraceFilter$ComparableTraceRecord.ofTrace$ar$class_merging(traceContext2.traceTypeCase_ == 1 ? (PrimesTracing$Trace) traceContext2.traceType_ : PrimesTracing$Trace.DEFAULT_INSTANCE));
            case 6:
                return TraceFilter$ComparableTraceRecord.ofTraceRecord((TraceRecord) obj);
            case 7:
                // Unwraps a sized comparable to the value it holds.
                return ((TraceFilter$SizedComparable) obj).getValue();
            case 8:
                SnapshotHandler$SnapshotWrapper snapshotWrapper = (SnapshotHandler$SnapshotWrapper) obj;
                // The wrapper is cast but never read, so every input of the right type yields the
                // boxed Integer 9.
                return 9;
            case 9:
                CuiMetadataSpanExtra$CompletedOperation completedOperation = (CuiMetadataSpanExtra$CompletedOperation) obj;
                CuiMetric$Operation.DEFAULT_INSTANCE.createBuilder();
                completedOperation.getOperation$ar$ds();
                throw null;
            case 10:
                Map.Entry operationEntry = (Map.Entry) obj;
                CuiMetric$Operation.DEFAULT_INSTANCE.createBuilder();
                Operation operationKey = (Operation) operationEntry.getKey();
                throw null;
            case 11:
                NetworkFetcher networkFetcher = (NetworkFetcher) obj;
                // Builds a range set from the list held in the fetcher's
                // NetworkFetcher$ar$networkCache field. The builder is sized to that list, which
                // is the most ranges the result can hold.
                ImmutableList$Builder builder = new ImmutableList$Builder(((List) networkFetcher.NetworkFetcher$ar$networkCache).size());
                List list = (List) networkFetcher.NetworkFetcher$ar$networkCache;
                Range all = Range.ALL;
                // Sorts the caller's list in place by lower bound and then by upper bound. This
                // puts ranges that can merge next to each other, and the merge loop below relies
                // on that order.
                Collections.sort(list, Range$RangeLexOrdering.INSTANCE);
                Iterator it = ((List) networkFetcher.NetworkFetcher$ar$networkCache).iterator();
                // An iterator that already peeks is reused rather than wrapped a second time.
                Iterators$PeekingImpl peekingImpl = it instanceof Iterators$PeekingImpl ? (Iterators$PeekingImpl) it : new Iterators$PeekingImpl(it);
                while (peekingImpl.hasNext()) {
                    Range range = (Range) peekingImpl.next();
                    while (peekingImpl.hasNext()) {
                        // Look at the next range without consuming it.
                        if (!peekingImpl.hasPeeked) {
                            peekingImpl.peekedElement = peekingImpl.iterator.next();
                            peekingImpl.hasPeeked = true;
                        }
                        Range range2 = (Range) peekingImpl.peekedElement;
                        // Two ranges are connected unless one starts after the other ends. A gap
                        // ends the current run, which is then added as it stands.
                        if (range.lowerBound.compareTo(range2.upperBound) > 0 || range2.lowerBound.compareTo(range.upperBound) > 0) {
                            break;
                        }
                        // The overlap check compares the larger lower bound with the smaller upper
                        // bound. For [1,3) and [3,5) both are the cut below 3, so they are equal
                        // and the ranges merge into [1,5). For [1,4) and [3,5) they are the cuts
                        // below 3 and below 4, so the check throws.
                        int lowerComparison = range.lowerBound.compareTo(range2.lowerBound);
                        int upperComparison = range.upperBound.compareTo(range2.upperBound);
                        // Connected neighbouring ranges may only touch: their intersection must be
                        // empty. Otherwise the check fails with the overlap message.
                        WizardActionDependency$Companion.checkArgument((lowerComparison >= 0 ? range.lowerBound : range2.lowerBound).compareTo(upperComparison <= 0 ? range.upperBound : range2.upperBound) == 0, "Overlapping ranges not permitted but found %s overlapping %s", range, range2);
                        // The peeked range is consumed only after it passes the check. It is then
                        // folded into the current run with span, which covers both ranges.
                        Range range3 = (Range) peekingImpl.next();
                        Cut lowerBound3 = range3.lowerBound;
                        Cut upperBound3 = range3.upperBound;
                        range = range.span(range3);
                    }
                    // Each run is added once it meets a gap or the list ends, so the output ranges
                    // are sorted and no two are connected.
                    builder.add$ar$ds$4f674a09_0(range);
                }
                ImmutableList build = builder.build();
                // An empty list gives the shared EMPTY set and a lone Range.ALL gives the shared
                // ALL set. Any other result wraps the merged list.
                return build.isEmpty() ? ImmutableRangeSet.EMPTY : (((RegularImmutableList) build).size == 1 && ((Range) TypedWizardActivityContract$Companion.getOnlyElement(build)).equals(Range.ALL)) ? ImmutableRangeSet.ALL : new ImmutableRangeSet(build);
            case 12:
                // Selectors 12 and 13 only finish an immutable list builder or an immutable set
                // builder.
                return ((ImmutableList$Builder) obj).build();
            case 13:
                return ((ImmutableSet$Builder) obj).build();
            default:
                // Any selector outside 0 to 13 lands here and finishes a multimap builder. A null
                // builder map yields the shared empty multimap, and so does an empty entry set
                // below.
                Map map = ((ImmutableMultimap$Builder) obj).builderMap;
                if (map == null) {
                    return EmptyImmutableListMultimap.INSTANCE;
                }
                Collection entrySet = new CompactHashMap$EntrySetView((CompactHashMap) map);
                if (entrySet.isEmpty()) {
                    return EmptyImmutableListMultimap.INSTANCE;
                }
                // Each key's list builder is finished and stored in an immutable map that is sized
                // to the number of keys.
                ImmutableMap$Builder builder2 = new ImmutableMap$Builder(entrySet.size());
                int i = 0;
                for (Map.Entry entry : (Collection<Map.Entry>) entrySet) {
                    Object key = entry.getKey();
                    ImmutableList build2 = ((ImmutableList$Builder) entry.getValue()).build();
                    builder2.put$ar$ds$de9b9d28_0(key, build2);
                    // i totals the values across all keys, so key a with [1, 2] and key b with [3]
                    // give i = 3, which is the size passed to the multimap.
                    i += ((RegularImmutableList) build2).size;
                }
                immutableListMultimap = new ImmutableListMultimap(builder2.build(true), i, 0);
                return immutableListMultimap;
        }
    }

    /**
     * As with andThen, the switch changes nothing: every selector composes so that the given
     * function runs first and this one runs on its result.
     */
    @Override
    public final Function compose(Function function) {
        switch (this.Pii$$ExternalSyntheticLambda0$ar$switching_field) {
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
