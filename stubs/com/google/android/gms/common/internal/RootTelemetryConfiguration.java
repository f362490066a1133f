// Stand-in for Play services' RootTelemetryConfiguration: the telemetry settings a service sends, parcelled as safe-parcel fields 1 to 5.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RootTelemetryConfiguration extends AbstractSafeParcelable {
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    protected RootTelemetryConfiguration() {
        this(0, false, false, 0, 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeBoolean(dest, 2, methodInvocationTelemetryEnabled);
        SafeParcelWriter.writeBoolean(dest, 3, methodTimingTelemetryEnabled);
        SafeParcelWriter.writeInt(dest, 4, batchPeriodMillis);
        SafeParcelWriter.writeInt(dest, 5, maxMethodInvocationsInBatch);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR =
            new Parcelable.Creator<RootTelemetryConfiguration>() {
        @Override
        public RootTelemetryConfiguration createFromParcel(Parcel parcel) {
            int version = 0;
            boolean invocations = false;
            boolean timing = false;
            int batchPeriod = 0;
            int maxInvocations = 0;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: invocations = SafeParcelReader.readBoolean(parcel, header); break;
                    case 3: timing = SafeParcelReader.readBoolean(parcel, header); break;
                    case 4: batchPeriod = SafeParcelReader.readInt(parcel, header); break;
                    case 5: maxInvocations = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RootTelemetryConfiguration(version, invocations, timing, batchPeriod, maxInvocations);
        }

        @Override
        public RootTelemetryConfiguration[] newArray(int size) {
            return new RootTelemetryConfiguration[size];
        }
    };
}
