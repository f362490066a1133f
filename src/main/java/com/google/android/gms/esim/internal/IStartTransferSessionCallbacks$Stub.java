/*
 * Abstract stub that turns transaction 1 from the service into a call to onStartTransferSession
 * with the decoded Status. The parcel must hold only that Status. Any other code returns false.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;

public abstract class IStartTransferSessionCallbacks$Stub extends BaseStub implements IStartTransferSessionCallbacks {
    public IStartTransferSessionCallbacks$Stub() {
        super("com.google.android.gms.esim.internal.IStartTransferSessionCallbacks");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        if (operationId != 1) {
            return false;
        }
        Status status = Codecs.createParcelable(data, Status.CREATOR);
        Codecs.enforceNoDataAvail(data);
        onStartTransferSession(status);
        return true;
    }
}
