// Stand-in for the onboarding library's IUnitCallback AIDL interface: the answer to a call that
// returns nothing, or its error as a bundle stream.
package com.android.onboarding.tasks.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUnitCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onError(IPersistableBundleStream error) throws RemoteException;
}
