/*
 * Lists the features that a collection basis can be built for, each with a fixed integer hash;
 * DEFAULT is the only one.
 */
package logs.proto.wireless.performance.mobile;

public enum SystemHealthMetricCollectionBasisHelper$Features {
    DEFAULT(-2032180703);
    
    private final int featureHash;

    SystemHealthMetricCollectionBasisHelper$Features(int featureHash) {
        this.featureHash = featureHash;
    }

    int getFeatureHash() {
        return this.featureHash;
    }
}
