// Stand-in for ML Kit's Cleaner: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class Cleaner {
    public java.lang.Object Cleaner$ar$cleanables;
    public java.lang.Object Cleaner$ar$referenceQueue;
    public java.lang.Object cleanables;
    public java.lang.Object referenceQueue;
    public Cleaner() { }
    public Cleaner(java.util.concurrent.Executor executor, java.lang.Runnable runnable) { }
}
