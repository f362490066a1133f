/*
 * Serves EsimOtaFlags from flags registered once, in a static block, with a factory bound to the
 * content provider URI for the package com.google.android.euicc. Each createFlagRestricted call
 * pairs a flag name with a default whose type decides what get() returns, and each getter casts
 * that result back to Boolean, Long or String. The handles are static, so every instance reads the
 * same flags, and creating more instances registers nothing new.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimOtaFlagsImpl implements EsimOtaFlags {
  /**
   * Flag handles, one per getter. Each is assigned once in the static block and is read through
   * get() on every call rather than cached in this class.
   */
  private static final PhenotypeFlag disableOtaUpdates;
  private static final PhenotypeFlag euiccItlAid;
  private static final PhenotypeFlag otaAwaitTimeoutMillis;
  private static final PhenotypeFlag otaClassName;
  private static final PhenotypeFlag otaDeadlineMillis;
  private static final PhenotypeFlag otaPackageName;
  private static final PhenotypeFlag performPreActivationOtaUpdate;
  private static final PhenotypeFlag preActivationOtaImage1;
  private static final PhenotypeFlag preActivationOtaImage2;
  private static final PhenotypeFlag preActivationOtaMaxRetryCount;
  private static final PhenotypeFlag preActivationOtaSystemSecurityPatchRequiredVersion;
  private static final PhenotypeFlag requiredOsVersionForPreActivationOta;
  private static final PhenotypeFlag setSimPowerStateDeadlineMillis;
  private static final PhenotypeFlag supportOtaStatusCheckInDownloadFlow;
  private static final PhenotypeFlag supportSendingEsimOperationStatusBroadcast;
  private static final PhenotypeFlag uncertifiedBinaryVersion;

  static {
    // Builds the factory from the provider URI plus three builder options, and every flag created
    // from it below is made under those settings. The other Impl classes here build the identical
    // chain.
    final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // Defaults to true. The Boolean default matches the cast in disableOtaUpdates().
    disableOtaUpdates = factory.createFlagRestricted("45732880", true);
    factory.createFlagRestricted("84", "/system/priv-app/EuiccGoogle/esim-full-v0.img");
    factory.createFlagRestricted("85", "/system/priv-app/EuiccGoogle/esim-full-v1.img");
    factory.createFlagRestricted("82", "/system/priv-app/EuiccGoogle/esim-v0.img");
    factory.createFlagRestricted("83", "/system/priv-app/EuiccGoogle/esim-v1.img");
    euiccItlAid = factory.createFlagRestricted("89", "D2760001180002FF34100089C0026E01");
    factory.createFlagRestricted("86", true);
    factory.createFlagRestricted("77", "00010000");
    factory.createFlagRestricted("88", "00000001");
    factory.createFlagRestricted("87", "00010000,00000000");
    // Timeouts are in milliseconds with long defaults: 20000 here is 20 seconds, and
    // otaDeadlineMillis below defaults to 600000, which is ten minutes. The getters cast get() to
    // Long, so these defaults must stay longs.
    otaAwaitTimeoutMillis = factory.createFlagRestricted("45786291", 20000L);
    otaClassName = factory.createFlagRestricted("73", "com.google.euiccpixel.receiver.StartOtaReceiver");
    otaDeadlineMillis = factory.createFlagRestricted("74", 600000L);
    factory.createFlagRestricted("69", 3L);
    otaPackageName = factory.createFlagRestricted("72", "com.google.euiccpixel");
    // Pre-activation OTA defaults to off. The image paths, retry count and version values that
    // follow are read through their own getters, independent of this switch.
    performPreActivationOtaUpdate = factory.createFlagRestricted("78", false);
    preActivationOtaImage1 = factory.createFlagRestricted("80", "/product/priv-app/EuiccGoogle/esim-a1.img");
    preActivationOtaImage2 = factory.createFlagRestricted("81", "/product/priv-app/EuiccGoogle/esim-a2.img");
    // The retry limit defaults to 2 and is returned as a long, so an int counter compared against
    // it is widened, not truncated.
    preActivationOtaMaxRetryCount = factory.createFlagRestricted("70", 2L);
    preActivationOtaSystemSecurityPatchRequiredVersion = factory.createFlagRestricted("75", 20191105L);
    requiredOsVersionForPreActivationOta = factory.createFlagRestricted("79", "00020004");
    // Defaults to 10000 ms, which is 10 seconds.
    setSimPowerStateDeadlineMillis = factory.createFlagRestricted("71", 10000L);
    // This status-check switch and the broadcast switch on the next line both default to false.
    supportOtaStatusCheckInDownloadFlow = factory.createFlagRestricted("45786292", false);
    supportSendingEsimOperationStatusBroadcast = factory.createFlagRestricted("45786441", false);
    uncertifiedBinaryVersion = factory.createFlagRestricted("76", "00020004FFFF");
  }

  @Override
  public final boolean disableOtaUpdates() {
    // Unboxes the Boolean from get(). A non-Boolean value would throw ClassCastException, and a
    // null would throw NullPointerException on unboxing.
    return ((Boolean) disableOtaUpdates.get()).booleanValue();
  }

  @Override
  public final String euiccItlAid() {
    // String flags are returned exactly as get() gives them after the cast, with no trimming or
    // parsing.
    return (String) euiccItlAid.get();
  }

  @Override
  public final long otaAwaitTimeoutMillis() {
    // Follows the same unboxing pattern as the boolean getters, but through Long, and the other
    // long getters below follow it too.
    return ((Long) otaAwaitTimeoutMillis.get()).longValue();
  }

  @Override
  public final String otaClassName() {
    return (String) otaClassName.get();
  }

  @Override
  public final long otaDeadlineMillis() {
    return ((Long) otaDeadlineMillis.get()).longValue();
  }

  @Override
  public final String otaPackageName() {
    return (String) otaPackageName.get();
  }

  @Override
  public final boolean performPreActivationOtaUpdate() {
    return ((Boolean) performPreActivationOtaUpdate.get()).booleanValue();
  }

  @Override
  public final String preActivationOtaImage1() {
    return (String) preActivationOtaImage1.get();
  }

  @Override
  public final String preActivationOtaImage2() {
    return (String) preActivationOtaImage2.get();
  }

  @Override
  public final long preActivationOtaMaxRetryCount() {
    return ((Long) preActivationOtaMaxRetryCount.get()).longValue();
  }

  @Override
  public final long preActivationOtaSystemSecurityPatchRequiredVersion() {
    return ((Long) preActivationOtaSystemSecurityPatchRequiredVersion.get()).longValue();
  }

  @Override
  public final String requiredOsVersionForPreActivationOta() {
    return (String) requiredOsVersionForPreActivationOta.get();
  }

  @Override
  public final long setSimPowerStateDeadlineMillis() {
    return ((Long) setSimPowerStateDeadlineMillis.get()).longValue();
  }

  @Override
  public final boolean supportOtaStatusCheckInDownloadFlow() {
    return ((Boolean) supportOtaStatusCheckInDownloadFlow.get()).booleanValue();
  }

  @Override
  public final boolean supportSendingEsimOperationStatusBroadcast() {
    return ((Boolean) supportSendingEsimOperationStatusBroadcast.get()).booleanValue();
  }

  @Override
  public final String uncertifiedBinaryVersion() {
    return (String) uncertifiedBinaryVersion.get();
  }
}
