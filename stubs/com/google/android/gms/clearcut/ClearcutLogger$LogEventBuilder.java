// Stand-in for Play services' ClearcutLogger.LogEventBuilder: one event, handed to its logger.
package com.google.android.gms.clearcut;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ClearcutLogger$LogEventBuilder extends AbstractLogEventBuilder {
    public final ClearcutLogger clearcutLogger;
    public final Object message;
    public Object logVerifier$ar$class_merging;

    public ClearcutLogger$LogEventBuilder(ClearcutLogger logger, Object message) {
        this.clearcutLogger = logger;
        this.message = message;
        this.logSourceName = logger.logSourceName;
    }

    public void addExperimentIds$ar$ds(int[] ids) {
        this.experimentIds = ids;
    }

    public void setLogVerifier(Object verifier) {
        this.logVerifier$ar$class_merging = verifier;
    }

    public void setLogVerifier$ar$class_merging$ar$ds(Object verifier) {
        setLogVerifier(verifier);
    }

    /** Hands the event to its logger once; a second call is an error, as with the real builder. */
    @Override
    public void logAsync() {
        super.logAsync();
        clearcutLogger.accept(message);
    }

    public Task<Void> logAsyncTask() {
        logAsync();
        return Tasks.forResult(null);
    }
}
