// Stand-in for Play services' InternalModuleInstallClient: asks Play services about optional
// modules. Without Play services its calls fail like every GoogleApi call (see GoogleApi).
package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class InternalModuleInstallClient extends GoogleApi {
    public InternalModuleInstallClient(Context context) {
        super(context, "ModuleInstall.API", Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /** The distinct features of the given APIs, in the order first named. */
    public static ApiFeatureRequest getApiFeatureRequest$ar$ds(OptionalModuleApi... apis) {
        Set<Feature> features = new LinkedHashSet<>();
        for (OptionalModuleApi api : apis) {
            for (Feature feature : api.getOptionalFeatures()) {
                features.add(feature);
            }
        }
        return new ApiFeatureRequest(new ArrayList<>(features));
    }

    public static ApiFeatureRequest getApiFeatureRequest(OptionalModuleApi[] apis) {
        return getApiFeatureRequest$ar$ds(apis);
    }

    /** Asks Play services to install the modules when it suits; fails like every call here. */
    public Task deferredInstall(ApiFeatureRequest request) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (client, source) -> {};
        return doWrite(builder.build());
    }

    public Task areModulesAvailable(OptionalModuleApi... apis) {
        ApiFeatureRequest request = getApiFeatureRequest$ar$ds(apis);
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (client, source) -> {};
        builder.methodKey = 27301;
        return request.apiFeatures.isEmpty() ? com.google.android.gms.tasks.Tasks.forResult(null) : doRead(builder.build());
    }
}
