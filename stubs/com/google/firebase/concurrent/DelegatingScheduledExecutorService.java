// Stand-in for Firebase's DelegatingScheduledExecutorService: only the members the app calls.
package com.google.firebase.concurrent;

public class DelegatingScheduledExecutorService {
    public static int DelegatingScheduledExecutorService$ar$NoOp;
    public java.lang.Object delegate;
    public java.lang.Object scheduler;
}
