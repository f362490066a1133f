// Stand-in for Play services' Rpc: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class Rpc {
    public static java.util.concurrent.Executor DIRECT_EXECUTOR;
    public android.content.Context context;
    public com.google.firebase.messaging.Metadata metadata$ar$class_merging$ar$class_merging;
    public static boolean gmsCoreRespondedWithMessenger(android.os.Bundle data) { return false; }
    /**
     * Always a failed task here, unlike Play services, which sends the bundle.
     */
    public com.google.android.gms.tasks.Task send(android.os.Bundle data) { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
}
