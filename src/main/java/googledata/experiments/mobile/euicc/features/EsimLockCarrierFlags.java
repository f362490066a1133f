package googledata.experiments.mobile.euicc.features;

/** An interface for code relating to flags for feature: EsimLockCarrier. */
public interface EsimLockCarrierFlags {
  /**
   * Returns the lock-carrier list parsed from flag "45530997".
   */
  googledata.experiments.mobile.euicc.proto.LockCarriers lockCarriers();
}
