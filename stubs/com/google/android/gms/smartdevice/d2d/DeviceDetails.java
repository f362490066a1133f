// Stand-in for Play services' DeviceDetails: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

/**
 * Only an empty header is written, and all fields in a parcel are skipped on read, where the Play
 * services class carries its details across.
 */
public class DeviceDetails extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<DeviceDetails> CREATOR = new android.os.Parcelable.Creator<DeviceDetails>() {
        @Override public DeviceDetails createFromParcel(android.os.Parcel parcel) {
            DeviceDetails value = new DeviceDetails();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public DeviceDetails[] newArray(int size) { return new DeviceDetails[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
