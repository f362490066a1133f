// Stand-in for androidx.appsearch's GenericDocument.Builder: builds a document property by property.
package androidx.appsearch.app;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.GenericDocumentParcel$Builder;
import androidx.appsearch.safeparcel.PropertyParcel$Builder;

public class GenericDocument$Builder<BuilderType extends GenericDocument$Builder> {
    public final GenericDocumentParcel$Builder mDocumentParcelBuilder;
    public final BuilderType mBuilderTypeInstance;

    @SuppressWarnings("unchecked")
    public GenericDocument$Builder(String namespace, String id, String schemaType) {
        // Null namespace, id or schema type pass through unchecked here, while the AppSearch
        // builder rejects each of them with a NullPointerException.
        mDocumentParcelBuilder = new GenericDocumentParcel$Builder(namespace, id, schemaType);
        mBuilderTypeInstance = (BuilderType) this;
    }

    /** Property names are non-empty. */
    public static void validatePropertyName$ar$ds(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Property name cannot be blank.");
        }
    }

    public BuilderType setTtlMillis(long ttlMillis) {
        if (ttlMillis < 0) {
            throw new IllegalArgumentException("Document ttlMillis cannot be negative.");
        }
        mDocumentParcelBuilder.mTtlMillis = ttlMillis;
        return mBuilderTypeInstance;
    }

    public void setCreationTimestampMillis$ar$ds(long creationTimestampMillis) {
        mDocumentParcelBuilder.mCreationTimestampMillis = creationTimestampMillis;
    }

    public void setPropertyString$ar$ds(String name, String... values) {
        validatePropertyName$ar$ds(name);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new IllegalArgumentException("The String at " + i + " is null.");
            }
        }
        PropertyParcel$Builder property = new PropertyParcel$Builder(name);
        property.setStringValues$ar$ds(values.clone());
        mDocumentParcelBuilder.putInPropertyMap$ar$ds(name, property.build());
    }

    public void setPropertyLong$ar$ds(String name, long... values) {
        validatePropertyName$ar$ds(name);
        PropertyParcel$Builder property = new PropertyParcel$Builder(name);
        property.setLongValues$ar$ds(values.clone());
        mDocumentParcelBuilder.putInPropertyMap$ar$ds(name, property.build());
    }

    public void setPropertyBoolean$ar$ds(String name, boolean... values) {
        validatePropertyName$ar$ds(name);
        PropertyParcel$Builder property = new PropertyParcel$Builder(name);
        property.setBooleanValues$ar$ds(values.clone());
        mDocumentParcelBuilder.putInPropertyMap$ar$ds(name, property.build());
    }

    public void setPropertyDocument$ar$ds(String name, GenericDocument... values) {
        validatePropertyName$ar$ds(name);
        GenericDocumentParcel[] parcels = new GenericDocumentParcel[values.length];
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new IllegalArgumentException("The GenericDocument at " + i + " is null.");
            }
            parcels[i] = values[i].mDocumentParcel;
        }
        PropertyParcel$Builder property = new PropertyParcel$Builder(name);
        property.setDocumentValues$ar$ds(parcels);
        mDocumentParcelBuilder.putInPropertyMap$ar$ds(name, property.build());
    }

    public GenericDocument build() {
        return new GenericDocument(mDocumentParcelBuilder.build());
    }
}
