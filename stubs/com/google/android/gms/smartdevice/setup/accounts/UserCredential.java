// Stand-in for Play services' UserCredential: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts;

public class UserCredential {
}
