// Stand-in for the generated Primes proto enum BatteryMetric.BatteryStatsDiff.SampleInfo: only its number lookup, which one enum verifier calls.
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal;

public enum BatteryMetric$BatteryStatsDiff$SampleInfo implements Internal.EnumLite {
    UNKNOWN(0);

    private final int value;

    BatteryMetric$BatteryStatsDiff$SampleInfo(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static BatteryMetric$BatteryStatsDiff$SampleInfo forNumber(int value) {
        return value == 0 ? UNKNOWN : null;
    }
}
