// Stand-in for Play services' DataCollectionIdentifierParcelable: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class DataCollectionIdentifierParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * This stub drops all three values and writes none to the parcel, unlike Play services' class,
     * which keeps them.
     */
    public DataCollectionIdentifierParcelable(int a0, int a1, int a2) { }
    protected DataCollectionIdentifierParcelable() { }
    public static final android.os.Parcelable.Creator<DataCollectionIdentifierParcelable> CREATOR = new android.os.Parcelable.Creator<DataCollectionIdentifierParcelable>() {
        @Override public DataCollectionIdentifierParcelable createFromParcel(android.os.Parcel parcel) {
            DataCollectionIdentifierParcelable value = new DataCollectionIdentifierParcelable();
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
        @Override public DataCollectionIdentifierParcelable[] newArray(int size) { return new DataCollectionIdentifierParcelable[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
