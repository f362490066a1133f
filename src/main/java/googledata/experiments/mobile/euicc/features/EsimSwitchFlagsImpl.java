/*
 * Serves EsimSwitchFlags from five flags registered once in the static block with the shared
 * factory chain. Each getter reads its flag on every call and unboxes it, so a value of the wrong
 * type fails with ClassCastException.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimSwitchFlagsImpl implements EsimSwitchFlags {
  private static final PhenotypeFlag allowSlotSwitchInMultiPsimEsimMode;
  private static final PhenotypeFlag enableBootstrapSwitchLogicChange;
  private static final PhenotypeFlag enableRotationStatePreservation;
  private static final PhenotypeFlag maxSwitchSubscriptionAttempt;
  private static final PhenotypeFlag shouldManageSlotChangeEvents;

  static {
    final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // Defaults to false. The other three boolean flags below default to true.
    allowSlotSwitchInMultiPsimEsimMode = factory.createFlagRestricted("45661860", false);
    enableBootstrapSwitchLogicChange = factory.createFlagRestricted("45758869", true);
    enableRotationStatePreservation = factory.createFlagRestricted("45795929", true);
    // The attempt limit defaults to 2, given as a long so that the Long cast in
    // maxSwitchSubscriptionAttempt() holds.
    maxSwitchSubscriptionAttempt = factory.createFlagRestricted("3", 2L);
    shouldManageSlotChangeEvents = factory.createFlagRestricted("108", true);
  }

  @Override
  public final boolean allowSlotSwitchInMultiPsimEsimMode() {
    return ((Boolean) allowSlotSwitchInMultiPsimEsimMode.get()).booleanValue();
  }

  @Override
  public final boolean enableBootstrapSwitchLogicChange() {
    return ((Boolean) enableBootstrapSwitchLogicChange.get()).booleanValue();
  }

  @Override
  public final boolean enableRotationStatePreservation() {
    return ((Boolean) enableRotationStatePreservation.get()).booleanValue();
  }

  @Override
  public final long maxSwitchSubscriptionAttempt() {
    // No range check is applied here: whatever long the flag serves, including 0, reaches the
    // caller unchanged.
    return ((Long) maxSwitchSubscriptionAttempt.get()).longValue();
  }

  @Override
  public final boolean shouldManageSlotChangeEvents() {
    return ((Boolean) shouldManageSlotChangeEvents.get()).booleanValue();
  }
}
