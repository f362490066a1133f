// Stand-in for Play services' IAccountsCallbacks.Stub: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts.internal;

public class IAccountsCallbacks$Stub {
}
