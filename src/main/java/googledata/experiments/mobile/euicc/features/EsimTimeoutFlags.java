/*
 * Lists the timeout and wait values, mostly in milliseconds, that the eSIM code reads from
 * experiment flags. EsimTimeoutFlagsImpl backs every method with one flag, and EsimTimeout hands
 * out the shared implementation. Values come back as plain long numbers, so the unit lives only in
 * each name.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimTimeoutFlags {
  long bootstrapHomeNetworkConnectionTimeoutMillis();

  long bootstrapRoamingNetworkConnectionTimeoutMillis();

  long downloadInProgressLockWaitingTimeMillis();

  long esimTransferTeardownWatchdogTimeoutMillis();

  /**
   * This is the one value in minutes rather than milliseconds, so convert it before mixing it with
   * the others. Its default of 1440 is 86,400,000 ms.
   */
  long postSetUpSimNotificationRetryTimerInMin();

  long profileDownloadSessionTimeoutMillis();

  long provisioningProfileCheckTimeoutMillis();

  long waitAfterDisableTimeoutMillis();

  long waitAfterSwitchTimeoutMillis();

  long waitAfterToggleForAbsentAccessRulesTimeoutMillis();

  long waitCarrierPrivilegeCallbackMillis();

  long waitForBootstrapLpaConfigTimeoutMillis();

  long waitForCardManagerResultRetrieverTimeoutMillis();

  long waitForCarrierAppReadyTimeoutMillis();

  long waitForEnablingMultiSimsTimeoutMillis();

  long waitForEuiccFactoryResetTimeoutMillis();

  long waitForGettingEsimProfileTransferActivationCodeTimeoutMillis();

  long waitForGmsApiTimeoutMillis();

  long waitForInternalServiceReadyTimeoutMillis();
  
  long waitForLoadingEsimProfilesTimeoutMillis();

  long waitForModemConnectionTimeoutMillis();

  long waitForProfileDownloadTimeoutMillis();

  long waitForSettingMultiSimModemConfigTimeoutMillis();

  long waitForSettingUiccApplicationTimeoutMillis();

  long waitForSimAvailableTimeoutMillis();

  long waitForSmdxApiTimeoutMillis();

  long waitForTransferProfileUxTimeoutMillis();

  long waitForTransferUlsUxTimeoutMillis();

  long waitForXosStartTransferSessionTimeoutMillis();

  long waitTelephonyCallbackMillis();
}
