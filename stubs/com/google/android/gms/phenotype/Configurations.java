// Stand-in for Play services' phenotype Configurations: a snapshot of a package's flag configuration.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Configurations extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Configurations> CREATOR = new Parcelable.Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            String snapshotToken = null;
            String serverToken = null;
            Configuration[] configurations = null;
            boolean isDelta = false;
            byte[] experimentToken = null;
            long version = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 2: snapshotToken = SafeParcelWriter.createString(parcel, header); break;
                    case 3: serverToken = SafeParcelWriter.createString(parcel, header); break;
                    case 4: configurations = SafeParcelWriter.createTypedArray(parcel, header, Configuration.CREATOR); break;
                    case 5: isDelta = SafeParcelWriter.readBoolean(parcel, header); break;
                    case 6: experimentToken = SafeParcelWriter.createByteArray(parcel, header); break;
                    case 7: version = SafeParcelWriter.readLong(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new Configurations(snapshotToken, serverToken, configurations, isDelta, experimentToken, version);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public final String snapshotToken;
    public final String serverToken;
    public final Configuration[] configurations;
    public final boolean isDelta;
    public final byte[] experimentToken;
    public final long configurationVersion;

    public Configurations(String snapshotToken, String serverToken, Configuration[] configurations,
            boolean isDelta, byte[] experimentToken, long configurationVersion) {
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.configurations = configurations;
        this.isDelta = isDelta;
        this.experimentToken = experimentToken;
        this.configurationVersion = configurationVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, snapshotToken, false);
        SafeParcelWriter.writeString(parcel, 3, serverToken, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, configurations, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 5, isDelta);
        SafeParcelWriter.writeByteArray(parcel, 6, experimentToken, false);
        SafeParcelWriter.writeLong(parcel, 7, configurationVersion);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
