// Stand-in for Play services Tasks' OnFailureCompletionListener.1: only the members the app calls.
package com.google.android.gms.tasks;

public class OnFailureCompletionListener$1 implements java.lang.Runnable {
    public OnFailureCompletionListener$1(java.lang.Object target, java.lang.Object value, int switchingField) { }
    protected OnFailureCompletionListener$1() { }
    /** A merged fire-and-forget job whose work no caller shows; it has nothing to do here. */
    @Override public void run() {}
}
