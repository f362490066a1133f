// Stand-in for androidx.appfunctions' AppFunctionDataSpec: what an AppFunctionData is expected to hold,
// a function's parameters or a serializable object.
package androidx.appfunctions;

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import java.util.List;

/**
 * These subclasses only hold their metadata, unlike androidx, whose specs also validate reads and
 * writes by key and type.
 */
public abstract class AppFunctionDataSpec {
    AppFunctionDataSpec() {}

    public static final class ParametersSpec extends AppFunctionDataSpec {
        public final List<AppFunctionParameterMetadata> parameters;
        public final AppFunctionComponentsMetadata components;

        public ParametersSpec(List<AppFunctionParameterMetadata> parameters, AppFunctionComponentsMetadata components) {
            this.parameters = parameters;
            this.components = components;
        }
    }

    public static final class ObjectSpec extends AppFunctionDataSpec {
        public final AppFunctionObjectTypeMetadata objectType;
        public final AppFunctionComponentsMetadata components;

        public ObjectSpec(AppFunctionObjectTypeMetadata objectType, AppFunctionComponentsMetadata components) {
            this.objectType = objectType;
            this.components = components;
        }
    }
}
