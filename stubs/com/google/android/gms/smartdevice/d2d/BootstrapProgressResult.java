// Stand-in for Play services' BootstrapProgressResult: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

/**
 * The write stores only an object header and the read skips every field, so a round trip yields an
 * empty result, unlike the library class with its own fields.
 */
public class BootstrapProgressResult extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<BootstrapProgressResult> CREATOR = new android.os.Parcelable.Creator<BootstrapProgressResult>() {
        @Override public BootstrapProgressResult createFromParcel(android.os.Parcel parcel) {
            BootstrapProgressResult value = new BootstrapProgressResult();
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
        @Override public BootstrapProgressResult[] newArray(int size) { return new BootstrapProgressResult[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
