// Stand-in for Firebase's GmsRpc: only the members the app calls.
package com.google.firebase.iid;

public class GmsRpc {
    public java.lang.Object GmsRpc$ar$app;
    public java.lang.Object GmsRpc$ar$firebaseInstallations;
    public java.lang.Object GmsRpc$ar$heartbeatInfo;
    public java.lang.Object GmsRpc$ar$metadata;
    public java.lang.Object GmsRpc$ar$rpc;
    public java.lang.Object GmsRpc$ar$userAgentPublisher;
    public GmsRpc(com.airbnb.lottie.network.NetworkFetcher networkFetcher) { }
    /**
     * Ignores its arguments, so every field stays null, unlike Firebase's GmsRpc, which keeps
     * them.
     */
    public GmsRpc(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, dagger.internal.Provider a3, dagger.internal.Provider a4, dagger.internal.Provider a5) { }
    protected GmsRpc() { }
}
