// Stand-in for Firebase's GmsRpc: only the members the app calls.
package com.google.firebase.messaging;

public class GmsRpc {
    public java.lang.Object GmsRpc$ar$app;
    public java.lang.Object GmsRpc$ar$firebaseInstallations;
    public java.lang.Object GmsRpc$ar$heartbeatInfo;
    public java.lang.Object GmsRpc$ar$metadata;
    public java.lang.Object GmsRpc$ar$rpc;
    public java.lang.Object GmsRpc$ar$userAgentPublisher;
    public java.lang.String getHashedFirebaseAppName() { return null; }
}
