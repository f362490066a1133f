/*
 * Exposes one accessor that returns the transfer carrier list flag as a typed proto.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;

public interface EsimTransferSupportedCarrierListFlags {
  public abstract TransferCarrierList transferCarrierList();
}
