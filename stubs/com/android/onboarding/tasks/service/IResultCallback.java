// Stand-in for the onboarding library's IResultCallback AIDL interface: the result of a call, or
// its error, each as a bundle stream.
package com.android.onboarding.tasks.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void onSuccess(IPersistableBundleStream result) throws RemoteException;

    void onError(IPersistableBundleStream error) throws RemoteException;
}
