// Stand-in for androidx.appsearch's AppSearchSchema.PropertyConfig: a property of a schema type.
package androidx.appsearch.app;

import androidx.appsearch.safeparcel.PropertyConfigParcel;

public class AppSearchSchema$PropertyConfig {
    public final PropertyConfigParcel mPropertyConfigParcel;

    public AppSearchSchema$PropertyConfig(PropertyConfigParcel propertyConfigParcel) {
        mPropertyConfigParcel = propertyConfigParcel;
    }

    public String getName() {
        return mPropertyConfigParcel.name;
    }

    public int getCardinality() {
        return mPropertyConfigParcel.cardinality;
    }
}
