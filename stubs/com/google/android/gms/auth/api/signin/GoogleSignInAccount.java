// Stand-in for Play services' GoogleSignInAccount: only the members the app calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public GoogleSignInAccount(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, android.net.Uri a4, java.lang.String a5, long a6, java.lang.String a7, java.util.List a8, java.lang.String a9, java.lang.String a10) { }
    protected GoogleSignInAccount() { }
}
