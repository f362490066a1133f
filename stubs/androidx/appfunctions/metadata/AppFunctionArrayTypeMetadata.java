// Stand-in for androidx.appfunctions' AppFunctionArrayTypeMetadata: a list of items of one type.
package androidx.appfunctions.metadata;

public final class AppFunctionArrayTypeMetadata extends AppFunctionDataTypeMetadata {
    private final AppFunctionDataTypeMetadata itemType;

    public AppFunctionArrayTypeMetadata(AppFunctionDataTypeMetadata itemType, boolean isNullable) {
        super(isNullable);
        this.itemType = itemType;
    }

    public AppFunctionDataTypeMetadata getItemType() {
        return itemType;
    }
}
