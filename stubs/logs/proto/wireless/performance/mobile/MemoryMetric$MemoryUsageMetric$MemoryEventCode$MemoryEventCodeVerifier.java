// Stand-in for the optimizer-merged proto enum verifier MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier: one constant per closed enum field that names it.
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal;

/**
 * The enum tables these constants stood for are not in the tree, so each accepts every number: a
 * value the enum would not know stays in its field instead of moving to the unknown fields, and
 * is written back unchanged either way.
 */
public final class MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier class_merging$INSTANCE = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$1 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$2 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$3 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$4 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$5 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$6 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$7 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$8 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$9 = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();

    private MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
