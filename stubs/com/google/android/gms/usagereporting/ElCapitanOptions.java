// Stand-in for Play services' ElCapitanOptions: only the members the app calls.
package com.google.android.gms.usagereporting;

public class ElCapitanOptions {
    public ElCapitanOptions(boolean a0, int a1) { }
    protected ElCapitanOptions() { }
}
