// Stand-in for Firebase's FirebaseInstallations: only the members the app calls.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public void doRegistrationOrRefresh$ar$ds() {}
}
