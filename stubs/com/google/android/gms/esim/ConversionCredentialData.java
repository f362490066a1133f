// Stand-in for Play services' ConversionCredentialData: only the members the app calls.
package com.google.android.gms.esim;

/**
 * Holds a token, profile transfer data, an activation flag, web-sheet and message info, error text
 * and a response type, and writes and reads them as a safe parcelable under ids 1 to 7, numbered
 * in alphabetical field order; reading skips any other id and leaves absent fields at null, false
 * or 0.
 */
public class ConversionCredentialData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public boolean activated;
    public com.google.android.gms.esim.ProfileTransferData data;
    public java.lang.String errorText;
    public int esimTransferResponseType;
    public com.google.android.gms.esim.ProfileTransferMessageInfo messageInfo;
    public java.lang.String token;
    public com.google.android.gms.esim.ProfileTransferWebSheetInfo webSheetInfo;
    public ConversionCredentialData(java.lang.String token, com.google.android.gms.esim.ProfileTransferData data, boolean activated, com.google.android.gms.esim.ProfileTransferWebSheetInfo webSheetInfo, com.google.android.gms.esim.ProfileTransferMessageInfo messageInfo, java.lang.String errorText, int esimTransferResponseType) { this.token = token; this.data = data; this.activated = activated; this.webSheetInfo = webSheetInfo; this.messageInfo = messageInfo; this.errorText = errorText; this.esimTransferResponseType = esimTransferResponseType; }
    protected ConversionCredentialData() { }
    public static final android.os.Parcelable.Creator<ConversionCredentialData> CREATOR = new android.os.Parcelable.Creator<ConversionCredentialData>() {
        @Override public ConversionCredentialData createFromParcel(android.os.Parcel parcel) {
            ConversionCredentialData value = new ConversionCredentialData();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.activated = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 2: value.data = (com.google.android.gms.esim.ProfileTransferData) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 3: value.errorText = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 4: value.esimTransferResponseType = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 5: value.messageInfo = (com.google.android.gms.esim.ProfileTransferMessageInfo) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 6: value.token = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 7: value.webSheetInfo = (com.google.android.gms.esim.ProfileTransferWebSheetInfo) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ConversionCredentialData[] newArray(int size) { return new ConversionCredentialData[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, activated);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, data);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, errorText, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, esimTransferResponseType);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 5, messageInfo);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, token, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 7, webSheetInfo);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
