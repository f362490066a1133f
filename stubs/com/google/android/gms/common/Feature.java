// Stand-in for Play services' Feature: a named, versioned capability of a service.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;

public class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            String name = null;
            long version = -1;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 1: name = SafeParcelWriter.createString(parcel, header); break;
                    case 3: version = SafeParcelWriter.readLong(parcel, header); break;
                    // Field 2, Play services' older int version, is skipped here, so a parcel
                    // carrying only that field leaves version at -1, where Play services would
                    // report the field 2 value.
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new Feature(name, version);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;
    public final boolean fullyRolledOut;

    /** A feature named without a version, which counts as version 1. */
    public Feature(String name) {
        this(name, 1L);
    }

    public Feature(String name, long version) {
        this(name, version, false);
    }

    public Feature(String name, long version, boolean fullyRolledOut) {
        this.name = name;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeLong(parcel, 3, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && Objects.equals(name, ((Feature) o).name) && version == ((Feature) o).version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
