/*
 * Declares the single carrier-app allowlist setting, returned as a CarrierApps message.
 */
package googledata.experiments.mobile.euicc.features;

import googledata.experiments.mobile.euicc.proto.CarrierApps;

public interface EsimCarrierAppFlags {
  CarrierApps carrierAppAllowedList();
}
