// Stand-in for androidx.appfunctions' AppFunctionPackageMetadata: a package and the data types its
// functions share.
package androidx.appfunctions.metadata;

public final class AppFunctionPackageMetadata {
    private final String packageName;
    private final AppFunctionComponentsMetadata components;

    public AppFunctionPackageMetadata(String packageName, AppFunctionComponentsMetadata components) {
        this.packageName = packageName;
        this.components = components;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppFunctionComponentsMetadata getComponents() {
        return components;
    }
}
