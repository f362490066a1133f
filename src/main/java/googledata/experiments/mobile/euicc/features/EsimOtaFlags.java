/*
 * Declares the eSIM OTA settings the program reads: switches, millisecond timeouts, retry and
 * version limits, image paths and receiver names, each returned as a boolean, long or String.
 * EsimOtaFlagsImpl answers each one from a flag.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimOtaFlags {
  boolean disableOtaUpdates();

  String euiccItlAid();

  long otaAwaitTimeoutMillis();

  String otaClassName();

  long otaDeadlineMillis();

  String otaPackageName();

  boolean performPreActivationOtaUpdate();

  String preActivationOtaImage1();

  String preActivationOtaImage2();

  long preActivationOtaMaxRetryCount();

  long preActivationOtaSystemSecurityPatchRequiredVersion();

  String requiredOsVersionForPreActivationOta();

  long setSimPowerStateDeadlineMillis();

  boolean supportOtaStatusCheckInDownloadFlow();

  boolean supportSendingEsimOperationStatusBroadcast();

  String uncertifiedBinaryVersion();
}
