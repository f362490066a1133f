// Stand-in for Play services' MessengerIpcClient.Request: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient$Request {
    public android.os.Bundle data;
    public int requestId;
    public int what;
    public boolean isOneWay() { return false; }
}
