/*
 * Abstract stub that routes three listener transactions to subclass methods. Transaction 1 signals
 * an unauthenticated session connection with no payload. Transaction 2 delivers a deep-link URL
 * string. Transaction 3 delivers an int followed by two strings. Codes outside 1 to 3 return
 * false.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IStartTransferSessionListener$Stub extends BaseStub implements IStartTransferSessionListener {
    /** The client that registered this listener; notifiers remove the registration through it. */
    public Object IStartTransferSessionListener$Stub$ar$this$0;

    public IStartTransferSessionListener$Stub() {
        super("com.google.android.gms.esim.internal.IStartTransferSessionListener");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        // Transaction 1 reads no arguments, so no leftover-data check is made before the callback.
        if (operationId == 1) {
            unAuthenticatedSessionConnected();
        } else if (operationId == 2) {
            String deepLinkUrl = data.readString();
            Codecs.enforceNoDataAvail(data);
            onDeepLinkUrlUpdate(deepLinkUrl);
        } else {
            if (operationId != 3) {
                return false;
            }
            // The read order must match the sender: the int first, then two strings, passed on as
            // the second and third arguments.
            int connectResultCode = data.readInt();
            String connectResultMessage = data.readString();
            String errorId = data.readString();
            Codecs.enforceNoDataAvail(data);
            onConnectionResult(connectResultCode, connectResultMessage, errorId);
        }
        return true;
    }
}
