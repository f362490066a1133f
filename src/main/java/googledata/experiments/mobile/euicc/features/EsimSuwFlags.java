package googledata.experiments.mobile.euicc.features;

/**
 * One boolean switch and two timeouts in milliseconds.
 */
public interface EsimSuwFlags {
  boolean enableAndNotifyCarrierAppOnError();

  long waitActivationCodeTimeoutMillis();

  long webPortalPageLoadTimeoutMillis();

  /** Not served by this version's flag set: off unless an implementation says otherwise. */
  default boolean enableEsimTransferInNonQsFlow() { return false; }
}
