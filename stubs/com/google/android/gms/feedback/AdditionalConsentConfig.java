// Stand-in for Play services' AdditionalConsentConfig: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * Constructors here keep none of their arguments and parceling writes an empty object, so every
 * copy read back is blank, unlike the Play services class, which keeps and parcels its values.
 */
public class AdditionalConsentConfig extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public AdditionalConsentConfig(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, android.os.Bundle a5) { }
    protected AdditionalConsentConfig() { }
    public static final android.os.Parcelable.Creator<AdditionalConsentConfig> CREATOR = new android.os.Parcelable.Creator<AdditionalConsentConfig>() {
        @Override public AdditionalConsentConfig createFromParcel(android.os.Parcel parcel) {
            AdditionalConsentConfig value = new AdditionalConsentConfig();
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
        @Override public AdditionalConsentConfig[] newArray(int size) { return new AdditionalConsentConfig[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
