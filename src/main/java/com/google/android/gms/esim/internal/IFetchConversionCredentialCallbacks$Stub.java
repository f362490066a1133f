/*
 * Abstract binder stub that decodes the reply to a conversion-credential fetch and passes it to
 * the subclass's onFetchConversionCredential. Unknown transaction codes return false.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public abstract class IFetchConversionCredentialCallbacks$Stub extends BaseStub implements IFetchConversionCredentialCallbacks {
    public IFetchConversionCredentialCallbacks$Stub() {
        super("com.google.android.gms.esim.internal.IFetchConversionCredentialCallbacks");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int operationId, Parcel data, Parcel reply) {
        if (operationId != 1) {
            return false;
        }
        Status status = Codecs.createParcelable(data, Status.CREATOR);
        // The read order must match the sender: Status first, then ConversionCredentialData.
        // Swapping the two reads would misparse the parcel.
        ConversionCredentialData conversionCredentialData = Codecs.createParcelable(data, ConversionCredentialData.CREATOR);
        // Both values are decoded and checked for trailing data before the callback runs.
        Codecs.enforceNoDataAvail(data);
        onFetchConversionCredential(status, conversionCredentialData);
        return true;
    }
}
