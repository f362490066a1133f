// Stand-in for androidx.appsearch's PropertyConfigParcel.IntegerIndexingConfigParcel: how a long
// property is indexed (0: not indexed).
package androidx.appsearch.safeparcel;

public final class PropertyConfigParcel$IntegerIndexingConfigParcel {
    public final int indexingType;

    public PropertyConfigParcel$IntegerIndexingConfigParcel() {
        this(0);
    }

    public PropertyConfigParcel$IntegerIndexingConfigParcel(int indexingType) {
        this.indexingType = indexingType;
    }
}
