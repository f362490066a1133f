// Stand-in for Play services' ServiceDump: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * The constructor keeps neither the request nor the dump bytes, and parceling writes an empty
 * object, unlike the Play services class, which carries both.
 */
public class ServiceDump extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public ServiceDump(com.google.android.gms.feedback.ServiceDumpRequest request, byte[] dump) { }
    protected ServiceDump() { }
    public static final android.os.Parcelable.Creator<ServiceDump> CREATOR = new android.os.Parcelable.Creator<ServiceDump>() {
        @Override public ServiceDump createFromParcel(android.os.Parcel parcel) {
            ServiceDump value = new ServiceDump();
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
        @Override public ServiceDump[] newArray(int size) { return new ServiceDump[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
