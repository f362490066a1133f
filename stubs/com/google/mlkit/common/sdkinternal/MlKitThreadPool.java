// Stand-in for ML Kit's MlKitThreadPool: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class MlKitThreadPool {
    public static java.lang.Object queuedRunnables;
    public MlKitThreadPool() { }
    public static void runOnThisThread(java.util.Deque a0, java.lang.Runnable a1) {}
}
