// Stand-in for androidx.appfunctions' AppFunctionMetadata: a function of a package, with its parameters,
// response and shared data types.
package androidx.appfunctions.metadata;

import java.util.List;

public final class AppFunctionMetadata {
    private final String id;
    private final String packageName;
    private final List<AppFunctionParameterMetadata> parameters;
    private final AppFunctionResponseMetadata response;
    private final AppFunctionComponentsMetadata components;

    public AppFunctionMetadata(String id, String packageName, List<AppFunctionParameterMetadata> parameters,
            AppFunctionResponseMetadata response, AppFunctionComponentsMetadata components) {
        this.id = id;
        this.packageName = packageName;
        this.parameters = parameters;
        this.response = response;
        this.components = components;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<AppFunctionParameterMetadata> getParameters() {
        return parameters;
    }

    public AppFunctionResponseMetadata getResponse() {
        return response;
    }

    public AppFunctionComponentsMetadata getComponents() {
        return components;
    }
}
