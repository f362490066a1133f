// Stand-in for androidx.appsearch's GenericDocumentParcel: a document's identity, timestamps, score and
// properties.
package androidx.appsearch.safeparcel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's GenericDocumentParcel, this stub is not Parcelable; it only keeps the
 * builder's values in final fields.
 */
public final class GenericDocumentParcel {
    public final String namespace;
    public final String id;
    public final String schemaType;
    public final long creationTimestampMillis;
    public final long ttlMillis;
    public final int score;
    public final Map<String, PropertyParcel> properties;
    public final List<String> parentTypes;

    GenericDocumentParcel(String namespace, String id, String schemaType, long creationTimestampMillis,
            long ttlMillis, int score, Map<String, PropertyParcel> properties, List<String> parentTypes) {
        this.namespace = namespace;
        this.id = id;
        this.schemaType = schemaType;
        this.creationTimestampMillis = creationTimestampMillis;
        this.ttlMillis = ttlMillis;
        this.score = score;
        this.properties = Collections.unmodifiableMap(properties);
        this.parentTypes = parentTypes;
    }
}
