// Stand-in for Play services' PostTransferAction: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class PostTransferAction extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public java.util.Set indicatorSet;
    private java.lang.String uri;
    private java.lang.String wifiD2D;
    private java.lang.String oemUri;
    private java.lang.String oemPackageName;
    public PostTransferAction(java.util.Set indicatorSet, java.lang.String uri, java.lang.String wifiD2D, java.lang.String oemUri, java.lang.String oemPackageName) {
        this.indicatorSet = indicatorSet; this.uri = uri; this.wifiD2D = wifiD2D; this.oemUri = oemUri; this.oemPackageName = oemPackageName;
    }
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
        // This stub parcels only indicatorSet, so uri, wifiD2D, oemUri and oemPackageName come
        // back null after a parcel round trip, whereas Play services' class parcels each of its
        // fields.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, indicatorSet);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public java.lang.String getOemPackageName() { return oemPackageName; }
    public java.lang.String getOemUri() { return oemUri; }
    public java.lang.String getUri() { return uri; }
    public java.lang.String getWifiD2D() { return wifiD2D; }
}
