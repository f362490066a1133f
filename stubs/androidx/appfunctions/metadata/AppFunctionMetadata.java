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

    private final boolean isEnabled;
    private final String description;

    public AppFunctionMetadata(String id, String packageName, List<AppFunctionParameterMetadata> parameters,
            AppFunctionResponseMetadata response, AppFunctionComponentsMetadata components) {
        this(id, packageName, parameters, response, components, true, "");
    }

    /**
     * A function by its name, with the shared types of its package. The schema it implements, if any,
     * is named by schemaName and schemaCategory; null for a function of the app's own.
     */
    public AppFunctionMetadata(AppFunctionName name, String schemaName, List<AppFunctionParameterMetadata> parameters,
            AppFunctionResponseMetadata response, AppFunctionPackageMetadata packageMetadata, boolean isEnabled,
            String description, String schemaCategory) {
        this(name.getFunctionIdentifier(), name.getPackageName(), parameters, response,
                packageMetadata.getComponents(), isEnabled, description);
    }

    private AppFunctionMetadata(String id, String packageName, List<AppFunctionParameterMetadata> parameters,
            AppFunctionResponseMetadata response, AppFunctionComponentsMetadata components, boolean isEnabled,
            String description) {
        this.id = id;
        this.packageName = packageName;
        this.parameters = parameters;
        this.response = response;
        this.components = components;
        this.isEnabled = isEnabled;
        this.description = description;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getDescription() {
        return description;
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
