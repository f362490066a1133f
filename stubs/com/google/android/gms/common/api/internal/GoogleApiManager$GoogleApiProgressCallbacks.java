// Stand-in for Play services' GoogleApiManager.GoogleApiProgressCallbacks: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$GoogleApiProgressCallbacks {
    public com.google.android.gms.common.api.internal.ApiKey apiKey;
    public com.google.android.gms.common.api.Api$Client client;
    public com.google.android.gms.common.internal.IAccountAccessor$Stub$Proxy resolvedAccountAccessor$ar$class_merging;
    public java.util.Set scopes;
    public boolean serviceBound;
    public GoogleApiManager this$0;
    public void onSignInFailed(com.google.android.gms.common.ConnectionResult result) {}
    /**
     * Empty here; Play services fetches the bound client's remote service.
     */
    public void tryGetRemoteService() {}
}
