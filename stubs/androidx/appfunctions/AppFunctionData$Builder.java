// Stand-in for androidx.appfunctions' AppFunctionData.Builder: sets an AppFunctionData's values by key.
package androidx.appfunctions;

import android.os.Bundle;
import androidx.appsearch.app.GenericDocument$Builder;
import java.util.List;

public final class AppFunctionData$Builder {
    private final AppFunctionDataSpec spec;
    private final GenericDocument$Builder<?> document;

    public AppFunctionData$Builder(AppFunctionDataSpec spec, String qualifiedName) {
        this.spec = spec;
        this.document = new GenericDocument$Builder<>("", "", qualifiedName);
    }

    /** A builder with no spec, for the type named qualifiedName. */
    public AppFunctionData$Builder(String qualifiedName) {
        this(null, qualifiedName);
    }

    /** A builder for the object type of spec, named by that type's qualified name. */
    public AppFunctionData$Builder(AppFunctionDataSpec.ObjectSpec spec) {
        this(spec, spec.objectType.getQualifiedName());
    }

    public void setString$ar$ds(String key, String value) {
        document.setPropertyString$ar$ds(key, value);
    }

    public void setStringList$ar$ds(String key, List<String> values) {
        document.setPropertyString$ar$ds(key, values.toArray(new String[0]));
    }

    public void setBoolean$ar$ds(String key, boolean value) {
        document.setPropertyBoolean$ar$ds(key, value);
    }

    public void setLong$ar$ds(String key, long value) {
        document.setPropertyLong$ar$ds(key, value);
    }

    public void setAppFunctionData$ar$ds(String key, AppFunctionData value) {
        document.setPropertyDocument$ar$ds(key, value.getGenericDocument());
    }

    public AppFunctionData build() {
        return new AppFunctionData(spec, document.build(), Bundle.EMPTY);
    }
}
