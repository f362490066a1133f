// Stand-in for Firebase's FirebaseMessagingRegistrar: only the members the app calls.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static java.lang.Object _lambda$getComponents$0(com.google.firebase.components.ComponentContainer container) { return null; }
}
