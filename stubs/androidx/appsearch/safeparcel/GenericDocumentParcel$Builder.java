// Stand-in for androidx.appsearch's GenericDocumentParcel.Builder: collects a document's fields.
package androidx.appsearch.safeparcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GenericDocumentParcel$Builder {
    private final String namespace;
    private final String id;
    private final String schemaType;
    public long mCreationTimestampMillis = System.currentTimeMillis();
    public long mTtlMillis;
    public int mScore;
    private final Map<String, PropertyParcel> propertyMap = new LinkedHashMap<>();
    private List<String> parentTypes;

    public GenericDocumentParcel$Builder(String namespace, String id, String schemaType) {
        this.namespace = namespace;
        this.id = id;
        this.schemaType = schemaType;
    }

    /** Sets a property, replacing an earlier value of the same name. */
    public void putInPropertyMap$ar$ds(String name, PropertyParcel value) {
        propertyMap.put(name, value);
    }

    public void setParentTypes$ar$ds(List<String> types) {
        parentTypes = types == null ? null : new ArrayList<>(types);
    }

    public GenericDocumentParcel build() {
        return new GenericDocumentParcel(namespace, id, schemaType, mCreationTimestampMillis, mTtlMillis,
                mScore, new LinkedHashMap<>(propertyMap), parentTypes);
    }
}
