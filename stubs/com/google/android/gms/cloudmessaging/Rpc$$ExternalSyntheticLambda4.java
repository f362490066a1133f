// Stand-in for Play services' Rpc$$ExternalSyntheticLambda4: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class Rpc$$ExternalSyntheticLambda4 implements com.google.android.gms.tasks.Continuation {
    public Rpc$$ExternalSyntheticLambda4(int switchingField) { }
    protected Rpc$$ExternalSyntheticLambda4() { }
    /** Passes the previous result on (a failure fails the next task); the RPC itself needs Play services. */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task.getResult();
    }
}
