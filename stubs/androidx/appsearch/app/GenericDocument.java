// Stand-in for androidx.appsearch's GenericDocument: a document of typed, named property values.
package androidx.appsearch.app;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyParcel;
import java.util.Set;

public class GenericDocument {
    final GenericDocumentParcel mDocumentParcel;

    public GenericDocument(GenericDocumentParcel documentParcel) {
        this.mDocumentParcel = documentParcel;
    }

    public String getNamespace() {
        return mDocumentParcel.namespace;
    }

    public String getId() {
        return mDocumentParcel.id;
    }

    public String getSchemaType() {
        return mDocumentParcel.schemaType;
    }

    public long getCreationTimestampMillis() {
        return mDocumentParcel.creationTimestampMillis;
    }

    public long getTtlMillis() {
        return mDocumentParcel.ttlMillis;
    }

    public int getScore() {
        return mDocumentParcel.score;
    }

    public Set<String> getPropertyNames() {
        return mDocumentParcel.properties.keySet();
    }

    /** The property's values array, with nested documents as GenericDocument[]; null when absent. */
    public Object getProperty(String path) {
        // The path is looked up as one property name, so a nested path such as "a.b" or "a[0]"
        // gives null in this stub, unlike AppSearch, which walks into nested documents.
        PropertyParcel property = mDocumentParcel.properties.get(path);
        if (property == null) {
            return null;
        }
        Object values = property.getValues();
        if (values instanceof GenericDocumentParcel[]) {
            GenericDocumentParcel[] parcels = (GenericDocumentParcel[]) values;
            GenericDocument[] documents = new GenericDocument[parcels.length];
            for (int i = 0; i < parcels.length; i++) {
                documents[i] = new GenericDocument(parcels[i]);
            }
            return documents;
        }
        return values;
    }

    public String[] getPropertyStringArray(String path) {
        Object values = getProperty(path);
        return values instanceof String[] ? (String[]) values : null;
    }

    public String getPropertyString(String path) {
        String[] values = getPropertyStringArray(path);
        return values == null || values.length == 0 ? null : values[0];
    }

    public long[] getPropertyLongArray(String path) {
        Object values = getProperty(path);
        return values instanceof long[] ? (long[]) values : null;
    }

    public boolean[] getPropertyBooleanArray(String path) {
        Object values = getProperty(path);
        return values instanceof boolean[] ? (boolean[]) values : null;
    }

    public GenericDocument[] getPropertyDocumentArray(String path) {
        Object values = getProperty(path);
        return values instanceof GenericDocument[] ? (GenericDocument[]) values : null;
    }

    public GenericDocument getPropertyDocument(String path) {
        GenericDocument[] values = getPropertyDocumentArray(path);
        return values == null || values.length == 0 ? null : values[0];
    }
}
