/*
 * Builds collection-basis descriptors for the system health metric. Each instance hands the base
 * class the chosen feature's hash, a fixed second integer and the raw resource id. getInstance is
 * shorthand for the DEFAULT feature.
 */
package logs.proto.wireless.performance.mobile;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class SystemHealthMetricCollectionBasisHelper$SystemHealthMetric extends BaseProtoCollectionBasis {
    private SystemHealthMetricCollectionBasisHelper$SystemHealthMetric(SystemHealthMetricCollectionBasisHelper$Features features) {
        // Only the first argument varies with the feature; the middle constant and the resource id
        // are the same for every instance.
        super(features.getFeatureHash(), 2065731759, R$raw.logs_proto_wireless_performance_mobile_system_health_metric_collection_basis_library);
    }

    /**
     * Each call constructs a new instance; nothing is cached, so getInstance also returns a fresh
     * object every time.
     */
    public static SystemHealthMetricCollectionBasisHelper$SystemHealthMetric forFeature(SystemHealthMetricCollectionBasisHelper$Features features) {
        return new SystemHealthMetricCollectionBasisHelper$SystemHealthMetric(features);
    }

    public static SystemHealthMetricCollectionBasisHelper$SystemHealthMetric getInstance() {
        return forFeature(SystemHealthMetricCollectionBasisHelper$Features.DEFAULT);
    }
}
