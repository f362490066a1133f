// Stand-in for ML Kit's DevTimer: only the members the app calls.
package com.google.mlkit.shared.devtools;

public class DevTimer {
    public static java.lang.Object timers;
}
