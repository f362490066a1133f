// Stand-in for Play services' RemoteCall: the work a call does on its connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, T> {
    void accept(A client, T completionSource) throws RemoteException;
}
