// Stand-in for Play services' Rpc$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class Rpc$$ExternalSyntheticLambda1 implements com.google.android.gms.tasks.Continuation {
    public Rpc$$ExternalSyntheticLambda1(com.google.common.base.Function a0, com.google.android.gms.clearcut.AbstractLogEventBuilder a1, int a2) { }
    public Rpc$$ExternalSyntheticLambda1(com.google.mlkit.logging.schema.InferenceCommonLogEvent a0, java.util.concurrent.ExecutorService a1, int a2, java.lang.Object a3) { }
    protected Rpc$$ExternalSyntheticLambda1() { }
    /** Continues with the previous task itself; the retry it guards needs Play services. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task;
    }
}
