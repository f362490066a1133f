// Stand-in for Play services' Barcode.DriverLicense: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$DriverLicense extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public Barcode$DriverLicense(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.lang.String a7, java.lang.String a8, java.lang.String a9, java.lang.String a10, java.lang.String a11, java.lang.String a12, java.lang.String a13) { }
    protected Barcode$DriverLicense() { }
    public static final android.os.Parcelable.Creator<Barcode$DriverLicense> CREATOR = new android.os.Parcelable.Creator<Barcode$DriverLicense>() {
        @Override public Barcode$DriverLicense createFromParcel(android.os.Parcel parcel) {
            Barcode$DriverLicense value = new Barcode$DriverLicense();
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
        @Override public Barcode$DriverLicense[] newArray(int size) { return new Barcode$DriverLicense[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
