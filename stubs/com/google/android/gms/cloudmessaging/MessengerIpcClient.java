// Stand-in for Play services' MessengerIpcClient: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient {
    public java.lang.Object context;
    public java.lang.Object executor;
    public static java.lang.Object getInstance(android.content.Context a0) { return null; }
}
