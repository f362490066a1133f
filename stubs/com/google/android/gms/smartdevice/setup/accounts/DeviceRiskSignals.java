// Stand-in for Play services' DeviceRiskSignals: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts;

public class DeviceRiskSignals extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<DeviceRiskSignals> CREATOR = new android.os.Parcelable.Creator<DeviceRiskSignals>() {
        @Override public DeviceRiskSignals createFromParcel(android.os.Parcel parcel) {
            DeviceRiskSignals value = new DeviceRiskSignals();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Every field is skipped and writeToParcel writes none, so in this stub the
                    // signals carry no data, unlike Play services' class.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public DeviceRiskSignals[] newArray(int size) { return new DeviceRiskSignals[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
