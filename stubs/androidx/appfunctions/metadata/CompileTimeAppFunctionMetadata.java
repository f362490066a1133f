// Stand-in for androidx.appfunctions' CompileTimeAppFunctionMetadata: a function's id, parameters and
// response as the generated inventory lists them.
package androidx.appfunctions.metadata;

import java.util.List;

public final class CompileTimeAppFunctionMetadata {
    private final String id;
    private final List<AppFunctionParameterMetadata> parameters;
    private final AppFunctionResponseMetadata response;
    private final AppFunctionComponentsMetadata components;

    public CompileTimeAppFunctionMetadata(
            String id, List<AppFunctionParameterMetadata> parameters, AppFunctionResponseMetadata response) {
        this(id, parameters, response, new AppFunctionComponentsMetadata((byte[]) null));
    }

    /** A function without its own id; the inventory's map key names it. */
    public CompileTimeAppFunctionMetadata(
            List<AppFunctionParameterMetadata> parameters, AppFunctionResponseMetadata response,
            AppFunctionComponentsMetadata components) {
        this("", parameters, response, components);
    }

    private CompileTimeAppFunctionMetadata(String id, List<AppFunctionParameterMetadata> parameters,
            AppFunctionResponseMetadata response, AppFunctionComponentsMetadata components) {
        this.id = id;
        this.parameters = parameters;
        this.response = response;
        this.components = components;
    }

    public String getId() {
        return id;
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

    /** The runtime metadata of this function in the package, with the inventory's shared types. */
    public AppFunctionMetadata toAppFunctionMetadata(
            String functionId, String packageName, AppFunctionComponentsMetadata inventoryComponents) {
        return new AppFunctionMetadata(functionId, packageName, parameters, response,
                components.getDataTypes().isEmpty() ? inventoryComponents : components);
    }
}
