/*
 * Tests whether an integer is a known value of one of several enums, with the enum chosen by
 * switchingField. One private class serves all of them: the companion object builds one shared
 * instance per selector from 0 to 20. The transfer and event message schemas hand these instances
 * to the protobuf runtime, which calls isInRange on a decoded enum value. Most selectors delegate
 * to a lookup in another class and count a nonzero or non-null result as a match. Selectors 4, 10
 * and 11 check fixed ranges in place.
 */
package com.google.common.logging

import _COROUTINE._BOUNDARY
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService
import com.google.protobuf.Internal
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums.CollectionBasis
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums.CollectionUseCase
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator
import logs.proto.wireless.performance.mobile.`BatteryMetric$BatteryStatsDiff$SampleInfo` as SampleInfo
/**
 * switchingField selects which value set isInRange tests. It is fixed per instance, and only the
 * companion object can create one.
 */
class `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier` private constructor(private val switchingField: Int) :
  Internal.EnumVerifier {
  /**
   * Returns true only when the chosen test accepts number. Every path that does not return early
   * ends at the final false.
   */
  override fun isInRange(number: Int): Boolean {
    when (switchingField) {
      // This case returns only on a match and otherwise falls through to the false at the end,
      // which gives the same result as case 1.
      0 -> if (_BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_8`(number) != 0) return true
      1 -> return _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_8`(number) != 0
      2 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0`(number) != 0
      3 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1`(number) != 0
      // A fixed set: 0, 1 and 2 pass, so 3 or -1 gives false.
      4 -> return when (number) {
        0 -> true
        1 -> true
        2 -> true
        else -> false
      }
      5 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2`(number) != 0
      6 -> return CollectionBasis.`forNumber$ar$edu$debd265c_0`(number) != 0
      7 -> return CollectionUseCase.`forNumber$ar$edu$8bf4e79a_0`(number) != 0
      8 -> return DefaultExperimentTokenDecorator.`forNumber$ar$edu$99d34b09_0`(number) != 0
      9 -> return DefaultExperimentTokenDecorator.`forNumber$ar$edu$229c0bb2_0`(number) != 0
      // Accepts 0 through 18 inclusive, so 18 passes and 19 fails. instance10 is the one the event
      // message uses for eventType_.
      10 -> return when (number) {
        in 0..18 -> true
        else -> false
      }
      // Accepts 0 through 9 inclusive, so 10 fails.
      11 -> return when (number) {
        in 0..9 -> true
        else -> false
      }
      12 -> return ApplicationExitMetricService.`forNumber$ar$edu$f66dba11_0`(number) != 0
      // This lookup returns an object, so a match is a non-null result rather than a nonzero one.
      13 -> return SampleInfo.forNumber(number) != null
      14 -> return _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_8`(number) != 0
      15 -> return _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_8`(number) != 0
      16 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2`(number) != 0
      17 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0`(number) != 0
      18 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0`(number) != 0
      19 -> return ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1`(number) != 0
      else -> if (ApplicationExitMetricService.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0`(number) != 0) return true
    }
    // Reached only when case 0 or the default branch finds no match. The default branch serves
    // selector 20.
    return false
  }

  companion object {
    /**
     * One shared verifier per selector from 0 to 20, where each instanceN passes N. The schemas
     * store these objects rather than making new ones.
     */
    @JvmField val instance20: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(20)
    @JvmField val instance19: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(19)
    @JvmField val instance18: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(18)
    @JvmField val instance17: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(17)
    @JvmField val instance16: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(16)
    @JvmField val instance15: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(15)
    @JvmField val instance14: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(14)
    @JvmField val instance13: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(13)
    @JvmField val instance12: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(12)
    @JvmField val instance11: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(11)
    @JvmField val instance10: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(10)
    @JvmField val instance9: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(9)
    @JvmField val instance8: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(8)
    @JvmField val instance7: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(7)
    @JvmField val instance6: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(6)
    @JvmField val instance5: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(5)
    @JvmField val instance4: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(4)
    @JvmField val instance3: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(3)
    /**
     * Unlike the others, instance2 and instance0 are internal. The transfer-info schema uses them
     * for type_ and eventResult_.
     */
    @JvmField internal val instance2: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(2)
    @JvmField val instance1: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(1)
    @JvmField internal val instance0: Internal.EnumVerifier = `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`(0)
  }
}
