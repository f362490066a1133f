// Stand-in for androidx.appfunctions' AppFunctionStringTypeMetadata: a string, with optional allowed
// values and length limits.
package androidx.appfunctions.metadata;

import java.util.Set;

public final class AppFunctionStringTypeMetadata extends AppFunctionDataTypeMetadata {
    private final Set<String> enumValues;
    private final Integer minLength;
    private final Integer maxLength;

    public AppFunctionStringTypeMetadata(boolean isNullable) {
        this(isNullable, "", null, null, null);
    }

    public AppFunctionStringTypeMetadata(boolean isNullable, String description, Set<String> enumValues) {
        this(isNullable, description, enumValues, null, null);
    }

    /**
     * The description is dropped in this stub, while the library's class keeps it for its getter.
     */
    public AppFunctionStringTypeMetadata(
            boolean isNullable, String description, Set<String> enumValues, Integer minLength, Integer maxLength) {
        super(isNullable);
        this.enumValues = enumValues;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public Set<String> getEnumValues() {
        return enumValues;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }
}
