/*
 * Declares one accessor, which returns the transfer carrier list as a TransferCarrierList.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;

public interface EsimTransferCarrierListFlags {
  TransferCarrierList transferCarrierList();
}
