/*
 * Each EsimTimeoutFlags method is backed by a PhenotypeFlag<Long>. The static initializer runs
 * once, on first use of the class. It builds a factory bound to the "com.google.android.euicc"
 * content provider URI and registers every flag with a key string and a default. Each accessor
 * then returns its flag's get() unboxed to long. Because the flags are static, every instance,
 * including the one held by EsimTimeout, reads the same flag objects. All defaults are millisecond
 * counts except the minute-based notification retry timer.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTimeoutFlagsImpl implements EsimTimeoutFlags {
  private static final PhenotypeFlag<Long> bootstrapHomeNetworkConnectionTimeoutMillis;
  private static final PhenotypeFlag<Long> bootstrapRoamingNetworkConnectionTimeoutMillis;
  private static final PhenotypeFlag<Long> downloadInProgressLockWaitingTimeMillis;
  private static final PhenotypeFlag<Long> esimTransferTeardownWatchdogTimeoutMillis;
  /**
   * Every field is assigned exactly once, in the static block below, and never reassigned.
   */
  private static final PhenotypeFlag<Long> postSetUpSimNotificationRetryTimerInMin;
  private static final PhenotypeFlag<Long> profileDownloadSessionTimeoutMillis;
  private static final PhenotypeFlag<Long> provisioningProfileCheckTimeoutMillis;
  private static final PhenotypeFlag<Long> waitAfterDisableTimeoutMillis;
  private static final PhenotypeFlag<Long> waitAfterSwitchTimeoutMillis;
  private static final PhenotypeFlag<Long> waitAfterToggleForAbsentAccessRulesTimeoutMillis;
  private static final PhenotypeFlag<Long> waitCarrierPrivilegeCallbackMillis;
  private static final PhenotypeFlag<Long> waitForBootstrapLpaConfigTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForCardManagerResultRetrieverTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForCarrierAppReadyTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForEnablingMultiSimsTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForEuiccFactoryResetTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForGettingEsimProfileTransferActivationCodeTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForGmsApiTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForInternalServiceReadyTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForLoadingEsimProfilesTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForModemConnectionTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForProfileDownloadTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForSettingMultiSimModemConfigTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForSettingUiccApplicationTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForSimAvailableTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForSmdxApiTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForTransferProfileUxTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForTransferUlsUxTimeoutMillis;
  private static final PhenotypeFlag<Long> waitForXosStartTransferSessionTimeoutMillis;
  private static final PhenotypeFlag<Long> waitTelephonyCallbackMillis;

  static {
    // Keep this chain identical to the one in the other Impl classes, so all of them read from one
    // provider with one set of options.
    PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // The home-network bootstrap default is 30000 ms, or 30 s. The roaming one below gets 120000
    // ms, or 2 min, which is four times as long.
    bootstrapHomeNetworkConnectionTimeoutMillis = factory.createFlagRestricted("15", 30000L);
    bootstrapRoamingNetworkConnectionTimeoutMillis = factory.createFlagRestricted("45620998", 120000L);
    // 10000 ms is 10 s.
    downloadInProgressLockWaitingTimeMillis = factory.createFlagRestricted("22", 10000L);
    // Its key is the field's own name rather than a number, unlike most neighbours. Keep that
    // exact string when renaming the field.
    esimTransferTeardownWatchdogTimeoutMillis = factory.createFlagRestricted("esimTransferTeardownWatchdogTimeoutMillis", 30000L);
    // This one is in minutes, not milliseconds: 1440 min is 24 h.
    postSetUpSimNotificationRetryTimerInMin = factory.createFlagRestricted("45704522", 1440L);
    // 300000 ms is 5 min. Compare waitForProfileDownloadTimeoutMillis below, whose default is
    // 180000 ms, or 3 min.
    profileDownloadSessionTimeoutMillis = factory.createFlagRestricted("62", 300000L);
    // 1800000 ms is 30 min, the longest default here that is given in milliseconds.
    provisioningProfileCheckTimeoutMillis = factory.createFlagRestricted("45628338", 1800000L);
    // This is 30000 ms, or 30 s. The wait after a switch, on key "6", gets twice that: 60000 ms.
    waitAfterDisableTimeoutMillis = factory.createFlagRestricted("7", 30000L);
    // Flags that are registered but not kept.
    factory.createFlagRestricted("8", 30000L);
    factory.createFlagRestricted("9", 30000L);
    waitAfterSwitchTimeoutMillis = factory.createFlagRestricted("6", 60000L);
    waitAfterToggleForAbsentAccessRulesTimeoutMillis = factory.createFlagRestricted("17", 30000L);
    // 5000 ms is 5 s. Several waits below share this 5 s default: carrier app ready, GMS API,
    // internal service ready, multi-SIM modem config and the start-transfer session.
    waitCarrierPrivilegeCallbackMillis = factory.createFlagRestricted("45689686", 5000L);
    waitForBootstrapLpaConfigTimeoutMillis = factory.createFlagRestricted("45623270", 10000L);
    // 200000 ms is 3 min 20 s.
    waitForCardManagerResultRetrieverTimeoutMillis = factory.createFlagRestricted("13", 200000L);
    waitForCarrierAppReadyTimeoutMillis = factory.createFlagRestricted("12", 5000L);
    // 40000 ms is 40 s.
    waitForEnablingMultiSimsTimeoutMillis = factory.createFlagRestricted("20", 40000L);
    // 60000 ms is 1 min.
    waitForEuiccFactoryResetTimeoutMillis = factory.createFlagRestricted("21", 60000L);
    // 600000 ms is 10 min.
    waitForGettingEsimProfileTransferActivationCodeTimeoutMillis = factory.createFlagRestricted("49", 600000L);
    waitForGmsApiTimeoutMillis = factory.createFlagRestricted("25", 5000L);
    waitForInternalServiceReadyTimeoutMillis = factory.createFlagRestricted("11", 5000L);
    // 15000 ms is 15 s.
    waitForLoadingEsimProfilesTimeoutMillis = factory.createFlagRestricted("14", 15000L);
    waitForModemConnectionTimeoutMillis = factory.createFlagRestricted("26", 10000L);
    // 180000 ms is 3 min.
    waitForProfileDownloadTimeoutMillis = factory.createFlagRestricted("16", 180000L);
    factory.createFlagRestricted("112", 30000L);
    waitForSettingMultiSimModemConfigTimeoutMillis = factory.createFlagRestricted("19", 5000L);
    waitForSettingUiccApplicationTimeoutMillis = factory.createFlagRestricted("23", 10000L);
    waitForSimAvailableTimeoutMillis = factory.createFlagRestricted("10", 10000L);
    // 30000 ms is 30 s.
    waitForSmdxApiTimeoutMillis = factory.createFlagRestricted("18", 30000L);
    // This flag and the next default to 0, unlike every other timeout here. Their accessors yield
    // 0 unless a value is configured, so any arithmetic a caller does with them should expect 0.
    waitForTransferProfileUxTimeoutMillis = factory.createFlagRestricted("45376912", 0L);
    waitForTransferUlsUxTimeoutMillis = factory.createFlagRestricted("45798728", 0L);
    waitForXosStartTransferSessionTimeoutMillis = factory.createFlagRestricted("45724098", 5000L);
    // 300000 ms is 5 min, far longer than the 5 s carrier-privilege callback wait above.
    waitTelephonyCallbackMillis = factory.createFlagRestricted("45693002", 300000L);
  }

  @Override
  public long bootstrapHomeNetworkConnectionTimeoutMillis() {
    // get() returns a Long that is unboxed on return. Every accessor below follows this pattern,
    // reading its flag at call time rather than keeping the value in this class.
    return bootstrapHomeNetworkConnectionTimeoutMillis.get();
  }

  @Override
  public long bootstrapRoamingNetworkConnectionTimeoutMillis() {
    return bootstrapRoamingNetworkConnectionTimeoutMillis.get();
  }

  @Override
  public long downloadInProgressLockWaitingTimeMillis() {
    return downloadInProgressLockWaitingTimeMillis.get();
  }

  @Override
  public long esimTransferTeardownWatchdogTimeoutMillis() {
    return esimTransferTeardownWatchdogTimeoutMillis.get();
  }

  @Override
  public long postSetUpSimNotificationRetryTimerInMin() {
    // This returns minutes. Multiply by 60000 for milliseconds, so 1440 becomes 86400000.
    return postSetUpSimNotificationRetryTimerInMin.get();
  }

  @Override
  public long profileDownloadSessionTimeoutMillis() {
    return profileDownloadSessionTimeoutMillis.get();
  }

  @Override
  public long provisioningProfileCheckTimeoutMillis() {
    return provisioningProfileCheckTimeoutMillis.get();
  }

  @Override
  public long waitAfterDisableTimeoutMillis() {
    return waitAfterDisableTimeoutMillis.get();
  }

  @Override
  public long waitAfterSwitchTimeoutMillis() {
    return waitAfterSwitchTimeoutMillis.get();
  }

  @Override
  public long waitAfterToggleForAbsentAccessRulesTimeoutMillis() {
    return waitAfterToggleForAbsentAccessRulesTimeoutMillis.get();
  }

  @Override
  public long waitCarrierPrivilegeCallbackMillis() {
    return waitCarrierPrivilegeCallbackMillis.get();
  }

  @Override
  public long waitForBootstrapLpaConfigTimeoutMillis() {
    return waitForBootstrapLpaConfigTimeoutMillis.get();
  }

  @Override
  public long waitForCardManagerResultRetrieverTimeoutMillis() {
    return waitForCardManagerResultRetrieverTimeoutMillis.get();
  }

  @Override
  public long waitForCarrierAppReadyTimeoutMillis() {
    return waitForCarrierAppReadyTimeoutMillis.get();
  }

  @Override
  public long waitForEnablingMultiSimsTimeoutMillis() {
    return waitForEnablingMultiSimsTimeoutMillis.get();
  }

  @Override
  public long waitForEuiccFactoryResetTimeoutMillis() {
    return waitForEuiccFactoryResetTimeoutMillis.get();
  }

  @Override
  public long waitForGettingEsimProfileTransferActivationCodeTimeoutMillis() {
    return waitForGettingEsimProfileTransferActivationCodeTimeoutMillis.get();
  }

  @Override
  public long waitForGmsApiTimeoutMillis() {
    return waitForGmsApiTimeoutMillis.get();
  }

  @Override
  public long waitForInternalServiceReadyTimeoutMillis() {
    return waitForInternalServiceReadyTimeoutMillis.get();
  }

  @Override
  public long waitForLoadingEsimProfilesTimeoutMillis() {
    return waitForLoadingEsimProfilesTimeoutMillis.get();
  }

  @Override
  public long waitForModemConnectionTimeoutMillis() {
    return waitForModemConnectionTimeoutMillis.get();
  }

  @Override
  public long waitForProfileDownloadTimeoutMillis() {
    return waitForProfileDownloadTimeoutMillis.get();
  }

  @Override
  public long waitForSettingMultiSimModemConfigTimeoutMillis() {
    return waitForSettingMultiSimModemConfigTimeoutMillis.get();
  }

  @Override
  public long waitForSettingUiccApplicationTimeoutMillis() {
    return waitForSettingUiccApplicationTimeoutMillis.get();
  }

  @Override
  public long waitForSimAvailableTimeoutMillis() {
    return waitForSimAvailableTimeoutMillis.get();
  }

  @Override
  public long waitForSmdxApiTimeoutMillis() {
    return waitForSmdxApiTimeoutMillis.get();
  }

  @Override
  public long waitForTransferProfileUxTimeoutMillis() {
    // This returns 0 by default, as set at registration above.
    return waitForTransferProfileUxTimeoutMillis.get();
  }

  @Override
  public long waitForTransferUlsUxTimeoutMillis() {
    return waitForTransferUlsUxTimeoutMillis.get();
  }

  @Override
  public long waitForXosStartTransferSessionTimeoutMillis() {
    return waitForXosStartTransferSessionTimeoutMillis.get();
  }

  @Override
  public long waitTelephonyCallbackMillis() {
    return waitTelephonyCallbackMillis.get();
  }
}
