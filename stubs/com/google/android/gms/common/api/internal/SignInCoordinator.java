// Stand-in for Play services' SignInCoordinator: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class SignInCoordinator {
    public com.google.android.gms.common.api.internal.GoogleApiManager$GoogleApiProgressCallbacks mCallback$ar$class_merging$71a2fb1_0;
    public java.util.Set mScopes;
    public com.google.android.gms.common.api.Api$Client mSignInClient$ar$class_merging;
}
