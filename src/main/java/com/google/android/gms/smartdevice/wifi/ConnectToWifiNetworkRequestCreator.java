/*
 * Converts ConnectToWifiNetworkRequest to and from a Parcel in the safe-parcel format.
 * writeToParcel writes ssid, security, password and hiddenSsid as tagged fields 1 to 4 inside an
 * object header, and createFromParcel walks those tags to rebuild the request through its public
 * constructor. The field ids in both methods must stay in step, or values land in the wrong field.
 */
package com.google.android.gms.smartdevice.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creator for {@link ConnectToWifiNetworkRequest} */
public class ConnectToWifiNetworkRequestCreator implements Parcelable.Creator<ConnectToWifiNetworkRequest> {

    @Override
    public ConnectToWifiNetworkRequest createFromParcel(Parcel parcel) {
        int myDataSize = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        String security = null;
        String password = null;
        boolean hiddenSsid = false;
        // Reads tagged fields until the position reaches the end offset taken from the header.
        // Fields that are absent keep their defaults, so a parcel holding only field 1 yields null
        // security, null password and hiddenSsid false.
        while(parcel.dataPosition() < myDataSize) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: ssid = SafeParcelReader.createString(parcel, header);
                break;
                case 2: security = SafeParcelReader.createString(parcel, header);
                break;
                case 3: password = SafeParcelReader.createString(parcel, header);
                break;
                case 4: hiddenSsid = SafeParcelReader.readBoolean(parcel, header);
                break;
                // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
                // can still be read.
                default: SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, myDataSize);
        return new ConnectToWifiNetworkRequest(ssid, security, password, hiddenSsid);
    }

    @Override
    public ConnectToWifiNetworkRequest[] newArray(int size) {
        return new ConnectToWifiNetworkRequest[size];
    }

    /** Common Marshalling code for this type of parcelable */
    static void writeToParcel(
        ConnectToWifiNetworkRequest dataTransferObject,
        Parcel dest,
        int flags) {
            // finishObjectHeader fills in this header's size once all fields are written, and
            // createFromParcel later uses that size as its end bound.
            final int objectStart = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeString(dest, 1, dataTransferObject.getSsid(), false);
            SafeParcelWriter.writeString(dest, 2, dataTransferObject.getSecurity(), false);
            SafeParcelWriter.writeString(dest, 3, dataTransferObject.getPassword(), false);
            SafeParcelWriter.writeBoolean(dest, 4, dataTransferObject.getHiddenSsid());
            SafeParcelWriter.finishObjectHeader(dest, objectStart);
        }

    public static final int CONTENT_DESCRIPTION = 0;
}
