// Stand-in for androidx.appfunctions' AppFunctionData: function parameters or a serialized object, kept as
// an AppSearch GenericDocument whose schema type is the object's qualified name.
package androidx.appfunctions;

import android.os.Bundle;
import androidx.appsearch.app.GenericDocument;
import java.util.Arrays;
import java.util.List;

public final class AppFunctionData {
    public static final AppFunctionData EMPTY =
            new AppFunctionData$Builder(null, "").build();

    /**
     * Kept but never consulted by the getters here, unlike androidx, whose AppFunctionData checks
     * each read's key and type against its spec when one is set.
     */
    private final AppFunctionDataSpec spec;
    private final GenericDocument genericDocument;
    private final Bundle extras;

    public AppFunctionData(AppFunctionDataSpec spec, GenericDocument genericDocument, Bundle extras) {
        this.spec = spec;
        this.genericDocument = genericDocument;
        this.extras = extras;
    }

    public AppFunctionDataSpec getSpec() {
        return spec;
    }

    public GenericDocument getGenericDocument() {
        return genericDocument;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getQualifiedName() {
        return genericDocument.getSchemaType();
    }

    public boolean containsKey(String key) {
        return genericDocument.getProperty(key) != null;
    }

    public String getStringOrNull(String key) {
        return genericDocument.getPropertyString(key);
    }

    public List<String> getStringList(String key) {
        String[] values = genericDocument.getPropertyStringArray(key);
        return values == null ? null : Arrays.asList(values);
    }

    public Boolean getBooleanOrNull(String key) {
        boolean[] values = genericDocument.getPropertyBooleanArray(key);
        return values == null || values.length == 0 ? null : values[0];
    }

    public Long getLongOrNull(String key) {
        long[] values = genericDocument.getPropertyLongArray(key);
        return values == null || values.length == 0 ? null : values[0];
    }

    public AppFunctionData getAppFunctionData(String key) {
        GenericDocument document = genericDocument.getPropertyDocument(key);
        return document == null ? null : new AppFunctionData(null, document, Bundle.EMPTY);
    }

    @Override
    public String toString() {
        return "AppFunctionData(" + getQualifiedName() + ", " + genericDocument.getPropertyNames() + ")";
    }
}
