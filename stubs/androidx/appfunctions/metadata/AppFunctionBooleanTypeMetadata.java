// Stand-in for androidx.appfunctions' AppFunctionBooleanTypeMetadata: a boolean value.
package androidx.appfunctions.metadata;

public final class AppFunctionBooleanTypeMetadata extends AppFunctionDataTypeMetadata {
    public AppFunctionBooleanTypeMetadata() {
        this(true);
    }

    public AppFunctionBooleanTypeMetadata(boolean isNullable) {
        super(isNullable);
    }
}
