// Stand-in for the generated flags of GMS core's eSIM transfer features, read from the Phenotype
// configuration of com.google.android.gms.esim.
package googledata.experiments.mobile.gmscore.esim.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTransferFlagsImpl implements EsimTransferFlags {
  private static final PhenotypeFlag<Boolean> enforceNonNullFields =
      new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.esim"))
          .skipGservices()
          .disableBypassPhenotypeForDebug()
          .enableAutoSubpackage()
          .createFlagRestricted("EsimTransfer__enforce_non_null_fields", false);

  @Override
  public boolean enforceNonNullFields() {
    return enforceNonNullFields.get();
  }
}
