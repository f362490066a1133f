// Stand-in for Play services' IAccountsCallbacks: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts.internal;

public class IAccountsCallbacks extends com.google.android.aidl.BaseStub {
    protected IAccountsCallbacks() { super("com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsCallbacks"); }
}
