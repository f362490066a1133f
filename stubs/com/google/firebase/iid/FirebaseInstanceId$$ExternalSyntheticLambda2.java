// Stand-in for Firebase's FirebaseInstanceId$$ExternalSyntheticLambda2: only the members the app calls.
package com.google.firebase.iid;

public class FirebaseInstanceId$$ExternalSyntheticLambda2 {
    public FirebaseInstanceId$$ExternalSyntheticLambda2(java.lang.Object a0, int a1) { }
    protected FirebaseInstanceId$$ExternalSyntheticLambda2() { }
}
