// Stand-in for androidx.appfunctions' ExecuteAppFunctionRequest: which function of which package to run,
// with its parameters.
package androidx.appfunctions;

public final class ExecuteAppFunctionRequest {
    private final String targetPackageName;
    private final String functionIdentifier;
    private final AppFunctionData functionParameters;

    public ExecuteAppFunctionRequest(String targetPackageName, String functionIdentifier, AppFunctionData functionParameters) {
        this.targetPackageName = targetPackageName;
        this.functionIdentifier = functionIdentifier;
        this.functionParameters = functionParameters;
    }

    public String getTargetPackageName() {
        return targetPackageName;
    }

    public String getFunctionIdentifier() {
        return functionIdentifier;
    }

    public AppFunctionData getFunctionParameters() {
        return functionParameters;
    }
}
