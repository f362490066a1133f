// Stand-in for Play services' DeviceSignals: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts;

/**
 * Parcels nothing: writing gives an empty object and reading skips every field, unlike the library
 * class, whose fields travel in the parcel.
 */
public class DeviceSignals extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<DeviceSignals> CREATOR = new android.os.Parcelable.Creator<DeviceSignals>() {
        @Override public DeviceSignals createFromParcel(android.os.Parcel parcel) {
            DeviceSignals value = new DeviceSignals();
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
        @Override public DeviceSignals[] newArray(int size) { return new DeviceSignals[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
