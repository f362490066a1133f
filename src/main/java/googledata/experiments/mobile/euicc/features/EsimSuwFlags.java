package googledata.experiments.mobile.euicc.features;

/**
 * One boolean switch and two timeouts in milliseconds.
 */
public interface EsimSuwFlags {
  boolean enableAndNotifyCarrierAppOnError();

  long waitActivationCodeTimeoutMillis();

  long webPortalPageLoadTimeoutMillis();
}
