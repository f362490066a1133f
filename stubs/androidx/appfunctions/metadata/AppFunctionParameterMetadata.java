// Stand-in for androidx.appfunctions' AppFunctionParameterMetadata: a function parameter.
package androidx.appfunctions.metadata;

public final class AppFunctionParameterMetadata {
    private final String name;
    private final boolean isRequired;
    private final AppFunctionDataTypeMetadata dataType;
    private final String description;

    /** A parameter the caller may leave out; the four-argument form says whether it is required. */
    public AppFunctionParameterMetadata(String name, AppFunctionDataTypeMetadata dataType, String description) {
        this(name, false, dataType, description);
    }

    public AppFunctionParameterMetadata(
            String name, boolean isRequired, AppFunctionDataTypeMetadata dataType, String description) {
        this.name = name;
        this.isRequired = isRequired;
        this.dataType = dataType;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public AppFunctionDataTypeMetadata getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }
}
