/*
 * Abstract stub with two incoming transactions. Transaction 1 carries a boolean for
 * onVerifiedTransfer. Transaction 2 carries a ProfileTransferCredential for
 * onVerifiedTransferCredential. Each payload is checked for leftover data before the subclass is
 * called, and other codes return false.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.esim.ProfileTransferCredential;

public abstract class IVerifiedTransferCredentialCallbacks$Stub extends BaseStub implements IVerifiedTransferCredentialCallbacks {
    public IVerifiedTransferCredentialCallbacks$Stub() {
        super("com.google.android.gms.esim.internal.IVerifiedTransferCredentialCallbacks");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        if (operationId == 1) {
            boolean readBoolean = Codecs.createBoolean(data);
            Codecs.enforceNoDataAvail(data);
            onVerifiedTransfer(readBoolean);
        } else {
            if (operationId != 2) {
                return false;
            }
            // Only a single parcelable credential is read here. If the sender writes more, the
            // following check rejects it.
            ProfileTransferCredential credential = Codecs.createParcelable(data, ProfileTransferCredential.CREATOR);
            Codecs.enforceNoDataAvail(data);
            onVerifiedTransferCredential(credential);
        }
        return true;
    }
}
