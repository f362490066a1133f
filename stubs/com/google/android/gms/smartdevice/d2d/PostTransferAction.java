// Stand-in for Play services' PostTransferAction: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class PostTransferAction extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public java.util.Set indicatorSet;
    public PostTransferAction(java.util.Set a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) { this.indicatorSet = a0; }
    protected PostTransferAction() { }
    public static final android.os.Parcelable.Creator<PostTransferAction> CREATOR = new android.os.Parcelable.Creator<PostTransferAction>() {
        @Override public PostTransferAction createFromParcel(android.os.Parcel parcel) {
            PostTransferAction value = new PostTransferAction();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.indicatorSet = (java.util.Set) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public PostTransferAction[] newArray(int size) { return new PostTransferAction[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, indicatorSet);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public java.lang.String getOemPackageName() { return null; }
    public java.lang.String getOemUri() { return null; }
    public java.lang.String getUri() { return null; }
    public java.lang.String getWifiD2D() { return null; }
}
