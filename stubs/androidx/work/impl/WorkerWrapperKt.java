// Stand-in for androidx.work's WorkerWrapper file constants: the log tag of worker runs.
package androidx.work.impl;

import androidx.work.Logger;

public final class WorkerWrapperKt {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    private WorkerWrapperKt() {}
}
