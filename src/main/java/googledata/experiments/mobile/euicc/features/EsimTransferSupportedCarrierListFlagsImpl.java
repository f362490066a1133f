/*
 * Backs the transfer carrier list accessor with one static Phenotype flag on the euicc content
 * provider. Converter 14 turns the stored bytes into a TransferCarrierList, and the flag is read
 * again on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTransferSupportedCarrierListFlagsImpl implements EsimTransferSupportedCarrierListFlags {
  /**
   * Built once when the class initializes and shared by every instance, so all callers see the
   * same flag state.
   */
  private static final PhenotypeFlag transferCarrierList = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("45623982", new FlagBytesConverter(14), "CgA");

    public final TransferCarrierList transferCarrierList() {
        // get() is untyped, so this cast throws ClassCastException if the converter ever yields
        // another type.
        return (TransferCarrierList) transferCarrierList.get();
    }
}
