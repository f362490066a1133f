/*
 * Declares six boolean telephony switches, which EsimTelephony hands out through INSTANCE.get()
 * and three static shortcuts.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimTelephonyFlags {
  boolean disableTestProfileWhenActivateEuicc();

  boolean enableCheckingSlotRemovabilityForEsimOnly();

  boolean enableGettingSimSlotMappingFromTelephony();

  boolean enableModernMdnCheck();

  boolean enableRacTransferViaSmdp();

  boolean resetRadioOnSwitchToBootProfile();
}
