// Stand-in for Play services' Barcode.Phone: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$Phone extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Ignores type and number, unlike Play services, which keeps both.
     */
    public Barcode$Phone(int type, java.lang.String number) { }
    protected Barcode$Phone() { }
    public static final android.os.Parcelable.Creator<Barcode$Phone> CREATOR = new android.os.Parcelable.Creator<Barcode$Phone>() {
        @Override public Barcode$Phone createFromParcel(android.os.Parcel parcel) {
            Barcode$Phone value = new Barcode$Phone();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reads always give an empty Phone.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$Phone[] newArray(int size) { return new Barcode$Phone[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
