// Stand-in for Play services' LogEventParcelableBatcher: only the members the app calls.
package com.google.android.gms.clearcut.internal.batcher;

public class LogEventParcelableBatcher {
    public static com.google.android.gms.clearcut.internal.batcher.LogEventParcelableBatcher instance;
    public LogEventParcelableBatcher() { }
}
