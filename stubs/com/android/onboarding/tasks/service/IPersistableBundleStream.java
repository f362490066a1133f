// Stand-in for the onboarding library's IPersistableBundleStream AIDL interface: a
// PersistableBundle sent over binder in chunks, read one chunk a call until null.
package com.android.onboarding.tasks.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPersistableBundleStream extends IInterface {
    String DESCRIPTOR = "com.android.onboarding.tasks.service.IPersistableBundleStream";

    /** The next chunk of the bundle's bytes, or null after the last one. */
    byte[] readNextChunk() throws RemoteException;
}
