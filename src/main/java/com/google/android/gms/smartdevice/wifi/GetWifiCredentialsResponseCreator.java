/*
 * Converts GetWifiCredentialsResponse to and from a Parcel in the safe-parcel format. The origin
 * is written as int field 1 and preSharedKey as string field 2, both inside a sized object header.
 * The reader and writer must use the same ids.
 */
package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creator for {@link GetWifiCredentialsResponse} */
public class GetWifiCredentialsResponseCreator implements Parcelable.Creator<GetWifiCredentialsResponse> {

    @Override
    public GetWifiCredentialsResponse createFromParcel(Parcel parcel) {
        int myDataSize = SafeParcelReader.validateObjectHeader(parcel);
        // Zero matches Origin.UNSET, so a parcel without field 1 decodes to an unset origin.
        int origin = 0;
        String preSharedKey = null;
        // Reads fields until the header's end offset is reached, and unknown ids are skipped. A
        // missing field 2 leaves preSharedKey null.
        while(parcel.dataPosition() < myDataSize) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: origin = SafeParcelReader.readInt(parcel, header);
                break;
                case 2: preSharedKey = SafeParcelReader.createString(parcel, header);
                break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, myDataSize);
        return new GetWifiCredentialsResponse(origin, preSharedKey);
    }

    @Override
    public GetWifiCredentialsResponse[] newArray(int size) {
        return new GetWifiCredentialsResponse[size];
    }

    /** Common Marshalling code for this type of parcelable */
    static void writeToParcel(
        GetWifiCredentialsResponse dataTransferObject,
        Parcel dest,
        int flags) {
            final int objectStart = SafeParcelWriter.beginObjectHeader(dest);
            // The int origin is written as it stands, with no check that it is one of the Origin
            // constants.
            SafeParcelWriter.writeInt(dest, 1, dataTransferObject.getOrigin());
            SafeParcelWriter.writeString(dest, 2, dataTransferObject.getPreSharedKey(), false);
            SafeParcelWriter.finishObjectHeader(dest, objectStart);
        }

    public static final int CONTENT_DESCRIPTION = 0;
}
