// Stand-in for Firebase's InstallationTokenResult: only the members the app calls.
package com.google.firebase.installations;

public class InstallationTokenResult {
    public java.lang.String token;
}
