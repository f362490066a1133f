// Stand-in for Play services' PostSetupAuthData: only the members the app calls.
package com.google.android.gms.smartdevice.postsetup;

public class PostSetupAuthData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<PostSetupAuthData> CREATOR = new android.os.Parcelable.Creator<PostSetupAuthData>() {
        @Override public PostSetupAuthData createFromParcel(android.os.Parcel parcel) {
            PostSetupAuthData value = new PostSetupAuthData();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Every field is skipped and writeToParcel writes none, so in this stub the
                    // auth data is empty, unlike Play services' class.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public PostSetupAuthData[] newArray(int size) { return new PostSetupAuthData[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
