// Stand-in for Play services' phenotype Flag: one flag value of a configuration.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Flag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Flag> CREATOR = new Parcelable.Creator<Flag>() {
        @Override
        public Flag createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            String name = null;
            long longValue = 0;
            boolean booleanValue = false;
            double doubleValue = 0;
            String stringValue = null;
            byte[] bytesValue = null;
            int valueType = 0;
            int flagType = 0;
            int storageType = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 2: name = SafeParcelWriter.createString(parcel, header); break;
                    case 3: longValue = SafeParcelWriter.readLong(parcel, header); break;
                    case 4: booleanValue = SafeParcelWriter.readBoolean(parcel, header); break;
                    case 5: doubleValue = SafeParcelWriter.readDouble(parcel, header); break;
                    case 6: stringValue = SafeParcelWriter.createString(parcel, header); break;
                    case 7: bytesValue = SafeParcelWriter.createByteArray(parcel, header); break;
                    case 8: valueType = SafeParcelWriter.readInt(parcel, header); break;
                    case 9: flagType = SafeParcelWriter.readInt(parcel, header); break;
                    case 10: storageType = SafeParcelWriter.readInt(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new Flag(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, valueType, flagType, storageType);
        }

        @Override
        public Flag[] newArray(int size) {
            return new Flag[size];
        }
    };

    public final String name;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    public final int flagValueType;
    public final int flagType;
    public final int flagStorageType;

    public Flag(String name, long longValue, boolean booleanValue, double doubleValue, String stringValue,
            byte[] bytesValue, int flagValueType, int flagType, int flagStorageType) {
        this.name = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.flagValueType = flagValueType;
        this.flagType = flagType;
        this.flagStorageType = flagStorageType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeLong(parcel, 3, longValue);
        SafeParcelWriter.writeBoolean(parcel, 4, booleanValue);
        SafeParcelWriter.writeDouble(parcel, 5, doubleValue);
        SafeParcelWriter.writeString(parcel, 6, stringValue, false);
        SafeParcelWriter.writeByteArray(parcel, 7, bytesValue, false);
        SafeParcelWriter.writeInt(parcel, 8, flagValueType);
        SafeParcelWriter.writeInt(parcel, 9, flagType);
        SafeParcelWriter.writeInt(parcel, 10, flagStorageType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
