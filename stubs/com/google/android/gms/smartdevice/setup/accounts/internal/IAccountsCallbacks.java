// Stand-in for Play services' IAccountsCallbacks: the binder interface the accounts service answers
// through; the app only hands it on.
package com.google.android.gms.smartdevice.setup.accounts.internal;

import android.os.IInterface;

public interface IAccountsCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsCallbacks";
}
