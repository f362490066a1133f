// Stand-in for Play services' SafetyOptions: only the members the app calls.
package com.google.android.gms.usagereporting;

public class SafetyOptions {
    public SafetyOptions(boolean a0, boolean a1, int a2) { }
    protected SafetyOptions() { }
}
