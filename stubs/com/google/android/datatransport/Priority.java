// Stand-in for datatransport's Priority: only the members the app calls.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, HIGHEST, VERY_LOW;
}
