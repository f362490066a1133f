/*
 * Holds one value that can be saved into a Bundle and restored from one. saveState puts the value
 * under a fixed key in a map, turns the map's entries into an array of pairs, and builds a Bundle
 * from that array. restoreState replaces the held value with what unwrapSavedStateValue returns
 * for the given bundle, so getValue returns the constructor value until a restore happens.
 */
package androidx.lifecycle.internal;

import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import androidx.savedstate.SavedStateValue;

import com.google.mlkit.logging.schema.OnDeviceImageLabelDetectionLogEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SimpleSavedStateValue implements SavedStateValue {
    /**
     * This field is not final because restoreState overwrites it.
     */
    private Object value;

    public SimpleSavedStateValue(Object value) {
        this.value = value;
    }

    @Override // androidx.savedstate.SavedStateValue
    public final Object getValue() {
        return this.value;
    }

    @Override // androidx.savedstate.SavedStateValue
    public final void restoreState(Bundle bundle) {
        this.value = SavedStateHandleImpl_androidKt.unwrapSavedStateValue(bundle);
    }

    @Override // androidx.savedstate.SavedStateValue
    public final Bundle saveState() {
        // The value is stored under the fixed key "androidx.lifecycle.savedstate.value", so the
        // saved Bundle must be read back using that same key.
        Map map = OnDeviceImageLabelDetectionLogEvent.mapOf(new Pair("androidx.lifecycle.savedstate.value", this.value));
        // Flatten the map into key/value pairs for the bundle.
        Pair[] pairs;
        // An empty map gives a zero-length pair array, so the result is an empty Bundle.
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            Collection arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList.add(new Pair((String) entry.getKey(), entry.getValue()));
            }
            // The zero-length array passed to toArray only sets the element type; toArray returns
            // a correctly sized Pair array.
            pairs = (Pair[]) arrayList.toArray(new Pair[0]);
        }
        // copyOf returns a new array of the same length, which is then passed as the varargs of
        // bundleOf.
        return CoordinatorLayout$Behavior.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }
}
