// Stand-in for androidx.appfunctions' AppFunctionAllOfTypeMetadata: a type that is all of several object
// types at once.
package androidx.appfunctions.metadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppFunctionAllOfTypeMetadata extends AppFunctionDataTypeMetadata {
    private final List<AppFunctionDataTypeMetadata> matchAll;
    private final String qualifiedName;

    public AppFunctionAllOfTypeMetadata(
            List<AppFunctionDataTypeMetadata> matchAll, String qualifiedName, boolean isNullable) {
        super(isNullable);
        this.matchAll = matchAll;
        this.qualifiedName = qualifiedName;
    }

    /**
     * One object type holding the properties and required names of every part: a reference part is
     * looked up in the components, a nested all-of part is flattened first. A part that is no object
     * type throws.
     */
    public AppFunctionObjectTypeMetadata getPseudoObjectTypeMetadata(AppFunctionComponentsMetadata components) {
        Map<String, AppFunctionDataTypeMetadata> properties = new LinkedHashMap<>();
        List<String> required = new ArrayList<>();
        for (AppFunctionDataTypeMetadata part : matchAll) {
            AppFunctionDataTypeMetadata resolved = part;
            if (part instanceof AppFunctionReferenceTypeMetadata) {
                String name = ((AppFunctionReferenceTypeMetadata) part).getReferenceDataType();
                resolved = components.getDataTypes().get(name);
                if (resolved == null) {
                    throw new IllegalStateException("Unknown data type " + name + " in " + qualifiedName);
                }
            }
            if (resolved instanceof AppFunctionAllOfTypeMetadata) {
                resolved = ((AppFunctionAllOfTypeMetadata) resolved).getPseudoObjectTypeMetadata(components);
            }
            if (!(resolved instanceof AppFunctionObjectTypeMetadata)) {
                throw new IllegalStateException(qualifiedName + " can only be all of object types, not " + resolved);
            }
            AppFunctionObjectTypeMetadata object = (AppFunctionObjectTypeMetadata) resolved;
            properties.putAll(object.getProperties());
            for (String name : object.getRequired()) {
                if (!required.contains(name)) {
                    required.add(name);
                }
            }
        }
        return new AppFunctionObjectTypeMetadata(properties, required, qualifiedName, isNullable());
    }
}
