// Stand-in for Firebase's FirebaseInstallationsApi: only the members the app calls.
package com.google.firebase.installations;

public class FirebaseInstallationsApi {
    public java.lang.Object getId() { return null; }
    public java.lang.Object getToken$ar$ds() { return null; }
}
