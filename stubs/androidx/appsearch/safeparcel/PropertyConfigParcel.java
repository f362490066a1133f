// Stand-in for androidx.appsearch's PropertyConfigParcel: one property of a schema type.
package androidx.appsearch.safeparcel;

/**
 * Unlike the library's PropertyConfigParcel, this stub is not Parcelable; it only keeps the
 * constructor's arguments in final fields.
 */
public final class PropertyConfigParcel {
    public final String name;
    /** AppSearch's data type code, e.g. 2 for long, 4 for boolean. */
    public final int dataType;
    /** 1 repeated, 2 optional, 3 required. */
    public final int cardinality;
    public final String schemaType;
    public final Object stringIndexingConfig;
    public final Object documentIndexingConfig;
    public final PropertyConfigParcel$IntegerIndexingConfigParcel integerIndexingConfig;
    public final Object joinableConfig;

    public PropertyConfigParcel(String name, int dataType, int cardinality, String schemaType,
            Object stringIndexingConfig, Object documentIndexingConfig,
            PropertyConfigParcel$IntegerIndexingConfigParcel integerIndexingConfig, Object joinableConfig) {
        this.name = name;
        this.dataType = dataType;
        this.cardinality = cardinality;
        this.schemaType = schemaType;
        this.stringIndexingConfig = stringIndexingConfig;
        this.documentIndexingConfig = documentIndexingConfig;
        this.integerIndexingConfig = integerIndexingConfig;
        this.joinableConfig = joinableConfig;
    }
}
