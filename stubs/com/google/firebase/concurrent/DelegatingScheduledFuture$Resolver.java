// Stand-in for Firebase's DelegatingScheduledFuture.Resolver: only the members the app calls.
package com.google.firebase.concurrent;

public interface DelegatingScheduledFuture$Resolver {
}
