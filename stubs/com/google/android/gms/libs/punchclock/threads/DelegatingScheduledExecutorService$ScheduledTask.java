// Stand-in for Play services' DelegatingScheduledExecutorService.ScheduledTask: only the members the app calls.
package com.google.android.gms.libs.punchclock.threads;

public interface DelegatingScheduledExecutorService$ScheduledTask {
    long getSequenceNumber();
    long getTriggerTimeNanos();
}
