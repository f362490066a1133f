// Stand-in for Play services' ApiFeatureRequest: the features a module install asks for.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.Feature;
import java.util.List;

/**
 * A plain class in this stub, whereas in Play services this request is a SafeParcelable.
 */
public final class ApiFeatureRequest {
    public final List<Feature> apiFeatures;

    public final boolean alwaysTreatAsUnavailable;
    public final String callingPackage;
    public final String attributionTag;

    public ApiFeatureRequest(List<Feature> apiFeatures) {
        this(apiFeatures, false, null, null);
    }

    public ApiFeatureRequest(List<Feature> apiFeatures, boolean alwaysTreatAsUnavailable, String callingPackage, String attributionTag) {
        this.apiFeatures = apiFeatures;
        this.alwaysTreatAsUnavailable = alwaysTreatAsUnavailable;
        this.callingPackage = callingPackage;
        this.attributionTag = attributionTag;
    }
}
