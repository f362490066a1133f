// Stand-in for datatransport's Transformer: only the members the app calls.
package com.google.android.datatransport;

public class Transformer {
    public java.lang.Object apply(java.lang.Object input) { return null; }
}
