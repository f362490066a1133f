// Stand-in for datatransport's TransportRuntime: only the members the app calls.
package com.google.android.datatransport.runtime;

public class TransportRuntime {
    public static java.lang.Object getInstance() { return null; }
    public static void initialize(android.content.Context a0) {}
}
