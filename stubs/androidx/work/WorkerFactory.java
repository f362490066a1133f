// Stand-in for androidx.work's WorkerFactory: makes a worker from its class name, through the class's
// (Context, WorkerParameters) constructor.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** The worker of that class, or null when the class cannot be made. */
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class<? extends ListenableWorker> workerClass =
                    Class.forName(workerClassName, true, appContext.getClassLoader()).asSubclass(ListenableWorker.class);
            return workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger.get().warning(Logger.tagWithPrefix("WorkerFactory"), "Could not instantiate " + workerClassName, e);
            return null;
        }
    }
}
