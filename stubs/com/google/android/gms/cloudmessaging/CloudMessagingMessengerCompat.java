// Stand-in for Play services' CloudMessagingMessengerCompat: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class CloudMessagingMessengerCompat {
    public CloudMessagingMessengerCompat(android.os.IBinder binder) { }
    protected CloudMessagingMessengerCompat() { }
    public void send(android.os.Message message) {}
}
