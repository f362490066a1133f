// Stand-in for Firebase's DelegatingScheduledExecutorService: only the members the app calls.
package com.google.firebase.concurrent;

public class DelegatingScheduledExecutorService {
    public static int DelegatingScheduledExecutorService$ar$NoOp;
    /** The executor the wrapped tasks run on. */
    public java.util.concurrent.Executor delegate;
    public java.lang.Object scheduler;
}
