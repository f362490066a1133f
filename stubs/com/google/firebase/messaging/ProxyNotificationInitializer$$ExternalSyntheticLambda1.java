// Stand-in for Firebase's ProxyNotificationInitializer$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.firebase.messaging;

public class ProxyNotificationInitializer$$ExternalSyntheticLambda1 {
    public ProxyNotificationInitializer$$ExternalSyntheticLambda1(com.google.android.euicc.EuiccGoogleBaseApplication a0, boolean a1, java.util.concurrent.ExecutorService a2, int a3) { }
    protected ProxyNotificationInitializer$$ExternalSyntheticLambda1() { }
}
