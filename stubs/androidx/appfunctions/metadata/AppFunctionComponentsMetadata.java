// Stand-in for androidx.appfunctions' AppFunctionComponentsMetadata: the shared data types by name.
package androidx.appfunctions.metadata;

import java.util.Collections;
import java.util.Map;

public final class AppFunctionComponentsMetadata {
    private final Map<String, AppFunctionDataTypeMetadata> dataTypes;

    public AppFunctionComponentsMetadata(Map<String, AppFunctionDataTypeMetadata> dataTypes) {
        this.dataTypes = dataTypes;
    }

    /** No shared types. */
    public AppFunctionComponentsMetadata(byte[] unused) {
        this(Collections.emptyMap());
    }

    /** No shared types. */
    public AppFunctionComponentsMetadata() {
        this(Collections.emptyMap());
    }

    public Map<String, AppFunctionDataTypeMetadata> getDataTypes() {
        return dataTypes;
    }
}
