// Stand-in for Play services' Barcode.Address: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$Address extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores neither argument, unlike Play services, which keeps the type and lines.
     */
    public Barcode$Address(int type, java.lang.String[] addressLines) { }
    protected Barcode$Address() { }
    public static final android.os.Parcelable.Creator<Barcode$Address> CREATOR = new android.os.Parcelable.Creator<Barcode$Address>() {
        @Override public Barcode$Address createFromParcel(android.os.Parcel parcel) {
            Barcode$Address value = new Barcode$Address();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reading always yields an empty Address.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$Address[] newArray(int size) { return new Barcode$Address[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
