// Stand-in for Firebase's RemoteMessage: only the members the app calls.
package com.google.firebase.messaging;

public class RemoteMessage {
    public RemoteMessage(android.os.Bundle a0) { }
    protected RemoteMessage() { }
    public java.util.Map getData() { return java.util.Collections.emptyMap(); }
}
