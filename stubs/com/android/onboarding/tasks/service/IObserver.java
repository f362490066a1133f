// Stand-in for the onboarding library's IObserver AIDL interface: told of each new value of an
// observed task state or metadata, as a bundle stream.
package com.android.onboarding.tasks.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IObserver extends IInterface {
    void onChange(IPersistableBundleStream value) throws RemoteException;
}
