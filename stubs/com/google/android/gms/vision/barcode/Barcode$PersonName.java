// Stand-in for Play services' Barcode.PersonName: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$PersonName extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its arguments, unlike Play services, which keeps each name part.
     */
    public Barcode$PersonName(java.lang.String formattedName, java.lang.String pronunciation, java.lang.String prefix, java.lang.String first, java.lang.String middle, java.lang.String last, java.lang.String suffix) { }
    protected Barcode$PersonName() { }
    public static final android.os.Parcelable.Creator<Barcode$PersonName> CREATOR = new android.os.Parcelable.Creator<Barcode$PersonName>() {
        @Override public Barcode$PersonName createFromParcel(android.os.Parcel parcel) {
            Barcode$PersonName value = new Barcode$PersonName();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reads always give an empty PersonName.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$PersonName[] newArray(int size) { return new Barcode$PersonName[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes only the header, no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
