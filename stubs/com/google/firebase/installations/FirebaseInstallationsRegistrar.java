// Stand-in for Firebase's FirebaseInstallationsRegistrar: only the members the app calls.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static java.lang.Object _lambda$getComponents$0(com.google.firebase.components.ComponentContainer container) { return null; }
}
