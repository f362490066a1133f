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
     * Returns the wrapped values, trimmed only when the list exceeds j entries or j2 total bytes.
     * A negative limit is ignored, and with both limits negative everything is kept.
     */
    public static ImmutableList filterSizedComparables(List list, long j, long j2) {
        if (j >= 0 || j2 >= 0) {
            // Sizes are summed as a long, so many int sizes cannot overflow the total.
            long sum = 0;
            for (TraceFilter$SizedComparable comparable : (List<TraceFilter$SizedComparable>) list) {
                sum += comparable.getSize();
            }
            if ((j >= 0 && list.size() > j) || (j2 >= 0 && sum > j2)) {
                // Keep the highest-ranked entries until the count or size limit is exceeded.
                ArrayList arrayList = new ArrayList(list);
                Collections.sort(arrayList);
                int i = ImmutableList.ImmutableList$ar$NoOp;
                int i2 = 0;
                ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
                int size = arrayList.size();
                int count = 0;
                long keptSize = 0;
                // Stops at the first entry that breaks either limit, so later smaller entries are
                // never tried. For example, with j2=25 and sorted sizes 10, 20, 5, only the 10 is
                // kept.
                while (i2 < size) {
                    TraceFilter$SizedComparable comparable = (TraceFilter$SizedComparable) arrayList.get(i2);
                    count++;
                    keptSize += comparable.getSize();
                    if (j >= 0 && count > j) {
                        break;
                    } else if (j2 >= 0 && keptSize > j2) {
                        break;
                    } else {
                        builder.add$ar$ds$4f674a09_0(comparable.getValue());
                        i2++;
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
