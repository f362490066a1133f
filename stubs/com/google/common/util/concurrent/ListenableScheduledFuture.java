// Stand-in for Guava's ListenableScheduledFuture: a delayed future whose listeners run when it completes.
package com.google.common.util.concurrent;

import java.util.concurrent.ScheduledFuture;

public interface ListenableScheduledFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
