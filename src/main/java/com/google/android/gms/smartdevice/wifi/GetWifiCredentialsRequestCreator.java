/*
 * Converts GetWifiCredentialsRequest to and from a Parcel in the safe-parcel format. The ssid
 * travels as tagged field 1 inside a sized object header, and writeToParcel and createFromParcel
 * must agree on that id.
 */
package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creator for {@link GetWifiCredentialsRequest} */
public class GetWifiCredentialsRequestCreator implements Parcelable.Creator<GetWifiCredentialsRequest> {

    @Override
    public GetWifiCredentialsRequest createFromParcel(Parcel parcel) {
        int myDataSize = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        // Loops until the end offset from the header is reached. If field 1 is absent, ssid stays
        // null and the request is built with a null ssid.
        while (parcel.dataPosition() < myDataSize) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    ssid = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Fields with other ids are skipped rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, myDataSize);
        return new GetWifiCredentialsRequest(ssid);
    }

    @Override
    public GetWifiCredentialsRequest[] newArray(int size) {
        return new GetWifiCredentialsRequest[size];
    }

    /** Common Marshalling code for this type of parcelable */
    static void writeToParcel(
            GetWifiCredentialsRequest dataTransferObject, Parcel dest, int flags) {
        final int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, dataTransferObject.getSsid(), false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }

    public static final int CONTENT_DESCRIPTION = 0;
}
