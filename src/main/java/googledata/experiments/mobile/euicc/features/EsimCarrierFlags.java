/*
 * Declares the carrier-set setting, returned as a Carriers message.
 */
package googledata.experiments.mobile.euicc.features;

import googledata.experiments.mobile.euicc.proto.Carriers;

public interface EsimCarrierFlags {
  Carriers carriers();
}
