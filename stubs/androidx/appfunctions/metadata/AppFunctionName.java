// Stand-in for androidx.appfunctions' AppFunctionName: a function named by its package and its id.
package androidx.appfunctions.metadata;

public final class AppFunctionName {
    private final String packageName;
    private final String functionIdentifier;

    public AppFunctionName(String packageName, String functionIdentifier) {
        this.packageName = packageName;
        this.functionIdentifier = functionIdentifier;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFunctionIdentifier() {
        return functionIdentifier;
    }
}
