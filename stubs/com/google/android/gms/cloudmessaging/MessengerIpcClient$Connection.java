// Stand-in for Play services' MessengerIpcClient.Connection: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient$Connection {
    public android.os.Messenger appMessenger;
    public com.google.android.gms.cloudmessaging.MessengerIpcClient client;
    public com.google.android.gms.cloudmessaging.MessengerIpcClient$MessengerWrapper gmsCoreMessenger;
    public com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls gmsCoreMessenger$ar$class_merging;
    public com.google.android.gms.common.internal.GmsLogger gmsCoreMessenger$ar$class_merging$ar$class_merging;
    public com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging;
    public com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
    public java.util.Queue requestsToBeSent;
    public android.util.SparseArray requestsWaitingForResponse;
    public int state;
    public com.google.android.gms.cloudmessaging.MessengerIpcClient this$0;
    /**
     * These methods do nothing here; in Play services they fail the waiting requests on a
     * disconnect or a timeout.
     */
    public void handleDisconnect(java.lang.String reason) {}
    public void handleDisconnect$ar$ds$c6558be_0(java.lang.String reason) {}
    public void scheduleSendingRequests() {}
    public void timeoutConnection() {}
    public void timeoutRequest(int requestId) {}
    public void unbindIfFinished() {}
}
