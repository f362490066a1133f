// Stand-in for Play services' ProfilesTransferData: only the members the app calls.
package com.google.android.gms.esim;

/**
 * Carries a last-update time and a raw List of per-profile transfer entries as safe-parcel fields
 * 1 and 2. The list is written with writeValue and read back through readValue with an unchecked
 * cast to List.
 */
public class ProfilesTransferData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public long lastUpdateTimeMillis;
    public java.util.List profileTransferDataList;
    public ProfilesTransferData(long lastUpdateTimeMillis, java.util.List profileTransferDataList) { this.lastUpdateTimeMillis = lastUpdateTimeMillis; this.profileTransferDataList = profileTransferDataList; }
    protected ProfilesTransferData() { }
    public static final android.os.Parcelable.Creator<ProfilesTransferData> CREATOR = new android.os.Parcelable.Creator<ProfilesTransferData>() {
        @Override public ProfilesTransferData createFromParcel(android.os.Parcel parcel) {
            ProfilesTransferData value = new ProfilesTransferData();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.lastUpdateTimeMillis = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readLong(parcel, header); break;
                    case 2: value.profileTransferDataList = (java.util.List) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ProfilesTransferData[] newArray(int size) { return new ProfilesTransferData[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 1, lastUpdateTimeMillis);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, profileTransferDataList);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
