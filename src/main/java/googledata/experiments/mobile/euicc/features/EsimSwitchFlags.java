/*
 * Declares four boolean switch rules and one long attempt limit, maxSwitchSubscriptionAttempt, all
 * served by EsimSwitchFlagsImpl.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimSwitchFlags {
  boolean allowSlotSwitchInMultiPsimEsimMode();

  boolean enableBootstrapSwitchLogicChange();

  boolean enableRotationStatePreservation();

  long maxSwitchSubscriptionAttempt();

  boolean shouldManageSlotChangeEvents();
}
