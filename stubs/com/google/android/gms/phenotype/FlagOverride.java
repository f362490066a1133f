// Stand-in for Play services' FlagOverride: only the members the app calls.
package com.google.android.gms.phenotype;

public class FlagOverride extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * All four arguments are dropped here, unlike Play services' FlagOverride, which keeps them;
     * so this stub writes and reads no fields when parcelled, and appendToString adds nothing.
     */
    public FlagOverride(java.lang.String configurationName, java.lang.String userName, com.google.android.gms.phenotype.Flag flag, boolean committed) { }
    protected FlagOverride() { }
    public static final android.os.Parcelable.Creator<FlagOverride> CREATOR = new android.os.Parcelable.Creator<FlagOverride>() {
        @Override public FlagOverride createFromParcel(android.os.Parcel parcel) {
            FlagOverride value = new FlagOverride();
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
        @Override public FlagOverride[] newArray(int size) { return new FlagOverride[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public void appendToString(java.lang.StringBuilder builder) {}
}
