// Stand-in for datatransport's AutoBatchedLogRequestEncoder: only the members the app calls.
package com.google.android.datatransport.cct.internal;

public class AutoBatchedLogRequestEncoder {
    public static java.lang.Object CONFIG;
}
