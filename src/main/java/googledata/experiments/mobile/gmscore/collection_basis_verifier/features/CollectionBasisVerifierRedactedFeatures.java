/*
 * Keeps one DataCollectionDefaultChange inside a private singleton supplier, reachable only
 * through INSTANCE.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.firebase.DataCollectionDefaultChange;

public final class CollectionBasisVerifierRedactedFeatures implements Supplier {
    private static final CollectionBasisVerifierRedactedFeatures INSTANCE = new CollectionBasisVerifierRedactedFeatures();
    /**
     * get reads the instance field after a cast rather than calling the supplier's own get, so
     * this must stay a Suppliers$SupplierOfInstance.
     */
    private final Supplier supplier = BatteryMetricService.ofInstance(new DataCollectionDefaultChange());

    public static void compiled$ar$ds() {
        // The result is discarded; the call only makes sure the class and its supplier are
        // initialized.
        INSTANCE.get();
    }

    @Override
    public final DataCollectionDefaultChange get() {
        return (DataCollectionDefaultChange) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
