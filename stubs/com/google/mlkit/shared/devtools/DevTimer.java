// Stand-in for ML Kit's DevTimer: the named developer timers, kept per process.
package com.google.mlkit.shared.devtools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DevTimer {
    public static final Map<String, DevTimer> timers = new ConcurrentHashMap<>();
}
