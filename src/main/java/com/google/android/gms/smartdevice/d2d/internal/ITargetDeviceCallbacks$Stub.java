/*
 * Decodes incoming binder transactions for a target-device callback interface by reading each
 * transaction's arguments from the parcel according to its code. Code 8 is the only one dispatched
 * to a method: its Status and eSIM activation payload list go to onGetEsimActivationPayloadResult,
 * which throws unless overridden. Codes 1 to 7 and 9 decode their arguments and then throw, and
 * unknown codes return false.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfo;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.ManagedAccountSetupInfo;

import java.util.ArrayList;
import java.util.List;

public class ITargetDeviceCallbacks$Stub extends BaseStub implements IInterface {
    public ITargetDeviceCallbacks$Stub() {
        super("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceCallbacks");
    }

    /**
     * Parcel reads are positional, so each case must read the same types, in the same order, as
     * the sender wrote them, calling enforceNoDataAvail only after the last read.
     */
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                Status status = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 2:
                Status status2 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 3:
                Status status3 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 4:
                Status status4 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // For code 4 the String comes after the Status, so it must be read second.
                String value = parcel.readString();
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 5:
                Status status5 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 6:
                Status status6 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 7:
                Status status7 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                ManagedAccountSetupInfo managedAccountSetupInfo = (ManagedAccountSetupInfo) Codecs.createParcelable(parcel, ManagedAccountSetupInfo.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            case 8:
                Status status8 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // Each element of the list is rebuilt with EsimActivationPayload.CREATOR.
                ArrayList payloads = parcel.createTypedArrayList(EsimActivationPayload.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                // Returning true marks the transaction as handled.
                onGetEsimActivationPayloadResult(status8, payloads);
                return true;
            case 9:
                Status status9 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                AdvertisingInfo advertisingInfo = (AdvertisingInfo) Codecs.createParcelable(parcel, AdvertisingInfo.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                break;
            // Unrecognized codes return false, so this stub does not handle them.
            default:
                return false;
        }
        // Every case that breaks (codes 1 to 7 and 9) ends here, and its decoded values go unused.
        throw new UnsupportedOperationException();
    }

    /**
     * Only the code 8 branch calls this, passing that transaction's decoded Status and payload
     * list.
     */
    public void onGetEsimActivationPayloadResult(Status status, List list) {
        throw new UnsupportedOperationException();
    }
}
