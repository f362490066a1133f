/*
 * Converts MethodInvocation to and from SafeParcel's tagged-field format. writeToParcel writes
 * field ids 1 to 9 in one object header, and createFromParcel loops over the fields by id until
 * the header's end. Both methods and the MethodInvocation constructor must agree on which id holds
 * which value. Fields missing from a parcel keep their reader defaults.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MethodInvocationCreator implements Parcelable.Creator<MethodInvocation> {
    static void writeToParcel(MethodInvocation methodInvocation, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, methodInvocation.getMethodKey());
        SafeParcelWriter.writeInt(parcel, 2, methodInvocation.getResultStatusCode());
        SafeParcelWriter.writeInt(parcel, 3, methodInvocation.getConnectionResultStatusCode());
        SafeParcelWriter.writeLong(parcel, 4, methodInvocation.getStartTimeMillis());
        SafeParcelWriter.writeLong(parcel, 5, methodInvocation.getEndTimeMillis());
        // Passing false means a null string is left out of the parcel entirely, so on reading the
        // field stays at its default of null.
        SafeParcelWriter.writeString(parcel, 6, methodInvocation.getCallingModuleId(), false);
        SafeParcelWriter.writeString(parcel, 7, methodInvocation.getCallingEntryPoint(), false);
        SafeParcelWriter.writeInt(parcel, 8, methodInvocation.getServiceId());
        SafeParcelWriter.writeInt(parcel, 9, methodInvocation.getLatencyMillis());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public MethodInvocation createFromParcel(Parcel parcel) {
        String callingModuleId = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String callingEntryPoint = null;
        int methodKey = 0;
        int serviceId = 0;
        // Unlike the other numbers, latency defaults to -1, so a parcel without field 9 yields -1
        // rather than 0.
        int latencyMillis = -1;
        int resultStatusCode = 0;
        int connectionResultStatusCode = 0;
        long endTimeMillis = 0;
        long startTimeMillis = 0;
        // Each pass reads one field header and dispatches on its id; a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    methodKey = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    resultStatusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    connectionResultStatusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    // Fields 4 and 5 are read as longs to match writeLong; using readInt for
                    // either would not match the written value.
                    startTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 5:
                    endTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    callingModuleId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    callingEntryPoint = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    serviceId = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    latencyMillis = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel from a writer with extra fields can
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the constructor's order, which differs from the order of the local
        // declarations. For example, startTimeMillis (field 4) comes before endTimeMillis (field
        // 5), and swapping them would swap the two times.
        return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode,
                startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId,
                latencyMillis);
    }

    @Override // android.os.Parcelable.Creator
    public MethodInvocation[] newArray(int size) {
        return new MethodInvocation[size];
    }
}
