// Stand-in for Play services' Barcode.Email: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$Email extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its arguments, unlike Play services, which keeps type, address, subject and
     * body.
     */
    public Barcode$Email(int type, java.lang.String address, java.lang.String subject, java.lang.String body) { }
    protected Barcode$Email() { }
    public static final android.os.Parcelable.Creator<Barcode$Email> CREATOR = new android.os.Parcelable.Creator<Barcode$Email>() {
        @Override public Barcode$Email createFromParcel(android.os.Parcel parcel) {
            Barcode$Email value = new Barcode$Email();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reads always give an empty Email.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$Email[] newArray(int size) { return new Barcode$Email[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
