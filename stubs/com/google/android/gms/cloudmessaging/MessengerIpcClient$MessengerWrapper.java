// Stand-in for Play services' MessengerIpcClient.MessengerWrapper: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient$MessengerWrapper {
    public java.lang.Object MessengerIpcClient$MessengerWrapper$ar$messenger;
    public java.lang.Object MessengerIpcClient$MessengerWrapper$ar$messengerCompat;
}
