// Stand-in for Play services' ApiMetadata: only the members the app calls.
package com.google.android.gms.common.api;

public class ApiMetadata extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public java.lang.Object complianceOptions;
    public java.lang.Object shouldStripFromParcel;
    public java.lang.Object sourceUserContext;
    public static final ApiMetadata EMPTY_INSTANCE = new ApiMetadata((com.google.android.gms.common.api.ComplianceOptions) null);
    public ApiMetadata(com.google.android.gms.common.api.ComplianceOptions complianceOptions) { this(complianceOptions, false, null); }
    public ApiMetadata(com.google.android.gms.common.api.ComplianceOptions complianceOptions, boolean shouldStripFromParcel) { this(complianceOptions, shouldStripFromParcel, null); }
    public ApiMetadata(com.google.android.gms.common.api.ComplianceOptions complianceOptions, boolean shouldStripFromParcel, java.lang.Object sourceUserContext) {
        this.complianceOptions = complianceOptions; this.shouldStripFromParcel = shouldStripFromParcel; this.sourceUserContext = sourceUserContext;
    }
    protected ApiMetadata() { }
    public static final android.os.Parcelable.Creator<ApiMetadata> CREATOR = new android.os.Parcelable.Creator<ApiMetadata>() {
        @Override public ApiMetadata createFromParcel(android.os.Parcel parcel) {
            ApiMetadata value = new ApiMetadata();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.complianceOptions = (java.lang.Object) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 2: value.shouldStripFromParcel = (java.lang.Object) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 3: value.sourceUserContext = (java.lang.Object) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ApiMetadata[] newArray(int size) { return new ApiMetadata[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, complianceOptions);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, shouldStripFromParcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 3, sourceUserContext);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
