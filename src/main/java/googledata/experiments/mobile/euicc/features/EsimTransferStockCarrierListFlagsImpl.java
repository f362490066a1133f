/*
 * The stock transfer carrier list is backed by one static PhenotypeFlag<TransferCarrierList>. It
 * is registered once, at class load, with the package's shared factory chain. The accessor returns
 * its value on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTransferStockCarrierListFlagsImpl implements EsimTransferStockCarrierListFlags {
  private static final PhenotypeFlag<TransferCarrierList> transferStockCarrierList;

  static {
    PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // This uses a different key and converter argument from the non-stock list, but the same
    // default string.
    transferStockCarrierList = factory.createFlagRestricted("45703951", new FlagBytesConverter(13), "CgA");
  }

  @Override
  public TransferCarrierList transferStockCarrierList() {
    return transferStockCarrierList.get();
  }
}
