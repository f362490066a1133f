/*
 * Declares one accessor, which returns the transfer carrier info list as a Carriers value.
 */
package googledata.experiments.mobile.euicc.features;

import googledata.experiments.mobile.euicc.proto.Carriers;

public interface EsimTransferCarrierInfoListFlags {
  Carriers transferCarrierInfoList();
}
