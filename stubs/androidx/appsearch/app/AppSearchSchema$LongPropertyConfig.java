// Stand-in for androidx.appsearch's AppSearchSchema.LongPropertyConfig: a long property of a schema type.
package androidx.appsearch.app;

import androidx.appsearch.safeparcel.PropertyConfigParcel;

public final class AppSearchSchema$LongPropertyConfig extends AppSearchSchema$PropertyConfig {
    public AppSearchSchema$LongPropertyConfig(PropertyConfigParcel propertyConfigParcel) {
        super(propertyConfigParcel);
    }

    public int getIndexingType() {
        return mPropertyConfigParcel.integerIndexingConfig == null
                ? 0 : mPropertyConfigParcel.integerIndexingConfig.indexingType;
    }
}
