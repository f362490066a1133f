// Stand-in for Flogger's LogSiteMap: a value kept per log site, created on first use.
package com.google.common.flogger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Supplier;

public class LogSiteMap<V> {

    public final ConcurrentMap<LogSiteKey, V> concurrentMap = new ConcurrentHashMap<>();

    private final Supplier<V> initialValue;

    public LogSiteMap(Supplier<V> initialValue) {
        this.initialValue = initialValue;
    }

    public V get(LogSiteKey key) {
        return concurrentMap.computeIfAbsent(key, unused -> initialValue.get());
    }
}
