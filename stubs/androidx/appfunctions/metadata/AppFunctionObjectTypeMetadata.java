// Stand-in for androidx.appfunctions' AppFunctionObjectTypeMetadata: a serializable class's properties.
package androidx.appfunctions.metadata;

import java.util.List;
import java.util.Map;

public final class AppFunctionObjectTypeMetadata extends AppFunctionDataTypeMetadata {
    private final Map<String, AppFunctionDataTypeMetadata> properties;
    private final List<String> required;
    private final String qualifiedName;

    public AppFunctionObjectTypeMetadata(
            Map<String, AppFunctionDataTypeMetadata> properties, List<String> required, String qualifiedName,
            boolean isNullable) {
        this(properties, required, qualifiedName, isNullable, "");
    }

    /**
     * The description is dropped in this stub, while the library's class keeps it for its getter.
     */
    public AppFunctionObjectTypeMetadata(
            Map<String, AppFunctionDataTypeMetadata> properties, List<String> required, String qualifiedName,
            boolean isNullable, String description) {
        super(isNullable);
        this.properties = properties;
        this.required = required;
        this.qualifiedName = qualifiedName;
    }

    public Map<String, AppFunctionDataTypeMetadata> getProperties() {
        return properties;
    }

    public List<String> getRequired() {
        return required;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }
}
