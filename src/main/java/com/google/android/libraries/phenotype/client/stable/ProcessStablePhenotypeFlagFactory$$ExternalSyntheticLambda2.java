/*
 * Turns raw flag values into typed ones, with one shared instance per kind. Kinds 0 to 2 parse
 * String text into Boolean, Double or Long. Kinds 3 and 6 to 9 parse a byte array as a specific
 * protobuf message, and every other kind hands the value to one shared helper. The factory pairs
 * the text-parsing kinds with the Class-checking converters of the sibling lambda class when it
 * builds a CombinedFlagSource.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitorFlags;
import com.google.android.libraries.performance.primes.metrics.crash.CrashRecordingTimeouts;
import com.google.android.libraries.performance.primes.metrics.crash.CrashedTikTokTraceConfigs;
import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import logs.proto.wireless.performance.mobile.ApplicationExitReasons;

/** @noinspection ALL*/
public final class ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 implements ProcessStablePhenotypeFlagFactory$Converter {

    /**
     * Picks the branch in convert and is fixed per instance at construction; any value above 15
     * falls to the default branch.
     */
    private final int kind;

    /**
     * Kinds run from 16 here down to 0 on INSTANCE, so callers choose a conversion only by
     * choosing the field.
     */
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$d5e9edd6_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(16);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$51060b84_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(15);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$3d4df399_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(14);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$f7ee3f22_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(13);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$fdd67b41_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(12);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$dd2d897d_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(11);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$4e9c82aa_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(10);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$ab37e744_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(9);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$506e7078_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(8);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$631ab85f_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(7);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$ebccedec_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(6);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$6a6c9847_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(5);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$9b7975b5_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(4);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$c6a81a0_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(3);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$214bdcb3_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(2);
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$e164aa91_0 = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(1);
    /**
     * Kind 0 is the Boolean text parser that both boolean builders in the factory use.
     */
    public static final ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2 INSTANCE = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(0);

    @Override
    public final Object convert(Object rawValue) {
        // No branch checks the input type first, so a value of the wrong type shows up as
        // ClassCastException from the cast in its branch.
        switch (kind) {
            case 0:
                // parseBoolean never throws: "TRUE" gives true, while "yes", "1" or null give
                // false.
                return Boolean.parseBoolean((String) rawValue);
            case 1:
                // Accepts forms such as "0.25" or "1e-3"; text that is not a number throws
                // NumberFormatException, and null throws NullPointerException.
                return Double.parseDouble((String) rawValue);
            case 2:
                // Only whole decimal numbers in long range parse: "42" gives 42, while "4.2" or a
                // value past 9223372036854775807 throws NumberFormatException.
                return Long.parseLong((String) rawValue);
            case 3:
                // The protobuf kinds expect the raw value to be bytes already; a String here fails
                // the cast with ClassCastException.
                byte[] exitReasonsBytes = (byte[]) rawValue;
                // Parses the whole array against the message's default instance with no extensions
                // registered. Malformed bytes make the parse throw, and an empty array yields a
                // message with no fields set.
                GeneratedMessageLite exitReasonsMessage = GeneratedMessageLite.parsePartialFrom(ApplicationExitReasons.DEFAULT_INSTANCE, exitReasonsBytes, 0, exitReasonsBytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                // A partial parse does not insist on required fields, so any such check is left to
                // this call, which runs before the result is cast.
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(exitReasonsMessage);
                return (ApplicationExitReasons) exitReasonsMessage;
            case 4:
                // Kinds 4, 5 and 10 to 16 all pass the raw value unchanged to the same helper and
                // return whatever it gives, so these instances behave alike.
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 5:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 6:
                byte[] loopMonitorBytes = (byte[]) rawValue;
                // Uses the same byte parsing as kind 3 and differs only in the message type
                // produced; kinds 7, 8 and 9 follow the same steps.
                GeneratedMessageLite loopMonitorMessage = GeneratedMessageLite.parsePartialFrom(CrashLoopMonitorFlags.DEFAULT_INSTANCE, loopMonitorBytes, 0, loopMonitorBytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(loopMonitorMessage);
                return (CrashLoopMonitorFlags) loopMonitorMessage;
            case 7:
                byte[] traceConfigsBytes = (byte[]) rawValue;
                GeneratedMessageLite traceConfigsMessage = GeneratedMessageLite.parsePartialFrom(CrashedTikTokTraceConfigs.DEFAULT_INSTANCE, traceConfigsBytes, 0, traceConfigsBytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(traceConfigsMessage);
                return (CrashedTikTokTraceConfigs) traceConfigsMessage;
            case 8:
                byte[] timeoutsBytes = (byte[]) rawValue;
                GeneratedMessageLite timeoutsMessage = GeneratedMessageLite.parsePartialFrom(CrashRecordingTimeouts.DEFAULT_INSTANCE, timeoutsBytes, 0, timeoutsBytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(timeoutsMessage);
                return (CrashRecordingTimeouts) timeoutsMessage;
            case 9:
                byte[] jankConfigBytes = (byte[]) rawValue;
                GeneratedMessageLite jankConfigMessage = GeneratedMessageLite.parsePartialFrom(PerfettoTraceConfigurations$JankPerfettoConfigurations.DEFAULT_INSTANCE, jankConfigBytes, 0, jankConfigBytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(jankConfigMessage);
                return (PerfettoTraceConfigurations$JankPerfettoConfigurations) jankConfigMessage;
            case 10:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 11:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 12:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 13:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 14:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            case 15:
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
            default:
                // Any kind not listed lands here, which among the existing instances means 16.
                return DataCollectionDefaultChange.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(rawValue);
        }
    }

    /**
     * The constructor is private, so the seventeen static fields above are the only instances that
     * can exist.
     */
    private ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2(int kind) {
        this.kind = kind;
    }
}
