// Stand-in for Guava's Closer: closes registered resources, last registered first, keeping the
// first failure and suppressing later ones.
package com.google.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class Closer implements Closeable {

    /** Records a failure from close() that happened while another failure was already in flight. */
    public interface Suppressor {
        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }

    public static final Suppressor SUPPRESSOR = (closeable, thrown, suppressed) -> {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    };

    private final Suppressor suppressor;
    /** The resources to close, the last registered first. */
    public final Deque<Closeable> stack = new ArrayDeque<>(4);
    /** The failure being thrown through this closer, if any. */
    public Throwable thrown;

    public Closer(Suppressor suppressor) {
        this.suppressor = suppressor;
    }

    public static Closer create() {
        return new Closer(SUPPRESSOR);
    }

    public <C extends Closeable> C register(C closeable) {
        if (closeable != null) {
            stack.addFirst(closeable);
        }
        return closeable;
    }

    @Override
    public void close() throws IOException {
        Throwable throwable = thrown;
        while (!stack.isEmpty()) {
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (throwable == null) {
                    throwable = e;
                } else {
                    suppressor.suppress(closeable, throwable, e);
                }
            }
        }
        if (thrown == null && throwable != null) {
            if (throwable instanceof IOException) {
                throw (IOException) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw new AssertionError(throwable);
        }
    }
}
