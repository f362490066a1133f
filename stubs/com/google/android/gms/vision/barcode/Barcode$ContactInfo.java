// Stand-in for Play services' Barcode.ContactInfo: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$ContactInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its arguments, whereas the Play services class keeps the name, phones,
     * emails, urls and addresses.
     */
    public Barcode$ContactInfo(com.google.android.gms.vision.barcode.Barcode$PersonName name, java.lang.String organization, java.lang.String title, com.google.android.gms.vision.barcode.Barcode$Phone[] phones, com.google.android.gms.vision.barcode.Barcode$Email[] emails, java.lang.String[] urls, com.google.android.gms.vision.barcode.Barcode$Address[] addresses) { }
    protected Barcode$ContactInfo() { }
    public static final android.os.Parcelable.Creator<Barcode$ContactInfo> CREATOR = new android.os.Parcelable.Creator<Barcode$ContactInfo>() {
        @Override public Barcode$ContactInfo createFromParcel(android.os.Parcel parcel) {
            Barcode$ContactInfo value = new Barcode$ContactInfo();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so a parcel always reads back as empty.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$ContactInfo[] newArray(int size) { return new Barcode$ContactInfo[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
