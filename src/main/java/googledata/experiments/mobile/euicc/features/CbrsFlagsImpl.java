/*
 * Backs CbrsFlags with four Phenotype flags that the static initializer registers once, under the
 * package "com.google.android.euicc", when the class loads. The fields are static, so every
 * instance reads the same flags, and each accessor calls get() on every call instead of keeping a
 * copy.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfigs;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class CbrsFlagsImpl implements CbrsFlags {
    private static final PhenotypeFlag<CbrsCarrierConfigs> carrierConfigs;
    private static final PhenotypeFlag<Boolean> enabled;
    private static final PhenotypeFlag<Long> maintenanceIntervalMinutes;
    private static final PhenotypeFlag<TypedFeatures$Int32ListParam> msoCarrierIds;

    static {
        // A single factory is configured before any flag is created, so all four flags share its
        // content-provider URI and options.
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
        // The default is an encoded string passed through FlagBytesConverter(1); msoCarrierIds
        // below uses FlagBytesConverter(0) with an empty default.
        carrierConfigs = factory.createFlagRestricted("45664667", new FlagBytesConverter(1), "CjUI8A8SMAogaHR0cHM6Ly9lY3MueG0uY29tY2FzdC5jb20vdHM0My8QPBoEPHjwASIEd2xhbgpNCM4QEkgKKGh0dHBzOi8vYW5kcm9pZC5lc2VydmVyLmNtLnNwZWN0cnVtLm5ldC8QPBoEPHjwASIEd2xhbioOcHJpdmF0ZU5ldHdvcms");
        enabled = factory.createFlagRestricted("45660541", false);
        // The default of 1440 minutes is 24 times 60, one day.
        maintenanceIntervalMinutes = factory.createFlagRestricted("45677363", 1440L);
        msoCarrierIds = factory.createFlagRestricted("msoCarrierIds", new FlagBytesConverter(0), "");
    }

    @Override
    public final CbrsCarrierConfigs carrierConfigs() {
        return carrierConfigs.get();
    }

    @Override
    public final boolean enabled() {
        return enabled.get().booleanValue();
    }

    @Override
    public final long maintenanceIntervalMinutes() {
        return maintenanceIntervalMinutes.get().longValue();
    }

    @Override
    public final TypedFeatures$Int32ListParam msoCarrierIds() {
        return msoCarrierIds.get();
    }
}
