// Stand-in for androidx.appfunctions' AppFunctionDataTypeMetadata: the type of a parameter or value.
package androidx.appfunctions.metadata;

public abstract class AppFunctionDataTypeMetadata {
    private final boolean isNullable;

    AppFunctionDataTypeMetadata(boolean isNullable) {
        this.isNullable = isNullable;
    }

    public boolean isNullable() {
        return isNullable;
    }
}
