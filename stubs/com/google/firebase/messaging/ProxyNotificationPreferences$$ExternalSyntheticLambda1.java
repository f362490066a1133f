// Stand-in for Firebase's ProxyNotificationPreferences$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.firebase.messaging;

public class ProxyNotificationPreferences$$ExternalSyntheticLambda1 {
    public ProxyNotificationPreferences$$ExternalSyntheticLambda1(android.content.Context a0, boolean a1) { }
    protected ProxyNotificationPreferences$$ExternalSyntheticLambda1() { }
}
