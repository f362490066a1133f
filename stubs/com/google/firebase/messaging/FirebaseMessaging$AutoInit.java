// Stand-in for Firebase's FirebaseMessaging.AutoInit: only the members the app calls.
package com.google.firebase.messaging;

public class FirebaseMessaging$AutoInit {
    public com.google.firebase.messaging.FirebaseMessaging this$0;
    public boolean isEnabled() { return this$0.isAutoInitEnabled(); }
}
