package googledata.experiments.mobile.euicc.features;

/** An interface for code relating to flags for feature: EsimDistributionCarrierList. */
public interface EsimDistributionCarrierListFlags {
  /**
   * Returns the carrier list parsed from flag "65".
   */
  com.google.android.euicc.proto.DistributionCarrierList distributionCarrierList();
}
