// Stand-in for ML Kit's OptionalModuleUtils lambda: an OptionalModuleApi for a given set of features.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalModuleUtils$$ExternalSyntheticLambda0 implements OptionalModuleApi {
    private final Feature[] features;
    private final int kind;

    public OptionalModuleUtils$$ExternalSyntheticLambda0(Feature[] features, int kind) {
        this.features = features;
        this.kind = kind;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return features;
    }
}
