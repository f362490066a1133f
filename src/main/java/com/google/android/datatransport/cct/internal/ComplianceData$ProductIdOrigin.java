/*
 * Enumerates two product id origins and maps each integer code to its constant in a static
 * SparseArray.
 */
package com.google.android.datatransport.cct.internal;

import android.util.SparseArray;

public enum ComplianceData$ProductIdOrigin {
    NOT_SET,
    EVENT_OVERRIDE;
    
    private static final SparseArray valueMap;

    static {
        valueMap = new SparseArray();
        ComplianceData$ProductIdOrigin.valueMap.put(0, NOT_SET);
        // Key 5 differs from this constant's ordinal, 1.
        ComplianceData$ProductIdOrigin.valueMap.put(5, EVENT_OVERRIDE);
    }
}
