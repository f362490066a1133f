// Stand-in for the generated flags of the consent verifier's features, read from the Phenotype
// configuration of com.google.android.libraries.consentverifier.
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class CollectionBasisVerifierFeaturesFlagsImpl implements CollectionBasisVerifierFeaturesFlags {
  private static final PhenotypeFlag$Factory FACTORY =
      new PhenotypeFlag$Factory(
              PhenotypeConstants.getContentProviderUri("com.google.android.libraries.consentverifier"))
          .skipGservices()
          .disableBypassPhenotypeForDebug()
          .enableAutoSubpackage();
  private static final String PREFIX = "CollectionBasisVerifierFeatures__";

  private static final PhenotypeFlag<Boolean> enableCbvV2 =
      FACTORY.createFlagRestricted(PREFIX + "enable_cbv_v2", false);
  private static final PhenotypeFlag<Boolean> enableLogSampling =
      FACTORY.createFlagRestricted(PREFIX + "enable_log_sampling", false);
  private static final PhenotypeFlag<Boolean> enableLogging =
      FACTORY.createFlagRestricted(PREFIX + "enable_logging", false);
  private static final PhenotypeFlag<Boolean> enableLoggingFieldNotAnnotated =
      FACTORY.createFlagRestricted(PREFIX + "enable_logging_field_not_annotated", false);
  private static final PhenotypeFlag<Boolean> enableLoggingUcNeverCollect =
      FACTORY.createFlagRestricted(PREFIX + "enable_logging_uc_never_collect", false);
  private static final PhenotypeFlag<Boolean> enableUseProtoDataStore =
      FACTORY.createFlagRestricted(PREFIX + "enable_use_proto_data_store", false);
  private static final PhenotypeFlag<Long> failureLogCooldownPeriodMs =
      FACTORY.createFlagRestricted(PREFIX + "failure_log_cooldown_period_ms", 86_400_000L);
  private static final PhenotypeFlag<Double> logSamplingRate =
      FACTORY.createFlagRestricted(PREFIX + "log_sampling_rate", 1.0);
  /** Negative: stack traces are kept whole. */
  private static final PhenotypeFlag<Long> maxStackTraceSize =
      FACTORY.createFlagRestricted(PREFIX + "max_stack_trace_size", -1L);

  @Override
  public boolean enableCbvV2() {
    return enableCbvV2.get();
  }

  @Override
  public boolean enableLogSampling() {
    return enableLogSampling.get();
  }

  @Override
  public boolean enableLogging() {
    return enableLogging.get();
  }

  @Override
  public boolean enableLoggingFieldNotAnnotated() {
    return enableLoggingFieldNotAnnotated.get();
  }

  @Override
  public boolean enableLoggingUcNeverCollect() {
    return enableLoggingUcNeverCollect.get();
  }

  @Override
  public boolean enableUseProtoDataStore() {
    return enableUseProtoDataStore.get();
  }

  @Override
  public long failureLogCooldownPeriodMs() {
    return failureLogCooldownPeriodMs.get();
  }

  @Override
  public double logSamplingRate() {
    return logSamplingRate.get();
  }

  @Override
  public long maxStackTraceSize() {
    return maxStackTraceSize.get();
  }
}
