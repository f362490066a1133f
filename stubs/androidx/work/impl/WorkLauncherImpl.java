// Stand-in for androidx.work's WorkLauncherImpl: starts and stops runs through the Processor, on the
// task thread.
package androidx.work.impl;

import androidx.work.impl.utils.StopWorkRunnable;
import com.airbnb.lottie.network.NetworkCache;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

public final class WorkLauncherImpl {
    /** The Processor (the optimizer turned the typed field into Object). */
    public final Object WorkLauncherImpl$ar$processor;
    private final InferenceCommonLogEvent workTaskExecutor;

    public WorkLauncherImpl(Processor processor, InferenceCommonLogEvent workTaskExecutor) {
        this.WorkLauncherImpl$ar$processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }

    /**
     * The saved-state registry controller the optimizer merged here: the field then holds the
     * registry it controls.
     */
    public WorkLauncherImpl(androidx.savedstate.internal.SavedStateRegistryImpl registry) {
        this.WorkLauncherImpl$ar$processor = registry;
        this.workTaskExecutor = null;
    }

    public void startWork(NetworkCache startStopToken) {
        workTaskExecutor.executeOnTaskThread(
                new Processor.FutureListener((Processor) WorkLauncherImpl$ar$processor, startStopToken, null, 0));
    }

    public void stopWork(NetworkCache startStopToken, int reason) {
        workTaskExecutor.executeOnTaskThread(
                new StopWorkRunnable((Processor) WorkLauncherImpl$ar$processor, startStopToken, false, reason));
    }
}
