// Stand-in for Firebase's RemoteMessage: only the members the app calls.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final android.os.Bundle bundle;

    public RemoteMessage(android.os.Bundle bundle) { this.bundle = bundle; }
    protected RemoteMessage() { bundle = new android.os.Bundle(); }

    /** The message's data payload: the string entries of the delivered bundle. */
    public java.util.Map getData() {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
