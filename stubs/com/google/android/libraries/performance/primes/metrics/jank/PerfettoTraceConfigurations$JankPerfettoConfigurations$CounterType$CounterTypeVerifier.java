// Stand-in for the optimizer-merged proto enum verifier PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier: one constant per closed enum field that names it.
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.protobuf.Internal;

/**
 * The enum tables these constants stood for are not in the tree, so each accepts every number: a
 * value the enum would not know stays in its field instead of moving to the unknown fields, and
 * is written back unchanged either way.
 */
public final class PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier class_merging$INSTANCE = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$1 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$2 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$3 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$4 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$5 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$6 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$7 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$8 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$9 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$10 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$11 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$12 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$13 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$14 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$15 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$16 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$17 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$18 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();
    public static final Internal.EnumVerifier class_merging$INSTANCE$19 = new PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier();

    private PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        // Unlike a protoc-generated verifier, which accepts only the numbers its enum declares,
        // this stub returns true for every number, negatives included.
        return true;
    }
}
