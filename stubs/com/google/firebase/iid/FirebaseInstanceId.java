// Stand-in for Firebase's FirebaseInstanceId: only the members the app calls.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    public java.lang.Object newTokenListeners;
}
