// Stand-in for Play services' ConsentInformation.AccountConsentInformation: only the members the app calls.
package com.google.android.gms.usagereporting;

public class ConsentInformation$AccountConsentInformation extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public ConsentInformation$AccountConsentInformation(java.lang.String a0, byte[] a1, java.util.List a2) { }
    protected ConsentInformation$AccountConsentInformation() { }
    public static final android.os.Parcelable.Creator<ConsentInformation$AccountConsentInformation> CREATOR = new android.os.Parcelable.Creator<ConsentInformation$AccountConsentInformation>() {
        @Override public ConsentInformation$AccountConsentInformation createFromParcel(android.os.Parcel parcel) {
            ConsentInformation$AccountConsentInformation value = new ConsentInformation$AccountConsentInformation();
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
        @Override public ConsentInformation$AccountConsentInformation[] newArray(int size) { return new ConsentInformation$AccountConsentInformation[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
