// Stand-in for androidx.savedstate's SavedStateRegistryImpl: the providers and restored state of a
// saved state registry; only the members the app uses.
package androidx.savedstate.internal;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry$SavedStateProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryImpl {
    /** Guards keyToProviders. */
    public final Object lock$ar$class_merging$2dcd00b6_0;
    private final Function0<?> onAttach;
    public final Map<String, SavedStateRegistry$SavedStateProvider> keyToProviders = new LinkedHashMap<>();
    public SavedStateRegistryOwner owner;
    public boolean attached;
    public boolean isRestored;
    /** False between the owner's ON_STOP and its next ON_START, when state must not be saved. */
    public boolean isAllowingSavingState = true;
    public Bundle restoredState;

    public SavedStateRegistryImpl(Object lock, Function0<?> onAttach) {
        this.lock$ar$class_merging$2dcd00b6_0 = lock;
        this.onAttach = onAttach;
    }

    /** Takes the state saved before; a second restore is an error. */
    public void restoreState(Bundle savedState) {
        if (isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState;
        isRestored = true;
    }

    /** The state left from the last restore, overlaid with what each provider saves now. */
    public Bundle saveState() {
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        synchronized (lock$ar$class_merging$2dcd00b6_0) {
            for (Map.Entry<String, SavedStateRegistry$SavedStateProvider> entry : keyToProviders.entrySet()) {
                state.putBundle(entry.getKey(), entry.getValue().saveState());
            }
        }
        return state;
    }

    public void performAttach() {
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }
}
