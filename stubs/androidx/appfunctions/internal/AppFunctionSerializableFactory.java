// Stand-in for androidx.appfunctions' AppFunctionSerializableFactory: the generated converter between a
// serializable class and AppFunctionData.
package androidx.appfunctions.internal;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionDataSpec;

public interface AppFunctionSerializableFactory {
    Object fromAppFunctionData(AppFunctionData appFunctionData);

    /** A factory overrides this form or the one below; each falls back on the other. */
    default AppFunctionData toAppFunctionData(AppFunctionDataSpec spec, Object value) {
        return toAppFunctionData(value);
    }

    default AppFunctionData toAppFunctionData(Object value) {
        return toAppFunctionData(null, value);
    }
}
