// Stand-in for datatransport's Encoding: only the members the app calls.
package com.google.android.datatransport;

public class Encoding {
    public Encoding(java.lang.String name) { }
    protected Encoding() { }
}
