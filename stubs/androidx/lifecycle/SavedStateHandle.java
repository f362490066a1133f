// Stand-in for androidx.lifecycle's SavedStateHandle, which the optimizer merged with an atomic
// reference and with WorkManager's start/stop token: only the members the app calls.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public class SavedStateHandle extends AtomicReference<Object> {
    /** The held value of the token form (a WorkGenerationalId). */
    public final Object SavedStateHandle$ar$impl;

    public SavedStateHandle() {
        this.SavedStateHandle$ar$impl = null;
    }

    public SavedStateHandle(Object impl) {
        this.SavedStateHandle$ar$impl = impl;
    }
}
