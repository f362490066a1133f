// Stand-in for ML Kit's TaskQueue.TaskContext: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class TaskQueue$TaskContext {
    public TaskQueue$TaskContext(com.google.mlkit.common.sdkinternal.TaskQueue taskQueue) { }
    protected TaskQueue$TaskContext() { }
    public void close() {}
}
