/*
 * The transfer carrier list is backed by one static PhenotypeFlag<TransferCarrierList>. It is
 * registered once, at class load, through the same factory chain as the other flag classes here.
 * The accessor returns the flag's value on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTransferCarrierListFlagsImpl implements EsimTransferCarrierListFlags {
  private static final PhenotypeFlag<TransferCarrierList> transferCarrierList;

  static {
    PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // The converter object supplies TransferCarrierList values for this flag. The last argument is
    // the default as a string, the same one the stock carrier list uses.
    transferCarrierList = factory.createFlagRestricted("45412488", new FlagBytesConverter(12), "CgA");
  }

  @Override
  public TransferCarrierList transferCarrierList() {
    return transferCarrierList.get();
  }
}
