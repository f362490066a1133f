// Stand-in for androidx.appfunctions' internal Dependencies: the app's function inventory, registered by
// its AppFunctionService when it starts.
package androidx.appfunctions.internal;

public final class Dependencies {
    /** The registered AppFunctionInventory, or null. */
    public static volatile Object appFunctionInventory;

    /** The functions that shared schemas define, by schema name, or null when none is registered. */
    public static volatile AppFunctionInventory schemaAppFunctionInventory;

    private Dependencies() {}
}
