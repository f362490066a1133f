// Stand-in for Play services' ServiceDumpRequest: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * The constructor ignores all five arguments, and parceling writes an empty object, unlike the
 * Play services class, which stores and writes them.
 */
public class ServiceDumpRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public ServiceDumpRequest(java.lang.String a0, java.lang.String a1, java.lang.String[] a2, int a3, boolean a4) { }
    protected ServiceDumpRequest() { }
    public static final android.os.Parcelable.Creator<ServiceDumpRequest> CREATOR = new android.os.Parcelable.Creator<ServiceDumpRequest>() {
        @Override public ServiceDumpRequest createFromParcel(android.os.Parcel parcel) {
            ServiceDumpRequest value = new ServiceDumpRequest();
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
        @Override public ServiceDumpRequest[] newArray(int size) { return new ServiceDumpRequest[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
