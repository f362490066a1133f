// Stand-in for Firebase's DelegatingScheduledExecutorService: only the members the app calls.
package com.google.firebase.concurrent;

public class DelegatingScheduledExecutorService {
    public static int DelegatingScheduledExecutorService$ar$NoOp;
    /** The executor the wrapped tasks run on. */
    public java.util.concurrent.Executor delegate;
    /** The scheduler that times delayed and repeating work before handing it to the delegate. */
    public java.util.concurrent.ScheduledExecutorService scheduler;
}
