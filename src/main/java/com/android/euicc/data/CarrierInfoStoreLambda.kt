/*
 * Provides one java.util.function.Function class whose behavior is picked by an int code, with
 * shared ready-made instances in the companion object. initCarrierInfoStore uses INSTANCE in a
 * stream map to widen Int download types to Long.
 */
package com.android.euicc.data

import android.service.euicc.EuiccProfileInfo
import android.telephony.UiccPortInfo
import com.android.euicc.storage.CachedProfileInformation
import com.google.android.euicc.logging.ClearcutServerLog
import com.google.android.euicc.proto.MatchingRule
import com.google.android.euicc.proto.ProfileConfig
import com.google.mlkit.logging.schema.`OnDeviceBarcodeDetectionLogEvent$Builder`
import java.util.function.Function

/**
 * Codes 0 to 6 each pick a conversion; any other code falls to the last branch.
 */
class CarrierInfoStoreLambda(private val switchingField: Int) : Function<Any?, Any?> {

  override fun apply(input: Any?): Any? {
    when (switchingField) {
      0 -> return (input as Int).toLong()
      // Codes 1 and 2 give the same result.
      1 -> return (input as CarrierInfo).mCarrierName
      2 -> return (input as CarrierInfo).mCarrierName
      3 -> {
        val config = input as ProfileConfig
        // A missing matching rule is read as the default instance, so ruleInfo is never null
        // below.
        val ruleInfo: MatchingRule = config.matchingRules_ ?: MatchingRule.DEFAULT_INSTANCE
        val certHashes = ruleInfo.certHashes_
        val spns = ruleInfo.spns_
        val mccMncs = ruleInfo.mccMncs_
        val rules = `EsimProfileConfig$MatchingRules`(
          mccMncs,
          certHashes,
          spns
        )
        // Whether any rule name is outside the known matching rules.
        var matchesAnUnknownRule = false
        // Stops at the first name not in KNOWN_MATCHING_RULES; e.g. names [known, other] give
        // true, and an empty list gives false.
        val ruleNames = ruleInfo.ruleNames_.iterator()
        while (ruleNames.hasNext()) {
          val name = ruleNames.next() as String
          if (EsimProfileConfig.KNOWN_MATCHING_RULES.contains(name)) {
            continue
          }
          matchesAnUnknownRule = true
          break
        }
        return EsimProfileConfig(
          rules,
          config.hideAllNumbers_, config.prefixesToHide_, config.autoNickname_,
          config.toggleOnRuleAbsent_, config.toggledDevices_, config.carrierServiceComponent_,
          matchesAnUnknownRule, config.carrierBlocked_
        )
      }
      4 -> return (input as EventEntry).toString()
      5 -> {
        val info = input as EuiccProfileInfo
        return CachedProfileInformation.get().getProfileInfo(info.iccid)
      }
      // The port index comes back boxed, because apply returns Any?.
      6 -> return (input as UiccPortInfo).portIndex
      else -> return ClearcutServerLog.`getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging`(input as `OnDeviceBarcodeDetectionLogEvent$Builder`, null)
    }
  }

  companion object {
    @JvmField val PORT_INDEX: CarrierInfoStoreLambda = CarrierInfoStoreLambda(6)
    @JvmField val CACHED_PROFILE_INFO: CarrierInfoStoreLambda = CarrierInfoStoreLambda(5)
    @JvmField val EVENT_ENTRY_TO_STRING: CarrierInfoStoreLambda = CarrierInfoStoreLambda(4)
    @JvmField val PROFILE_CONFIG: CarrierInfoStoreLambda = CarrierInfoStoreLambda(3)
    @JvmField val CARRIER_NAME_ALT: CarrierInfoStoreLambda = CarrierInfoStoreLambda(2)
    @JvmField val CARRIER_NAME: CarrierInfoStoreLambda = CarrierInfoStoreLambda(1)
    @JvmField val INSTANCE: CarrierInfoStoreLambda = CarrierInfoStoreLambda(0)
  }
}
