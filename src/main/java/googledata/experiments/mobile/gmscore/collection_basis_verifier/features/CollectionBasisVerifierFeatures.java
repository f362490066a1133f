/*
 * Exposes the enableCbvV2 flag through one process-wide instance, which reads it from a wrapped
 * CollectionBasisVerifierFeaturesFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class CollectionBasisVerifierFeatures implements Supplier {
    public static final CollectionBasisVerifierFeatures INSTANCE = new CollectionBasisVerifierFeatures();
    /**
     * get casts this field to Suppliers$SupplierOfInstance and reads its instance field directly,
     * so the supplier must stay that kind or get throws ClassCastException.
     */
    private final Supplier supplier = BatteryMetricService.ofInstance(new CollectionBasisVerifierFeaturesFlagsImpl());

    /**
     * The static call delegates through INSTANCE.
     */
    public static boolean enableCbvV2() {
        return INSTANCE.get().enableCbvV2();
    }

    @Override
    public final CollectionBasisVerifierFeaturesFlags get() {
        return (CollectionBasisVerifierFeaturesFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
