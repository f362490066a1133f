// Stand-in for the lifecycle observer the optimizer merged under this name (its index 5): once a
// saved state registry is attached, saving state is allowed from the owner's ON_START to its ON_STOP.
package androidx.activity;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryControllerImpl;

public final class ComponentActivity$$ExternalSyntheticLambda4 implements LifecycleEventObserver {
    private final Object target;
    private final int index;

    public ComponentActivity$$ExternalSyntheticLambda4(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        if (index != 5) {
            throw new IllegalStateException("No observer " + index);
        }
        SavedStateRegistryControllerImpl controller = (SavedStateRegistryControllerImpl) target;
        if (event == Lifecycle$Event.ON_START) {
            controller.registryImpl.isAllowingSavingState = true;
        } else if (event == Lifecycle$Event.ON_STOP) {
            controller.registryImpl.isAllowingSavingState = false;
        }
    }
}
