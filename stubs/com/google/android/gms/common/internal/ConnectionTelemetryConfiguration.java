// Stand-in for Play services' ConnectionTelemetryConfiguration: which calls of a connection are
// logged. It is parcelled as fields 1 to 6 in the order of its constructor.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ConnectionTelemetryConfiguration implements Parcelable {
    public final RootTelemetryConfiguration rootTelemetryConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration,
            boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
            int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged,
            int[] methodInvocationMethodKeyDisallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR =
            new Parcelable.Creator<ConnectionTelemetryConfiguration>() {
        @Override
        public ConnectionTelemetryConfiguration createFromParcel(Parcel parcel) {
            RootTelemetryConfiguration root = null;
            boolean invocations = false;
            boolean timing = false;
            int[] allowlist = null;
            int max = 0;
            int[] disallowlist = null;
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                switch (SafeParcelWriter.getFieldId(header)) {
                    case 1: root = (RootTelemetryConfiguration) SafeParcelWriter.readValue(parcel, header); break;
                    case 2: invocations = SafeParcelWriter.readBoolean(parcel, header); break;
                    case 3: timing = SafeParcelWriter.readBoolean(parcel, header); break;
                    case 4: allowlist = (int[]) SafeParcelWriter.readValue(parcel, header); break;
                    case 5: max = SafeParcelWriter.readInt(parcel, header); break;
                    case 6: disallowlist = (int[]) SafeParcelWriter.readValue(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new ConnectionTelemetryConfiguration(root, invocations, timing, allowlist, max, disallowlist);
        }

        @Override
        public ConnectionTelemetryConfiguration[] newArray(int size) {
            return new ConnectionTelemetryConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields 1, 4 and 6 go through the generic value form, which puts a type tag ahead of each
        // value. The real class writes the root configuration as a parcelable and both key lists
        // as plain int arrays, so these bytes differ from the real layout, and the creator above
        // reads only this form.
        SafeParcelWriter.writeValue(parcel, 1, rootTelemetryConfiguration);
        SafeParcelWriter.writeBoolean(parcel, 2, methodInvocationTelemetryEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, methodTimingTelemetryEnabled);
        SafeParcelWriter.writeValue(parcel, 4, methodInvocationMethodKeyAllowlist);
        SafeParcelWriter.writeInt(parcel, 5, maxMethodInvocationsLogged);
        SafeParcelWriter.writeValue(parcel, 6, methodInvocationMethodKeyDisallowlist);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
