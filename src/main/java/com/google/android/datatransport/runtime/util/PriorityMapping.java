/*
 * Maps integer codes to Priority values: the static block fills the Priority-to-int table, then
 * inverts it into the sparse array that valueOf reads.
 */
package com.google.android.datatransport.runtime.util;

import _COROUTINE._BOUNDARY;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

public final class PriorityMapping {
    private static SparseArray PRIORITY_MAP = new SparseArray();
    private static HashMap PRIORITY_INT_MAP = new HashMap();

    static {
        PRIORITY_INT_MAP.put(Priority.DEFAULT, Integer.valueOf(0));
        PRIORITY_INT_MAP.put(Priority.VERY_LOW, Integer.valueOf(1));
        PRIORITY_INT_MAP.put(Priority.HIGHEST, Integer.valueOf(2));
        Iterator it = PRIORITY_INT_MAP.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            // HashMap iteration order is unspecified; SparseArray.append still keeps the keys
            // sorted when they arrive out of order.
            PRIORITY_MAP.append(((Integer) PRIORITY_INT_MAP.get(priority)).intValue(), priority);
        }
    }

    public static Priority valueOf(int intValue) {
        Priority priority = (Priority) PRIORITY_MAP.get(intValue);
        // Codes outside 0 to 2, such as 3 or -1, get null here and throw below.
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(intValue, "Unknown Priority for value "));
    }
}
