// Stand-in for Firebase's Store.Token: only the members the app calls.
package com.google.firebase.iid;

public class Store$Token {
    public java.lang.String token;
}
