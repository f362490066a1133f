// Stand-in for WorkManager's task executor, which the optimizer merged into Lottie's
// AnimatableTextProperties: runs work on the executor it is given.
package com.airbnb.lottie.model.animatable;

import java.util.concurrent.Executor;

public final class AnimatableTextProperties {
    private final Executor taskExecutor;

    public AnimatableTextProperties(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public void executeOnTaskThread(Runnable runnable) {
        taskExecutor.execute(runnable);
    }
}
