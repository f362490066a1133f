// Stand-in for androidx.work's ExistingPeriodicWorkPolicy: what enqueueUniquePeriodicWork does with a schedule of the same name.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    REPLACE,
    KEEP
}
