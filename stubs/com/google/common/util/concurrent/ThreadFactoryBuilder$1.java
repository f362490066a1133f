// Stand-in for Guava's ThreadFactoryBuilder thread factory: names each new thread from a pattern and a counter.
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder$1 implements ThreadFactory {

    private final ThreadFactory backingThreadFactory;
    private final String nameFormat;
    private final AtomicLong count;

    public ThreadFactoryBuilder$1(ThreadFactory backingThreadFactory, String nameFormat, AtomicLong count) {
        this.backingThreadFactory = backingThreadFactory;
        this.nameFormat = nameFormat;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Sets only the name; Guava's factory also applies any daemon flag, priority and handler
        // the builder set.
        Thread thread = backingThreadFactory.newThread(runnable);
        if (nameFormat != null) {
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        }
        return thread;
    }
}
