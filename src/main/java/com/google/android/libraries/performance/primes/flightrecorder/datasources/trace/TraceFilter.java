package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.android.euicc.pixel.cbrs.CbrsPrefs$$ExternalSyntheticLambda0;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TraceFilter {
    /**
     * Returns the wrapped values, trimmed only when the list exceeds maxCount entries or maxSizeBytes total bytes.
     * A negative limit is ignored, and with both limits negative everything is kept.
     */
    public static ImmutableList filterSizedComparables(List list, long maxCount, long maxSizeBytes) {
        if (maxCount >= 0 || maxSizeBytes >= 0) {
            // Sizes are summed as a long, so many int sizes cannot overflow the total.
            long sum = 0;
            for (TraceFilter$SizedComparable comparable : (List<TraceFilter$SizedComparable>) list) {
                sum += comparable.getSize();
            }
            if ((maxCount >= 0 && list.size() > maxCount) || (maxSizeBytes >= 0 && sum > maxSizeBytes)) {
                // Keep the highest-ranked entries until the count or size limit is exceeded.
                ArrayList ranked = new ArrayList(list);
                Collections.sort(ranked);
                int i = ImmutableList.ImmutableList$ar$NoOp;
                int index = 0;
                ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
                int size = ranked.size();
                int count = 0;
                long keptSize = 0;
                // Stops at the first entry that breaks either limit, so later smaller entries are
                // never tried. For example, with maxSizeBytes=25 and sorted sizes 10, 20, 5, only the 10 is
                // kept.
                while (index < size) {
                    TraceFilter$SizedComparable comparable = (TraceFilter$SizedComparable) ranked.get(index);
                    count++;
                    keptSize += comparable.getSize();
                    if (maxCount >= 0 && count > maxCount) {
                        break;
                    } else if (maxSizeBytes >= 0 && keptSize > maxSizeBytes) {
                        break;
                    } else {
                        builder.add$ar$ds$4f674a09_0(comparable.getValue());
                        index++;
                    }
                }
                return builder.build_2();
            }
        }
        // Within both limits, every entry is kept in input order with no sorting.
        Stream map = Collection$_EL.stream(list).map(new CbrsPrefs$$ExternalSyntheticLambda0(11));
        int i3 = ImmutableList.ImmutableList$ar$NoOp;
        return (ImmutableList) map.collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }
}
