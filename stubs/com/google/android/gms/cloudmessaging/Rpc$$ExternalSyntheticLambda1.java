// Stand-in for Play services' Rpc$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class Rpc$$ExternalSyntheticLambda1 implements com.google.android.gms.tasks.Continuation {
    public Rpc$$ExternalSyntheticLambda1(com.google.common.base.Function function, com.google.android.gms.clearcut.AbstractLogEventBuilder builder, int switchingField) { }
    public Rpc$$ExternalSyntheticLambda1(com.google.mlkit.logging.schema.InferenceCommonLogEvent target, java.util.concurrent.ExecutorService executor, int switchingField, java.lang.Object marker) { }
    protected Rpc$$ExternalSyntheticLambda1() { }
    /** Continues with the previous task itself; the retry it guards needs Play services. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task;
    }
}
