// Stand-in for Play services' WakeLock: only the members the app calls.
package com.google.android.gms.stats;

/**
 * Only counts references; no system wake lock is ever held.
 */
public class WakeLock {
    public java.lang.Object acquireReleaseLock;
    public static com.google.common.flogger.context.ContextDataProvider configuration$ar$class_merging$ar$class_merging$ar$class_merging;
    public static com.google.common.flogger.context.ContextDataProvider configuration$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    public int referenceCount;
    public java.lang.Object wakeLockName;
    public boolean isHeld() { return referenceCount > 0; }
    public void releaseAllHeldLocks() { referenceCount = 0; }
    public void safeRelease$ar$ds() { if (referenceCount > 0) referenceCount--; }
}
