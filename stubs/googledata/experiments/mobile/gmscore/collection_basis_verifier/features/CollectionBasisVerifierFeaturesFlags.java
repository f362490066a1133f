// Stand-in for the generated flag interface of the consent verifier's features.
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

public interface CollectionBasisVerifierFeaturesFlags {
  boolean enableCbvV2();

  boolean enableLogSampling();

  boolean enableLogging();

  boolean enableLoggingFieldNotAnnotated();

  boolean enableLoggingUcNeverCollect();

  boolean enableUseProtoDataStore();

  long failureLogCooldownPeriodMs();

  double logSamplingRate();

  long maxStackTraceSize();
}
