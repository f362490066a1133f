// Stand-in for Play services' ApiCallRunner.FeatureRunner: a call runner that names the features
// the connected service must offer.
package com.google.android.gms.common.api.internal;

public abstract class ApiCallRunner$FeatureRunner extends ApiCallRunner {
    public ApiCallRunner$FeatureRunner(int type) {
        super(type);
    }

    public abstract com.google.android.gms.common.Feature[] getRequiredFeatures(GoogleApiManager$ClientConnection connection);

    public abstract boolean shouldAutoResolveMissingFeatures(GoogleApiManager$ClientConnection connection);
}
