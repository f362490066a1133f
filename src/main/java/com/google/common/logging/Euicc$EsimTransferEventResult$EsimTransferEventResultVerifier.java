/*
 * Checks enum numbers for many unrelated enum types from one class. Each shared constant is an
 * instance built with its own selector, and isInRange uses that selector to pick the rule that
 * accepts or rejects a number. Most rules pass the number to a lookup helper on another class and
 * treat a nonzero result as a known number. Three rules are written out inline as ranges starting
 * at zero, and one rule tests a lookup result for null. The only state is a final selector set at
 * construction, so one constant can serve every caller that needs its rule.
 */
package com.google.common.logging;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;

import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryStatsDiff$SampleInfo;

/**
 * The constructor is private, so the constants below are the only instances, and callers choose a
 * rule by choosing a constant.
 */
public final class Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier implements com.google.protobuf.Internal.EnumVerifier {
    /**
     * Constant names and selectors are offset by one: class_merging$INSTANCE$N is built with N+1.
     * For example, class_merging$INSTANCE$19 gets 20 and so reaches the default branch of
     * isInRange, while class_merging$INSTANCE gets 1.
     */
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$19 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(20);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$18 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(19);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$17 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(18);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$16 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(17);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$15 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(16);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$14 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(15);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$13 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(14);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$12 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(13);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$11 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(12);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$10 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(11);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$9 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(10);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$8 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(9);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$7 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(8);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$6 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(7);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$5 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(6);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$4 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(5);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$3 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(4);
    /**
     * This constant, the next one and INSTANCE have no public modifier, so only code in
     * com.google.common.logging can reference them.
     */
    static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$2 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(3);
    static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$1 = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(2);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(1);
    /**
     * INSTANCE uses selector 0. It gives the same answers as selectors 1, 16 and 17 because all
     * four call the same helper.
     */
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(0);
    /**
     * Set once in the constructor and read on every isInRange call; every value passed in lies
     * between 0 and 20.
     */
    private final int switching_field;

    /**
     * Returns true only when the rule chosen by switching_field recognizes number. In the inline
     * branches, a negative or unlisted number gives false.
     */
    @Override
    public final boolean isInRange(int number) {
        // The rule is chosen on each call rather than stored at construction. Adding a rule
        // therefore needs both a constant with a new selector and a case here; a selector with no
        // case silently gets the default rule.
        switch (this.switching_field) {
            case 0:
                // Cases 0, 1, 16 and 17 call this same helper, so those four constants accept
                // exactly the same numbers.
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(number) != 0;
            case 1:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(number) != 0;
            case 2:
                // Selectors 2 and 11 share this helper. In the same way, 6 and 18 share the helper
                // in case 6, and 19 shares its helper with the default branch.
                return ApplicationExitMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0(number) != 0;
            case 3:
                return DisplayStats.forNumber$ar$edu$1025ae25_0(number) != 0;
            case 4:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1(number) != 0;
            case 5:
                // Accepts only 0, 1 and 2; for example, 3 or -1 returns false.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                        return true;
                    default:
                        return false;
                }
            case 6:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(number) != 0;
            case 7:
                return AndroidPrivacyAnnotationsEnums.CollectionBasis.forNumber$ar$edu$debd265c_0(number) != 0;
            case 8:
                return AndroidPrivacyAnnotationsEnums.CollectionUseCase.forNumber$ar$edu$8bf4e79a_0(number) != 0;
            case 9:
                return DefaultExperimentTokenDecorator.forNumber$ar$edu$99d34b09_0(number) != 0;
            case 10:
                return DefaultExperimentTokenDecorator.forNumber$ar$edu$229c0bb2_0(number) != 0;
            case 11:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0(number) != 0;
            case 12:
                // Accepts the whole range from 0 through 20, so 20 returns true and 21 returns
                // false.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        return true;
                    default:
                        return false;
                }
            case 13:
                // Accepts 0 through 9 only, so 10 returns false.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return true;
                    default:
                        return false;
                }
            case 14:
                return ApplicationExitMetricService.forNumber$ar$edu$f66dba11_0(number) != 0;
            case 15:
                // This lookup returns an object instead of an int, so an unknown number shows up
                // as null rather than zero.
                return BatteryMetric$BatteryStatsDiff$SampleInfo.forNumber(number) != null;
            case 16:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(number) != 0;
            case 17:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(number) != 0;
            case 18:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(number) != 0;
            case 19:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0_$ar$MethodMerging(number) != 0;
            // Only selector 20 (class_merging$INSTANCE$19) reaches this branch, because every
            // other instance is built with a value from 0 to 19. It repeats the check made for
            // case 19.
            default:
                return ApplicationExitMetricService.MethodCreationUtilHostClass0_$ar$MethodMerging(number) != 0;
        }
    }

    /**
     * The argument becomes the selector that isInRange switches on. It is stored unchecked, so a
     * value with no matching case would fall to the default branch.
     */
    private Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier(int switching_field) {
        this.switching_field = switching_field;
    }
}
