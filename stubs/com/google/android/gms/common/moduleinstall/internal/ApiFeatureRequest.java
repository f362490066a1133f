// Stand-in for Play services' ApiFeatureRequest: the features a module install asks for.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.Feature;
import java.util.List;

public final class ApiFeatureRequest {
    public final List<Feature> apiFeatures;

    public ApiFeatureRequest(List<Feature> apiFeatures) {
        this.apiFeatures = apiFeatures;
    }
}
