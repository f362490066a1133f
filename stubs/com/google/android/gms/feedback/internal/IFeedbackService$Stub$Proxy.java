// Stand-in for Play services' IFeedbackService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.feedback.internal;

public class IFeedbackService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IFeedbackService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.feedback.internal.IFeedbackService"); }
}
