/*
 * Thread factory with two naming modes. The one-argument constructor is meant for kind 0:
 * newThread names threads by prefixing the default factory's name. The byte[] constructor is meant
 * for nonzero kinds: threads get sequential arch_disk_io_ names. Since newThread casts delegate
 * according to kind, kind must match the constructor used.
 */
package com.google.android.gms.libs.punchclock.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolableExecutors$PunchclockDefaultThreadFactory implements ThreadFactory {
    private final int kind;
    // The default thread factory when kind is 0, otherwise a counter for thread names
    private final Object delegate;

    public PoolableExecutors$PunchclockDefaultThreadFactory(int kind) {
        this.kind = kind;
        this.delegate = Executors.defaultThreadFactory();
    }

    public final Thread newThread(Runnable runnable) {
        Thread thread;
        if (this.kind != 0) {
            thread = new Thread(runnable);
            StringBuilder sb = new StringBuilder("arch_disk_io_");
            // getAndIncrement returns the value before adding one, so successive threads are named
            // arch_disk_io_0, arch_disk_io_1, and so on.
            sb.append(((AtomicInteger) this.delegate).getAndIncrement());
            thread.setName(sb.toString());
        } else {
            thread = ((ThreadFactory) this.delegate).newThread(runnable);
            thread.getClass();
            // The default factory's name gains a prefix, so pool-1-thread-1 becomes
            // punchpool-1-thread-1.
            StringBuilder sb2 = new StringBuilder("punch");
            sb2.append(thread.getName());
            thread.setName(sb2.toString());
        }
        return thread;
    }

    public PoolableExecutors$PunchclockDefaultThreadFactory(int kind, byte[] overloadMarker) {
        this.kind = kind;
        this.delegate = new AtomicInteger(0);
    }
}
