// Stand-in for Play services' Barcode.DriverLicense: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$DriverLicense extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its fourteen arguments, whereas the Play services class keeps each license
     * field.
     */
    public Barcode$DriverLicense(java.lang.String documentType, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String gender, java.lang.String addressStreet, java.lang.String addressCity, java.lang.String addressState, java.lang.String addressZip, java.lang.String licenseNumber, java.lang.String issueDate, java.lang.String expiryDate, java.lang.String birthDate, java.lang.String issuingCountry) { }
    protected Barcode$DriverLicense() { }
    public static final android.os.Parcelable.Creator<Barcode$DriverLicense> CREATOR = new android.os.Parcelable.Creator<Barcode$DriverLicense>() {
        @Override public Barcode$DriverLicense createFromParcel(android.os.Parcel parcel) {
            Barcode$DriverLicense value = new Barcode$DriverLicense();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so a parcel always reads back as an empty license.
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
        // Writes only the object header, no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
