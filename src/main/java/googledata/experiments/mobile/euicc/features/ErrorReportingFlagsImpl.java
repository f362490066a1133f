/*
 * Backs ErrorReportingFlags with four boolean Phenotype flags registered once in the static
 * initializer, under the package "com.google.android.euicc", from one factory with shared options.
 * Each accessor calls get() and unboxes the Boolean on every call, so nothing is cached here, and
 * all instances share the static flags.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ErrorReportingFlagsImpl implements ErrorReportingFlags {
    private static final PhenotypeFlag<Boolean> reportAnomalyEsimDownloadFailure;
    private static final PhenotypeFlag<Boolean> reportAnomalyEsimTransferFailure;
    private static final PhenotypeFlag<Boolean> shouldEncodeNewErrorCode;
    private static final PhenotypeFlag<Boolean> showDetailedErrorMessage;

    static {
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
        reportAnomalyEsimDownloadFailure = factory.createFlagRestricted("45662485", false);
        reportAnomalyEsimTransferFailure = factory.createFlagRestricted("45669324", false);
        // Defaults to true, unlike the other three, which default to false, so without an override
        // this one reads true.
        shouldEncodeNewErrorCode = factory.createFlagRestricted("2", true);
        showDetailedErrorMessage = factory.createFlagRestricted("45532124", false);
    }

    @Override
    public final boolean reportAnomalyEsimDownloadFailure() {
        return reportAnomalyEsimDownloadFailure.get().booleanValue();
    }

    @Override
    public final boolean reportAnomalyEsimTransferFailure() {
        return reportAnomalyEsimTransferFailure.get().booleanValue();
    }

    @Override
    public final boolean shouldEncodeNewErrorCode() {
        return shouldEncodeNewErrorCode.get().booleanValue();
    }

    @Override
    public final boolean showDetailedErrorMessage() {
        return showDetailedErrorMessage.get().booleanValue();
    }
}
