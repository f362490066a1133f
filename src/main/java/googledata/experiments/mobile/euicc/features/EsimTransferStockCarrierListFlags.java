/*
 * Declares one accessor, which returns the stock transfer carrier list.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;

public interface EsimTransferStockCarrierListFlags {
  TransferCarrierList transferStockCarrierList();
}
