// Stand-in for androidx.appsearch's PropertyParcel: one property of a document, with values of one type.
package androidx.appsearch.safeparcel;

public final class PropertyParcel {
    private final String propertyName;
    private final Object values;

    PropertyParcel(String propertyName, Object values) {
        this.propertyName = propertyName;
        this.values = values;
    }

    public String getPropertyName() {
        return propertyName;
    }

    /** The values array: String[], long[], double[], boolean[], byte[][], GenericDocumentParcel[],
     * EmbeddingVector[] or AppSearchBlobHandle[]. */
    public Object getValues() {
        return values;
    }
}
